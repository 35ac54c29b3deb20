// Stand-in for the game's inventory, not the game's code: the four armour slots, boots first.
package net.minecraft.entity.player;

import net.minecraft.item.ItemStack;

public class InventoryPlayer {

    public ItemStack[] armorInventory = new ItemStack[4];
}
