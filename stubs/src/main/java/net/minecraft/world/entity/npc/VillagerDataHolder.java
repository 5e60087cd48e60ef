// Plain stand-in for Minecraft's VillagerDataHolder, here a base class keeping the data an entity was made with.
package net.minecraft.world.entity.npc;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

/**
 * The data is fixed here, while Minecraft's VillagerDataHolder is an interface that also has a
 * setter.
 */
public abstract class VillagerDataHolder extends Entity {
    private final VillagerData data;

    protected VillagerDataHolder(EntityType type, VillagerData data) {
        super(type);
        this.data = data;
    }

    public VillagerData getVillagerData() {
        return data;
    }
}
