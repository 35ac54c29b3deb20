/*
 * A HUD module that starts disabled and, on each render, draws a fixed 100 by 100 colored box at
 * its x and y position.
 */
package me.fading.pollarys.client.module.hud;

import java.awt.Color;

import me.fading.pollarys.client.module.HUDModule;
import me.fading.pollarys.utils.RenderUtil;

public class TestModule extends HUDModule {

    public TestModule() {
        super("Test HUD module", "Module for testing hud stuff", 150, 117);
        // Starts switched off until enabled elsewhere.
        this.setEnabled(false);
    }

    @Override
    public void onRender() {
        super.onRender();
        // The size comes from the overridden getters, so the box is always 100 by 100 with the RGB
        // color 130, 0, 255.
        RenderUtil.drawObject(x, y, this.getWidth(), this.getHeight(), new Color(130, 0, 255));
    }

    @Override
    public int getHeight() {
        return 100;
    }

    @Override
    public int getWidth() {
        return 100;
    }
}
