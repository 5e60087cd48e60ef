/*
 * Builds the register of global loot modifier codecs for this mod's ID and adds the mob head drop
 * codec to it, so loot modifier data can name that codec.
 */
package com.velnenia;

import com.mojang.serialization.MapCodec;

import java.util.function.Supplier;

import net.neoforged.neoforge.common.loot.IGlobalLootModifier;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

/**
 * Registry for global loot modifiers.
 */
public class ModLootModifiers {
    
    /**
     * Entries only take effect once this register is attached to the mod event bus, which the mod
     * constructor does.
     */
    public static final DeferredRegister<MapCodec<? extends IGlobalLootModifier>> LOOT_MODIFIERS =
            DeferredRegister.create(NeoForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS, VelneNia.MODID);
    
    /**
     * Registered under the mod's ID as mob_head_drop; the supplier returns
     * MobHeadDropModifier.CODEC once registration has run.
     */
    public static final Supplier<MapCodec<MobHeadDropModifier>> MOB_HEAD_DROP = 
            LOOT_MODIFIERS.register("mob_head_drop", () -> MobHeadDropModifier.CODEC);
}
