// Plain stand-in for Minecraft's VillagerType: an entry of the villager type registry.
package net.minecraft.world.entity.npc;

public class VillagerType {
}
