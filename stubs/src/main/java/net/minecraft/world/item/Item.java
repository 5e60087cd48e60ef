// Plain stand-in for Minecraft's Item: an entry of the item registry.
package net.minecraft.world.item;

public class Item {
}
