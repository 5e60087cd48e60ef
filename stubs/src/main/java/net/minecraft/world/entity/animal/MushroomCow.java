// Plain stand-in for Minecraft's MushroomCow: only its variant.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.VariantHolder;

public class MushroomCow extends VariantHolder<MushroomCow.MushroomType> {

    public MushroomCow(EntityType type, MushroomType variant) {
        super(type, variant);
    }

    public enum MushroomType {
        RED, BROWN
    }
}
