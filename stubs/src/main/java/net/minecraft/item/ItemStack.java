// Stand-in for the game's item stack, not the game's code: an item with nothing more to it.
package net.minecraft.item;

public class ItemStack {
}
