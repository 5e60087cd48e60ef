// Plain stand-in for Minecraft's VillagerProfession: an entry of the villager profession registry.
package net.minecraft.world.entity.npc;

public class VillagerProfession {
}
