// Plain stand-in for Minecraft's Panda: only its main gene.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public class Panda extends Entity {
    private final Gene mainGene;

    public Panda(EntityType type, Gene mainGene) {
        super(type);
        this.mainGene = mainGene;
    }

    public Gene getMainGene() {
        return mainGene;
    }

    /**
     * Only two of Minecraft's seven genes; LAZY, WORRIED and the rest are absent.
     */
    public enum Gene {
        NORMAL, BROWN
    }
}
