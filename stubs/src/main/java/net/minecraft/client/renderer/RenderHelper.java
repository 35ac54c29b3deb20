// Stand-in for the game's lighting helper, not the game's code: item lighting is the game's renderer, so this does nothing.
package net.minecraft.client.renderer;

public class RenderHelper {

    public static void enableGUIStandardItemLighting() {
    }
}
