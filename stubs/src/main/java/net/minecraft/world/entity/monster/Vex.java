// Plain stand-in for Minecraft's Vex: only whether it is charging.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public class Vex extends Entity {
    private final boolean charging;

    public Vex(EntityType type, boolean charging) {
        super(type);
        this.charging = charging;
    }

    /**
     * Fixed at construction here, while a real Vex's charging flag changes during play.
     */
    public boolean isCharging() {
        return charging;
    }
}
