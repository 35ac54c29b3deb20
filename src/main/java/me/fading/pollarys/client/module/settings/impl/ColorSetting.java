/*
 * A setting that holds a java.awt.Color exactly as passed in. SettingButton draws it as a 10-pixel
 * swatch by calling getRGB on it.
 */
package me.fading.pollarys.client.module.settings.impl;

import java.awt.Color;

import me.fading.pollarys.client.module.settings.Setting;

public class ColorSetting extends Setting {

    public Color color;

    public ColorSetting(String name, boolean shouldRender, Color color) {
        super(name, shouldRender);
        this.color = color;
    }

    public Color getColor() {
        return color;
    }
}
