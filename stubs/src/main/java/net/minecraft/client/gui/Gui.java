// Stand-in for the game's Gui, not the game's code: textured quads are the game's renderer, so this draws nothing.
package net.minecraft.client.gui;

public class Gui {

    public static void drawModalRectWithCustomSizedTexture(int x, int y, float u, float v, int width, int height,
            float textureWidth, float textureHeight) {
    }
}
