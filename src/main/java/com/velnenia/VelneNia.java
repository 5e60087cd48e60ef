package com.velnenia;

import com.mojang.logging.LogUtils;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;

import org.slf4j.Logger;

/**
 * Mob Heads Drops - A NeoForge mod
 * 
 * Mobs drop their heads when killed.
 */
@Mod(VelneNia.MODID)
public class VelneNia {
    
    /**
     * This id is the namespace for every registry entry and must match the mod id in the mod
     * metadata.
     */
    public static final String MODID = "mobheads_drops";
    private static final Logger LOGGER = LogUtils.getLogger();
    
    /**
     * NeoForge passes in the mod event bus when loading the mod. Registering the deferred register
     * here makes it run during mod loading.
     */
    public VelneNia(IEventBus modEventBus, ModContainer modContainer) {
        // Register global loot modifiers
        ModLootModifiers.LOOT_MODIFIERS.register(modEventBus);
        
        LOGGER.info("Mob Heads Drops mod initialized - heads will drop from mobs!");
    }
}
