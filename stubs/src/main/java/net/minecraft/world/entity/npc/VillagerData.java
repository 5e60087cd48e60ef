// Plain stand-in for Minecraft's VillagerData: a villager's type and profession.
package net.minecraft.world.entity.npc;

public class VillagerData {
    private final VillagerType type;
    private final VillagerProfession profession;

    public VillagerData(VillagerType type, VillagerProfession profession) {
        this.type = type;
        this.profession = profession;
    }

    public VillagerType getType() {
        return type;
    }

    public VillagerProfession getProfession() {
        return profession;
    }
}
