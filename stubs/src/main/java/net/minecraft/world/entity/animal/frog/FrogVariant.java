// Plain stand-in for Minecraft's FrogVariant: a registry entry told apart by its key.
package net.minecraft.world.entity.animal.frog;

public class FrogVariant {
}
