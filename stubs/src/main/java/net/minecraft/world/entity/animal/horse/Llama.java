// Plain stand-in for Minecraft's Llama: only its variant.
package net.minecraft.world.entity.animal.horse;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.VariantHolder;

public class Llama extends VariantHolder<Llama.Variant> {

    public Llama(EntityType type, Variant variant) {
        super(type, variant);
    }

    public enum Variant {
        CREAMY, WHITE, BROWN, GRAY
    }
}
