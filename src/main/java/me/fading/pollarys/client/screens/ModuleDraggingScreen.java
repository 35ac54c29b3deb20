/*
 * Lets the user move HUD modules by pressing, dragging and releasing the left button. mouseClicked
 * picks the module under the cursor and records where inside it the cursor grabbed. drawScreen
 * moves that module to follow the cursor on each frame, and mouseReleased drops it. The centred
 * button switches to the shared mod menu screen. Closing the screen saves the selected config
 * under its current name, so moved positions persist.
 */
package me.fading.pollarys.client.screens;

import java.awt.Color;

import me.fading.pollarys.Pollarys;
import me.fading.pollarys.client.config.ConfigManager;
import me.fading.pollarys.client.module.HUDModule;
import me.fading.pollarys.utils.RenderUtil;

import net.minecraft.client.gui.GuiScreen;

/**
 * The HUD editor: every enabled HUD module is marked and can be dragged with the left button. The
 * button in the middle opens the mod menu.
 */
public class ModuleDraggingScreen extends GuiScreen {

    private static final int BUTTON_WIDTH = 120, BUTTON_HEIGHT = 24;

    /**
     * Module being dragged, or null. It is set only by a left click on an enabled module and
     * cleared by any button release.
     */
    private HUDModule dragging;
    /**
     * Cursor position inside the grabbed module, so the module keeps its place under the cursor
     * instead of snapping its corner to it.
     */
    private int dragOffsetX, dragOffsetY;

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        if (dragging != null) {
            // Example: grabbing at (160, 127) a module at (150, 117) gives an offset of (10, 10),
            // so a cursor at (360, 227) puts the module at (350, 217).
            dragging.setX(mouseX - dragOffsetX);
            dragging.setY(mouseY - dragOffsetY);
        }
        for (HUDModule module : Pollarys.instance.getModuleManager().getHudModules()) {
            if (module.isEnabled()) {
                // The marker extends 3 pixels beyond the module's box on every side.
                RenderUtil.drawRoundedRect(module.getX() - 3, module.getY() - 3, module.getWidth() + 6,
                        module.getHeight() + 6, 3, new Color(255, 255, 255, 70).getRGB());
            }
        }
        RenderUtil.drawRoundedRect((width - BUTTON_WIDTH) / 2, (height - BUTTON_HEIGHT) / 2, BUTTON_WIDTH, BUTTON_HEIGHT, 5,
                Pollarys.instance.getModuleMenuScreen().colorPalette.getPrimary().getRGB());
        Pollarys.instance.getMediumFont().drawCenteredString("Mod Menu", width / 2F, (height - BUTTON_HEIGHT) / 2 + 3, Color.WHITE);
    }

    @Override
    public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
        if (mouseButton != 0) {
            return;
        }
        // Hit test for the centred button: the cursor must be within half the width (60) of the
        // centre horizontally and within half the height (12) vertically.
        if (Math.abs(mouseX - width / 2) <= BUTTON_WIDTH / 2 && Math.abs(mouseY - height / 2) <= BUTTON_HEIGHT / 2) {
            mc.displayGuiScreen(Pollarys.instance.getModuleMenuScreen());
            return;
        }
        // The first enabled module in list order whose box contains the cursor, edges included, is
        // grabbed. The return keeps any later, overlapping module from taking its place.
        for (HUDModule module : Pollarys.instance.getModuleManager().getHudModules()) {
            if (module.isEnabled() && mouseX >= module.getX() && mouseX <= module.getX() + module.getWidth()
                    && mouseY >= module.getY() && mouseY <= module.getY() + module.getHeight()) {
                dragging = module;
                dragOffsetX = mouseX - module.getX();
                dragOffsetY = mouseY - module.getY();
                return;
            }
        }
    }

    @Override
    public void mouseReleased(int mouseX, int mouseY, int state) {
        dragging = null;
    }

    @Override
    public void onGuiClosed() {
        ConfigManager configManager = Pollarys.instance.getConfigManager();
        configManager.saveConfig(configManager.getSelectedModConfig(), configManager.getSelectedConfigName());
    }
}
