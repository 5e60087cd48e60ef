// Plain stand-in for Minecraft's Cat: only its variant.
package net.minecraft.world.entity.animal;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.VariantHolder;

public class Cat extends VariantHolder<Holder<CatVariant>> {

    public Cat(EntityType type, Holder<CatVariant> variant) {
        super(type, variant);
    }
}
