// Stand-in for the game's player, not the game's code: wears three armour pieces (no boots) and prints each sprint change.
package net.minecraft.client.entity;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;

public class EntityPlayerSP {

    public boolean isCollidedHorizontally;
    public InventoryPlayer inventory = new InventoryPlayer();
    private boolean sprinting;

    public EntityPlayerSP() {
        for (int slot = 1; slot < 4; slot++) {
            inventory.armorInventory[slot] = new ItemStack();
        }
    }

    public ItemStack getCurrentArmor(int slot) {
        return inventory.armorInventory[slot];
    }

    public void setSprinting(boolean sprinting) {
        if (this.sprinting != sprinting) {
            System.out.println("Sprinting: " + sprinting);
        }
        this.sprinting = sprinting;
    }

    public boolean isSprinting() {
        return sprinting;
    }
}
