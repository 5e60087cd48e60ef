// Plain stand-in for Minecraft's Parrot: only its variant.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.VariantHolder;

public class Parrot extends VariantHolder<Parrot.Variant> {

    public Parrot(EntityType type, Variant variant) {
        super(type, variant);
    }

    public enum Variant {
        RED_BLUE, BLUE, GREEN, YELLOW_BLUE, GRAY
    }
}
