// Plain stand-in for Minecraft's Entity: its type and custom name.
package net.minecraft.world.entity;

import net.minecraft.network.chat.Component;

public class Entity {
    private final EntityType type;
    private Component customName;

    /**
     * Minecraft's Entity constructor also takes the level; this one needs only the type.
     */
    public Entity(EntityType type) {
        this.type = type;
    }

    public EntityType getType() {
        return type;
    }

    public void setCustomName(Component name) {
        customName = name;
    }

    public boolean hasCustomName() {
        return customName != null;
    }

    public Component getCustomName() {
        return customName;
    }
}
