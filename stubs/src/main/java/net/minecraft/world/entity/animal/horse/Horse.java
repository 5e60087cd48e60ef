// Plain stand-in for Minecraft's Horse: only its variant.
package net.minecraft.world.entity.animal.horse;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.VariantHolder;

/**
 * Minecraft's horse also has markings besides its variant; this stub keeps only the variant.
 */
public class Horse extends VariantHolder<Horse.Variant> {

    public Horse(EntityType type, Variant variant) {
        super(type, variant);
    }

    public enum Variant {
        WHITE, CREAMY, CHESTNUT, BROWN, BLACK, GRAY, DARK_BROWN
    }
}
