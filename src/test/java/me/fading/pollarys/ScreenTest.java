/*
 * Opens the HUD editor and the mod menu with simulated key and mouse events, then checks what the
 * clicks changed. The checks cover dragged positions, module toggles, settings, a slider value,
 * the chosen cloak and the text of the saved default config. Right shift opens the editor, and the
 * editor's centre button leads to the menu. click sends a press and then a release at the same
 * point.
 */
package me.fading.pollarys;

import static org.junit.Assert.*;
import static org.lwjgl.glfw.GLFW.*;

import java.awt.Robot;
import java.awt.event.InputEvent;
import java.nio.file.Files;

import me.fading.pollarys.client.module.HUDModule;
import me.fading.pollarys.client.module.Module;
import me.fading.pollarys.client.module.TextModule;
import me.fading.pollarys.client.module.hud.FPSDisplayModule;
import me.fading.pollarys.client.module.hud.TestModule;
import me.fading.pollarys.client.module.mechanical.BlockOverlayModule;
import me.fading.pollarys.client.module.mechanical.TimeChangerModule;
import me.fading.pollarys.client.module.settings.impl.ModeSetting;
import me.fading.pollarys.client.screens.ModuleDraggingScreen;
import me.fading.pollarys.client.screens.module.ModuleMenuScreen;
import me.fading.pollarys.client.screens.module.ScreenType;

import net.minecraft.client.Minecraft;

import org.junit.Before;
import org.junit.Test;
import org.lwjgl.input.Mouse;

/**
 * Clicks at the menu's layout in the 854x480 window: the panel starts at (127, 40), the Modules tab
 * at (137, 48) and the Cloaks tab at (247, 48); module buttons are 106x40 in rows of five from
 * (137, 80); settings rows are 24 apart from y 80, with their controls 26 below the row.
 */
public class ScreenTest {

    private Minecraft mc;
    private ModuleMenuScreen menu;

    @Before
    public void start() throws Exception {
        mc = TestGame.start();
        mc.displayGuiScreen(null);
        menu = Pollarys.instance.getModuleMenuScreen();
        // The menu is a single object on Pollarys.instance, so without this reset the tab left by
        // an earlier test would carry over.
        menu.type = ScreenType.MODULES;
    }

    private void click(int button, int x, int y) {
        mc.mouseEvent(button, true, x, y);
        mc.mouseEvent(button, false, x, y);
    }

    private void openMenu() {
        mc.keyEvent(GLFW_KEY_RIGHT_SHIFT, GLFW_PRESS);
        // (427, 240) is the centre of the 854x480 window, where the editor's Mod Menu button lies.
        click(0, 427, 240);
        assertSame(menu, mc.currentScreen);
    }

    private String savedConfig() throws Exception {
        // Reads the file the default config is saved to, as text for substring checks.
        return new String(Files.readAllBytes(TestGame.config("default").toPath()), "UTF-8");
    }

    @Test
    public void hudEditorDragsAnEnabledModuleAndSavesOnClose() throws Exception {
        HUDModule box = (HUDModule) Pollarys.instance.getModuleManager().getModByClass(TestModule.class);
        box.setEnabled(true);
        box.setX(150);
        box.setY(117);
        mc.keyEvent(GLFW_KEY_RIGHT_SHIFT, GLFW_PRESS);
        assertTrue(mc.currentScreen instanceof ModuleDraggingScreen);

        // The press lands 10 pixels into the box at (150, 117), and the draw with the cursor at
        // (360, 227) moves the box to (350, 217).
        mc.mouseEvent(0, true, 160, 127);
        mc.currentScreen.drawScreen(360, 227, 1);
        mc.mouseEvent(0, false, 360, 227);
        // After the release, a draw at (500, 400) must not move the box, because the release
        // cleared the dragged module.
        mc.currentScreen.drawScreen(500, 400, 1);
        mc.keyEvent(GLFW_KEY_ESCAPE, GLFW_PRESS);
        box.setEnabled(false);

        assertNull(mc.currentScreen);
        assertEquals(350, box.getX());
        assertEquals(217, box.getY());
        // Gson's pretty printing puts a module's keys at the second nesting level, four spaces in,
        // so x and y appear on adjacent lines.
        assertTrue(savedConfig().contains("\"x\": 350,\n    \"y\": 217"));
    }

