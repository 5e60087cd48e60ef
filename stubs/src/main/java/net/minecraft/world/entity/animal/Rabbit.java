// Plain stand-in for Minecraft's Rabbit: only its variant.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.VariantHolder;

public class Rabbit extends VariantHolder<Rabbit.Variant> {

    /**
     * The variant is fixed at construction here, while Minecraft's rabbit can change it later with
     * setVariant.
     */
    public Rabbit(EntityType type, Variant variant) {
        super(type, variant);
    }

    public enum Variant {
        BROWN, WHITE, BLACK, WHITE_SPLOTCHED, GOLD, SALT, EVIL
    }
}
