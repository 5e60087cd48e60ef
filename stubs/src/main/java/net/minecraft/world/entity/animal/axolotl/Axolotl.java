// Plain stand-in for Minecraft's Axolotl: only its variant.
package net.minecraft.world.entity.animal.axolotl;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.VariantHolder;

public class Axolotl extends VariantHolder<Axolotl.Variant> {

    public Axolotl(EntityType type, Variant variant) {
        super(type, variant);
    }

    public enum Variant {
        LUCY, WILD, GOLD, CYAN, BLUE
    }
}
