// Plain stand-in for Minecraft's Strider: only whether it is suffocating.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public class Strider extends Entity {
    private final boolean suffocating;

    public Strider(EntityType type, boolean suffocating) {
        super(type);
        this.suffocating = suffocating;
    }

    public boolean isSuffocating() {
        return suffocating;
    }
}
