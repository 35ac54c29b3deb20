/*
 * Draws a 64x64 HUD block of six keys. Each frame it polls the game's four movement bindings and
 * the raw left and right mouse buttons, and shades each key by whether it is held.
 */
package me.fading.pollarys.client.module.hud;

import java.awt.Color;

import me.fading.pollarys.Pollarys;
import me.fading.pollarys.client.module.HUDModule;
import me.fading.pollarys.utils.RenderUtil;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.GameSettings;

import org.lwjgl.input.Mouse;

/**
 * W on top, A S D below it, then the two mouse buttons. A key is drawn lighter while it is held.
 */
public class Keystrokes extends HUDModule {

    public Keystrokes() {
        super("Keystrokes", "Displays your movement keys and mouse buttons on the hud", 25, 60);
        width = 64;
        height = 64;
    }

    @Override
    public void onRender() {
        super.onRender();

        GameSettings settings = Minecraft.getMinecraft().gameSettings;
        // Keys are 20 pixels square with 2-pixel gaps: columns at 0, 22 and 44 give 20 + 2 + 20 +
        // 2 + 20 = 64, which matches the width set in the constructor.
        drawKey("W", 22, 0, 20, settings.keyBindForward.isKeyDown());
        drawKey("A", 0, 22, 20, settings.keyBindLeft.isKeyDown());
        drawKey("S", 22, 22, 20, settings.keyBindBack.isKeyDown());
        drawKey("D", 44, 22, 20, settings.keyBindRight.isKeyDown());
        // The mouse keys are 31 wide with a gap of 2, and 31 + 2 + 31 = 64, so the bottom row
        // lines up with the rows above.
        drawKey("LMB", 0, 44, 31, Mouse.isButtonDown(0));
        drawKey("RMB", 33, 44, 31, Mouse.isButtonDown(1));
    }

    private void drawKey(String label, int offsetX, int offsetY, int keyWidth, boolean held) {
        RenderUtil.drawRoundedRect(x + offsetX, y + offsetY, keyWidth, 20, 3,
                held ? new Color(255, 255, 255, 150).getRGB() : new Color(0, 0, 0, 150).getRGB());
        // The label is centred on the key's middle; for D that is x + 44 + 10. It sits 3 pixels
        // below the key's top.
        Pollarys.instance.getSmallFont().drawCenteredString(label, x + offsetX + keyWidth / 2F, y + offsetY + 3,
                Color.WHITE);
    }
}
