// Plain stand-in for Minecraft's Enchantment: an entry of the level's enchantment registry.
package net.minecraft.world.item.enchantment;

public class Enchantment {
}
