// Plain stand-in for Minecraft's Player: only the item in the main hand.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;

public class Player extends Entity {
    private final ItemStack mainHand;

    public Player(EntityType type, ItemStack mainHand) {
        super(type);
        this.mainHand = mainHand;
    }

    public ItemStack getMainHandItem() {
        return mainHand;
    }
}
