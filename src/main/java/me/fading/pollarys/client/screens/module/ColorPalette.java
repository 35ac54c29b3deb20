package me.fading.pollarys.client.screens.module;

import java.awt.Color;

/**
 * The menu's colours: primary for enabled states and handles, secondary for tracks.
 */
public class ColorPalette {

    private final Color primary = new Color(0, 148, 255);
    private final Color secondary = new Color(60, 60, 60);

    public Color getPrimary() {
        return primary;
    }

    public Color getSecondary() {
        return secondary;
    }
}
