// Plain stand-in for Minecraft's Wolf: its variant and whether it is angry.
package net.minecraft.world.entity.animal;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.VariantHolder;

public class Wolf extends VariantHolder<Holder<WolfVariant>> {
    private final boolean angry;

    public Wolf(EntityType type, Holder<WolfVariant> variant, boolean angry) {
        super(type, variant);
        this.angry = angry;
    }

    public boolean isAngry() {
        return angry;
    }
}