    @Test
    public void moduleButtonsToggleOnLeftClickAndOpenSettingsOnAnyOther() throws Exception {
        Module overlay = Pollarys.instance.getModuleManager().getModByClass(BlockOverlayModule.class);
        overlay.setEnabled(false);
        openMenu();
        // (300, 100) falls in the second button of the first row, x 253 to 359 and y 80 to 120, so
        // Block Overlay must be the second registered module.
        click(0, 300, 100);
        assertTrue(overlay.isEnabled());
        // The right click lands on the fifth column of the second row, x 601 to 707 and y 130 to
        // 170, and opens that module's settings.
        click(1, 650, 150);
        assertEquals(ScreenType.MSETTINGS, menu.type);
        // With settings shown, this point no longer holds a module button, so Block Overlay stays
        // enabled.
        click(0, 300, 100);
        assertTrue(overlay.isEnabled());

        mc.keyEvent(GLFW_KEY_ESCAPE, GLFW_PRESS);
        assertTrue(savedConfig().contains("\"Block Overlay\": {\n    \"enabled\": true"));
    }

    @Test
    public void settingsToggleABooleanAndCycleAMode() {
        ModeSetting time = (ModeSetting) Pollarys.instance.getModuleManager().getModByClass(TimeChangerModule.class).getSettings().get(0);
        TextModule fps = (TextModule) Pollarys.instance.getModuleManager().getModByClass(FPSDisplayModule.class);
        fps.background.enabled = false;
        openMenu();
        // A middle click opens settings just as a right click does.
        click(2, 650, 150);
        // Hits the first settings row's control, which sits 26 below the row's y of 80.
        click(0, 670, 110);
        assertEquals("Night", time.getValueName());
        click(0, 670, 110);
        assertEquals("Day", time.getValueName());

        // (186, 57) lies in the Modules tab, x 137 to 237 and y 48 to 68, which brings the module
        // grid back.
        click(0, 186, 57);
        // The fifth column of the first row, x 601 to 707 and y 80 to 120, is FPS Display, the
        // module the next clicks act on.
        click(1, 650, 100);
        click(0, 686, 110);
        assertTrue(fps.background.isEnabled());
        click(0, 686, 110);
        assertFalse(fps.background.isEnabled());
    }

    @Test
    public void sliderFollowsTheHeldLeftButton() throws Exception {
        TextModule fps = (TextModule) Pollarys.instance.getModuleManager().getModByClass(FPSDisplayModule.class);
        fps.background.enabled = true;
        fps.setEnabled(true);
        openMenu();
        click(1, 650, 100);
        int[] windowX = new int[1], windowY = new int[1];
        glfwGetWindowPos(mc.window, windowX, windowY);

        Robot robot = new Robot();
        // A real OS press is used because the slider follows the held button rather than click
        // events. The position adds the window's place on screen to window coordinates.
        robot.mouseMove(windowX[0] + 642, windowY[0] + 135);
        robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
        // Polls for up to 200 steps of 10 ms until the game sees the button down, because the OS
        // delivers the press asynchronously.
        for (int i = 0; i < 200 && !Mouse.isButtonDown(0); i++) {
            robot.delay(10);
            glfwPollEvents();
        }
        mc.renderFrame();
        robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
        for (int i = 0; i < 200 && Mouse.isButtonDown(0); i++) {
            robot.delay(10);
            glfwPollEvents();
        }

        // After the release, moving to x 600 and drawing must leave the value as it was, because
        // the slider follows only while the button is held.
        assertEquals(125, fps.backgroundOpacity.getValue());
        robot.mouseMove(windowX[0] + 600, windowY[0] + 135);
        glfwPollEvents();
        mc.renderFrame();
        assertEquals(125, fps.backgroundOpacity.getValue());
        fps.setEnabled(false);
    }

    @Test
    public void cloaksTabSelectsTheClickedCloak() {
        openMenu();
        // (296, 57) lies in the Cloaks tab, x 247 to 347.
        click(0, 296, 57);
        assertEquals(ScreenType.CLOAKS, menu.type);
        // (300, 120) lies in the second cloak button, x 247 to 347 and y 80 to 160.
        click(0, 300, 120);
        assertEquals("Pollarys Dark", Pollarys.instance.getCosmeticManager().getCurrentCloak());
        // Draws one frame with the new cloak selected; any exception thrown during rendering fails
        // the test.
        mc.renderFrame();
    }
}
