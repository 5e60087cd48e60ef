// Plain stand-in for Minecraft's WolfVariant: a registry entry told apart by its key.
package net.minecraft.world.entity.animal;

public class WolfVariant {
}
