// Plain stand-in for Minecraft's LootContextParams: only the entity parameters the mod reads.
package net.minecraft.world.level.storage.loot.parameters;

public enum LootContextParams {
    THIS_ENTITY, ATTACKING_ENTITY, DIRECT_ATTACKING_ENTITY
}
