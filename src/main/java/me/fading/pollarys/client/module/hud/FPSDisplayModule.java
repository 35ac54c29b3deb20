/*
 * Shows the frame rate from Minecraft.getDebugFPS as "FPS: n". getWidth measures that same string
 * in the medium font and adds 4 pixels, so the box fits the text.
 */
package me.fading.pollarys.client.module.hud;

import me.fading.pollarys.Pollarys;
import me.fading.pollarys.client.module.TextModule;

import net.minecraft.client.Minecraft;

public class FPSDisplayModule extends TextModule {
    public FPSDisplayModule() {
        super("FPS Display", "Displays your fps on the hud", 25, 25);
    }

    @Override
    public String getText() {
        return "FPS: " + Minecraft.getDebugFPS();
    }

    @Override
    public int getWidth() {
        return (int) (Pollarys.instance.getMediumFont().getWidth("FPS: " + Minecraft.getDebugFPS()) + 4);
    }

    @Override
    public int getHeight() {
        return 13;
    }
}
