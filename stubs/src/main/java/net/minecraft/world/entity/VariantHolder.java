// Plain stand-in for Minecraft's VariantHolder, here a base class keeping the variant an entity was made with.
package net.minecraft.world.entity;

/**
 * The variant is fixed at construction; Minecraft's VariantHolder also has setVariant.
 */
public abstract class VariantHolder<V> extends Entity {
    private final V variant;

    protected VariantHolder(EntityType type, V variant) {
        super(type);
        this.variant = variant;
    }

    public V getVariant() {
        return variant;
    }
}
