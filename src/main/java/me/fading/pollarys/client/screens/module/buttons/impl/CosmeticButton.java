/*
 * Draws a clickable rounded tile for one cosmetic, with its name along the bottom. Every entry
 * except the one named "None" also shows its sample texture above the name. A click inside the
 * tile makes that cosmetic the current cloak through the cosmetic manager, which is looked up by
 * name. Drawing and the hit test use the same x, y, width and height, and the edges count as
 * inside.
 */
package me.fading.pollarys.client.screens.module.buttons.impl;

import java.awt.Color;

import me.fading.pollarys.Pollarys;
import me.fading.pollarys.client.cosmetic.Cosmetic;
import me.fading.pollarys.client.screens.module.buttons.Button;
import me.fading.pollarys.utils.RenderUtil;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.renderer.GlStateManager;

public class CosmeticButton extends Button {

    private int width, height;
    private Cosmetic cosmetic;

    public CosmeticButton(Cosmetic cosmetic, int x, int y, int width, int height) {
        super(x, y);
        this.cosmetic = cosmetic;
        this.width = width;
        this.height = height;
    }

    @Override
    public void drawButton(int mouseX, int mouseY, float partialticks) {
        super.drawButton(mouseX, mouseY, partialticks);

        // The fill is a darkened blue with a corner radius of 5.
        RenderUtil.drawRoundedRect(x, y, width, height, 5, new Color(0, 148, 255).darker().getRGB());

        Pollarys.instance.getMediumFont()
                .drawCenteredString(cosmetic.getName(), x + width / 2F, y + height - 14, Color.WHITE);
        if (!cosmetic.getName().equals("None")) {
            // Blending is on while the texture draws, so its alpha shows, and it is turned off
            // again afterwards.
            GlStateManager.enableBlend();
            Minecraft.getMinecraft().getTextureManager().bindTexture(cosmetic.getSample());
            // The image is width/2-5 wide, starts at width/2-22, and is height-20 tall from y+3,
            // leaving room for the name. With width 100 it covers x+28 to x+73. The texture size
            // equals the drawn size, so the whole texture fills that area.
            Gui.drawModalRectWithCustomSizedTexture(x + ((width / 2) - 22), y + 3, 0, 0, (width / 2) - 5,
                    height - 20, (width / 2) - 5, height - 20);
            GlStateManager.disableBlend();
        }

    }

    @Override
    public void mouseClicked(int mouseX, int mouseY, int button) {
        super.mouseClicked(mouseX, mouseY, button);

        // The cosmetic is picked with any mouse button.
        if (mouseX >= x && mouseX <= x + width && mouseY >= y && mouseY <= y + height) {
            Pollarys.instance.logger.debug("Faggot");
            // The manager is given the cosmetic's name, not the object.
            Pollarys.instance.cosmeticManager.setCurrentCloak(cosmetic.getName());
        }
    }

}
