// Plain stand-in for Minecraft's Frog: only its variant.
package net.minecraft.world.entity.animal.frog;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.VariantHolder;

public class Frog extends VariantHolder<Holder<FrogVariant>> {

    public Frog(EntityType type, Holder<FrogVariant> variant) {
        super(type, variant);
    }
}
