// Plain stand-in for Minecraft's Bee: whether it is angry and carries nectar.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public class Bee extends Entity {
    private final boolean angry;
    private final boolean nectar;

    public Bee(EntityType type, boolean angry, boolean nectar) {
        super(type);
        this.angry = angry;
        this.nectar = nectar;
    }

    public boolean isAngry() {
        return angry;
    }

    public boolean hasNectar() {
        return nectar;
    }
}
