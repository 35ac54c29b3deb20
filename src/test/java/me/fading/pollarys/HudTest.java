/*
 * Renders real frames of the game started by TestGame and reads window pixels. It checks that HUD
 * modules draw only while enabled, that a text module's background fits its text, and that
 * Keystrokes lightens a held key. Module state lives on Pollarys.instance, so each test enables
 * its modules through place and turns them off again before it ends.
 */
package me.fading.pollarys;

import static org.junit.Assert.*;
import static org.lwjgl.glfw.GLFW.*;

import java.awt.Color;

import me.fading.pollarys.client.module.HUDModule;
import me.fading.pollarys.client.module.TextModule;
import me.fading.pollarys.client.module.hud.FPSDisplayModule;
import me.fading.pollarys.client.module.hud.Keystrokes;
import me.fading.pollarys.client.module.hud.TestModule;

import net.minecraft.client.Minecraft;

import org.junit.Before;
import org.junit.Test;

public class HudTest {

    private Minecraft mc;

    @Before
    public void start() throws Exception {
        mc = TestGame.start();
        // Closes any open screen so frames draw only the HUD.
        mc.displayGuiScreen(null);
    }

    /**
     * Enables the module registered for the class and moves it; the cast fails if that module is
     * not a HUD module.
     */
    private HUDModule place(Class<?> type, int x, int y) {
        HUDModule module = (HUDModule) Pollarys.instance.getModuleManager().getModByClass(type);
        module.setEnabled(true);
        module.setX(x);
        module.setY(y);
        return module;
    }

    @Test
    public void enabledHudModulesAreDrawnAndDisabledOnesAreNot() {
        HUDModule box = place(TestModule.class, 150, 117);
        mc.renderFrame();
        // The point is 50 pixels right of and below the box's corner. It must show one RGB while
        // the box is drawn and a different one once it is disabled.
        assertArrayEquals(new int[] {130, 0, 255}, TestGame.pixel(200, 167));

        box.setEnabled(false);
        mc.renderFrame();
        assertArrayEquals(new int[] {120, 166, 255}, TestGame.pixel(200, 167));
    }

    @Test
    public void textModuleBackgroundFitsItsTextInItsColor() {
        TextModule fps = (TextModule) place(FPSDisplayModule.class, 500, 400);
        fps.background.enabled = true;
        fps.backgroundColor.color = new Color(255, 0, 0);
        int width = fps.getWidth();
        // The width must exceed the fixed prefix plus 4 pixels of padding, which shows that the
        // number after the prefix is measured too.
        assertTrue(width > Pollarys.instance.getMediumFont().getWidth("FPS: ") + 4);
        mc.renderFrame();
        // Disabled straight after the frame and before the assertions, so a failing assertion
        // still leaves the module off.
        fps.setEnabled(false);

        // Background from x - 2 to x + width + 2: translucent red inside, sky just past its right edge.
        int[] background = TestGame.pixel(500 + width + 1, 406);
        assertTrue(background[0] + " red", background[0] > 150);
        assertTrue(background[2] + " blue", background[2] > 40 && background[2] < 150);
        assertEquals(255, TestGame.pixel(500 + width + 4, 406)[2]);
        boolean whiteText = false;
        // Scans the whole text row from x + 2 for any near-white pixel rather than one fixed
        // point, because glyph positions depend on the FPS digits.
        for (int x = 502; x < 500 + width; x++) {
            int[] rgb = TestGame.pixel(x, 408);
            whiteText |= rgb[0] > 200 && rgb[1] > 200 && rgb[2] > 200;
        }
        assertTrue(whiteText);
    }

    @Test
    public void keystrokesLightenAHeldKey() {
        place(Keystrokes.class, 600, 300);
        mc.renderFrame();
        // The point 24 pixels right of and 2 below the module lies in the W key, which spans x +
        // 22 to x + 42 in the top row.
        int released = TestGame.pixel(624, 302)[0];

        mc.keyEvent(GLFW_KEY_W, GLFW_PRESS);
        mc.renderFrame();
        int held = TestGame.pixel(624, 302)[0];
        mc.keyEvent(GLFW_KEY_W, GLFW_RELEASE);
        Pollarys.instance.getModuleManager().getModByClass(Keystrokes.class).setEnabled(false);

        // Red must rise by more than 100, from the dark fill to the light one.
        assertTrue(released + " then " + held, held > released + 100);
    }
}
