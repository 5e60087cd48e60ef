// Plain stand-in for Minecraft's ZombieVillager: only its villager data.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.npc.VillagerData;
import net.minecraft.world.entity.npc.VillagerDataHolder;

public class ZombieVillager extends VillagerDataHolder {

    public ZombieVillager(EntityType type, VillagerData data) {
        super(type, data);
    }
}
