// Plain stand-in for Minecraft's Goat: which horns it still has.
package net.minecraft.world.entity.animal.goat;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public class Goat extends Entity {
    private final boolean leftHorn;
    private final boolean rightHorn;

    /**
     * Horns are fixed at construction here, while Minecraft's goat can lose a horn later.
     */
    public Goat(EntityType type, boolean leftHorn, boolean rightHorn) {
        super(type);
        this.leftHorn = leftHorn;
        this.rightHorn = rightHorn;
    }

    public boolean hasLeftHorn() {
        return leftHorn;
    }

    public boolean hasRightHorn() {
        return rightHorn;
    }
}
