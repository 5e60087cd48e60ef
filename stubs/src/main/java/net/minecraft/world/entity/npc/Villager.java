// Plain stand-in for Minecraft's Villager: only its villager data.
package net.minecraft.world.entity.npc;

import net.minecraft.world.entity.EntityType;

public class Villager extends VillagerDataHolder {

    public Villager(EntityType type, VillagerData data) {
        super(type, data);
    }
}
