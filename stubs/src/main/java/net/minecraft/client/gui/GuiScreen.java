// Stand-in for the game's GuiScreen, not the game's code: a screen the game draws and sends input to.
package net.minecraft.client.gui;

import static org.lwjgl.glfw.GLFW.GLFW_KEY_ESCAPE;

import net.minecraft.client.Minecraft;

public class GuiScreen extends Gui {

    public Minecraft mc;
    public int width;
    public int height;

    public void initGui() {
    }

    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
    }

    public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
    }

    public void mouseReleased(int mouseX, int mouseY, int state) {
    }

    /** Escape closes the screen. */
    public void keyTyped(int keyCode) {
        if (keyCode == GLFW_KEY_ESCAPE) {
            mc.displayGuiScreen(null);
        }
    }

    public void onGuiClosed() {
    }
}
