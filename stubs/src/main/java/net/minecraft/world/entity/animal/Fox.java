// Plain stand-in for Minecraft's Fox: only its variant.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.VariantHolder;

public class Fox extends VariantHolder<Fox.Type> {

    public Fox(EntityType type, Type variant) {
        super(type, variant);
    }

    public enum Type {
        RED, SNOW
    }
}
