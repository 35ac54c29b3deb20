/*
 * Draws the player's four worn armor pieces on the HUD, in a row or a column, over a see-through
 * rounded background. getWidth and getHeight give the box size for the chosen layout. onRender
 * pads that size by 2 pixels on each side for the background, then draws the items at offsets from
 * getX and getY. The row layout draws armor slots 3 down to 0 from left to right, 20 pixels apart.
 * The column layout walks the armor inventory and hands each stack to renderItemStack, which puts
 * slot 0 lowest.
 */
package me.fading.pollarys.client.module.hud;

import java.awt.Color;

import me.fading.pollarys.client.module.HUDModule;
import me.fading.pollarys.client.module.settings.impl.BooleanSetting;
import me.fading.pollarys.client.module.settings.impl.SliderSetting;
import me.fading.pollarys.utils.RenderUtil;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.item.ItemStack;

import org.lwjgl.opengl.GL11;

public class ArmorStatus extends HUDModule {

    public BooleanSetting horizontal = new BooleanSetting("Horizontal", false, true);

    public SliderSetting backgroundOpacity = new SliderSetting("Background Opacity", false, 170, 10, 0, 250);
    public SliderSetting rounding = new SliderSetting("Background Rounding", false, 0, 10, 0, 10);

    public ArmorStatus() {
        super("Armor Status", "Displays your armor and durability on screen", 115, 89);
        addSettings(horizontal, backgroundOpacity, rounding);
    }

    @Override
    public int getWidth() {
        if (horizontal.isEnabled()) {
            // 78 pixels: the last icon starts at x+60 and is 16 wide, so it ends at x+76 inside
            // the box.
            return 18 * 4 + 6;
        }
        return 17;
    }

    @Override
    public int getHeight() {
        if (horizontal.isEnabled()) {
            return 20;
        }
        // 63 pixels tall for the column layout, where icons start at y+0, y+16, y+32 and y+48.
        return 18 * 3 + 9;
    }

    @Override
    public void onRender() {
        super.onRender();

        // The opacity slider value becomes the alpha of a black fill, and java.awt.Color accepts
        // alpha only from 0 to 255. The fill reaches 2 pixels past the module box on every side.
        RenderUtil.drawRoundedRect(x - 2, y - 2, getWidth() + 4, getHeight() + 4, rounding.getValue(), new Color(0, 0, 0, backgroundOpacity.getValue()).getRGB());

        if (horizontal.isEnabled()) {
            // Each icon is drawn 2 pixels below the box top, which centres a 16-pixel item in the
            // 20-pixel row height.
            Minecraft.getMinecraft().getRenderItem().renderItemAndEffectIntoGUI(
                    Minecraft.getMinecraft().thePlayer.getCurrentArmor(3), this.getX(), this.getY() + 2);
            Minecraft.getMinecraft().getRenderItem().renderItemAndEffectIntoGUI(
                    Minecraft.getMinecraft().thePlayer.getCurrentArmor(2), this.getX() + 20, this.getY() + 2);
            Minecraft.getMinecraft().getRenderItem().renderItemAndEffectIntoGUI(
                    Minecraft.getMinecraft().thePlayer.getCurrentArmor(1), this.getX() + 40, this.getY() + 2);
            Minecraft.getMinecraft().getRenderItem().renderItemAndEffectIntoGUI(
                    Minecraft.getMinecraft().thePlayer.getCurrentArmor(0), this.getX() + 60, this.getY() + 2);
        } else {
            for (int i = 0; i < Minecraft.getMinecraft().thePlayer.inventory.armorInventory.length; i++) {
                ItemStack itemStack = Minecraft.getMinecraft().thePlayer.inventory.armorInventory[i];
                renderItemStack(getX(), getY(), i, itemStack);
            }
        }
    }

    private void renderItemStack(int x, int y, int i, ItemStack stack) {
        // An empty armor slot draws nothing, but its place in the column stays blank because the
        // offset comes from the slot index.
        if (stack == null) return;

        GL11.glPushMatrix();

        // Inverts the slot order: i=0 gives 48 (bottom), i=1 gives 32 and i=3 gives 0 (top), at
        // 16-pixel steps.
        int yAdd = -16 * i + 48;

        // GUI item lighting is switched on for each stack before it is drawn, so the item renders
        // with shading.
        RenderHelper.enableGUIStandardItemLighting();
        Minecraft.getMinecraft().getRenderItem().renderItemAndEffectIntoGUI(stack, x, y + yAdd);

        GL11.glPopMatrix();
    }
}
