// Plain stand-in for Minecraft's Enchantments: only the looting key.
package net.minecraft.world.item.enchantment;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public final class Enchantments {
    public static final ResourceKey<Enchantment> LOOTING = new ResourceKey<>(ResourceLocation.parse("minecraft:looting"));
}
