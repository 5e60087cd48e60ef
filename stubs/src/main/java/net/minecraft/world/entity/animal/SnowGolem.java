// Plain stand-in for Minecraft's SnowGolem: only whether it wears its pumpkin.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public class SnowGolem extends Entity {
    private final boolean pumpkin;

    public SnowGolem(EntityType type, boolean pumpkin) {
        super(type);
        this.pumpkin = pumpkin;
    }

    public boolean hasPumpkin() {
        return pumpkin;
    }
}
