// Plain stand-in for Minecraft's EntityType: an entry of the entity type registry.
package net.minecraft.world.entity;

public class EntityType {
}
