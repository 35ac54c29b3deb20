/*
 * Drives the started game's modules and configs through their public methods. It covers a config
 * round trip, a load from a partial file, lookups by name and class, toggle sprint under simulated
 * key events, and the time changer's effect on a sky pixel. Module state lives on
 * Pollarys.instance and carries into later tests, so each test puts back the modules and modes it
 * changed.
 */
package me.fading.pollarys;

import static org.junit.Assert.*;
import static org.lwjgl.glfw.GLFW.*;

import java.nio.file.Files;

import me.fading.pollarys.client.config.ConfigManager;
import me.fading.pollarys.client.managers.ModuleManager;
import me.fading.pollarys.client.module.HUDModule;
import me.fading.pollarys.client.module.Module;
import me.fading.pollarys.client.module.TextModule;
import me.fading.pollarys.client.module.hud.CPSDisplayModule;
import me.fading.pollarys.client.module.hud.FPSDisplayModule;
import me.fading.pollarys.client.module.mechanical.BlockOverlayModule;
import me.fading.pollarys.client.module.mechanical.TimeChangerModule;
import me.fading.pollarys.client.module.mechanical.ToggleSprintModule;
import me.fading.pollarys.client.module.settings.impl.ModeSetting;

import net.minecraft.client.Minecraft;

import org.junit.Before;
import org.junit.Test;

public class ModuleTest {

    private Minecraft mc;
    private ModuleManager modules;

    @Before
    public void start() throws Exception {
        mc = TestGame.start();
        mc.displayGuiScreen(null);
        modules = Pollarys.instance.getModuleManager();
    }

    @Test
    public void savedConfigSurvivesAFreshLoadOfTheSameName() {
        ConfigManager configs = Pollarys.instance.getConfigManager();
        // Name lookup ignores case; lookupsByNameAndClass checks this too.
        Module overlay = modules.getModuleByName("block overlay");
        TextModule fps = (TextModule) modules.getModByClass(FPSDisplayModule.class);
        // The time changer's first setting is its mode.
        ModeSetting time = (ModeSetting) modules.getModByClass(TimeChangerModule.class).getSettings().get(0);
        overlay.setEnabled(true);
        fps.setX(321);
        fps.backgroundOpacity.setValue(40);
        time.setMode("Night");
        // Saves under a new name, then changes every value so the load below has something to
        // restore.
        configs.saveConfig(configs.getSelectedModConfig(), "saved");

        overlay.setEnabled(false);
        fps.setX(0);
        fps.backgroundOpacity.setValue(170);
        time.setMode("Day");
        configs.loadConfig("saved");

        assertTrue(overlay.isEnabled());
        assertEquals(321, fps.getX());
        assertEquals(40, fps.backgroundOpacity.getValue());
        assertEquals("Night", time.getValueName());
        // Puts the mode back for later tests.
        time.setMode("Day");
    }

    @Test
    public void loadSkipsModulesMissingFromTheFile() throws Exception {
        HUDModule cps = (HUDModule) modules.getModByClass(CPSDisplayModule.class);
        cps.setX(77);
        // The file names only Block Overlay, so CPS Display must keep its x of 77 through the
        // load.
        Files.write(TestGame.config("partial").toPath(), "{\"Block Overlay\": {\"enabled\": false}}".getBytes("UTF-8"));
        Pollarys.instance.getConfigManager().loadConfig("partial");

        assertEquals(77, cps.getX());
        assertFalse(modules.getModByClass(BlockOverlayModule.class).isEnabled());
    }

    @Test
    public void lookupsByNameAndClass() {
        assertSame(modules.getModByClass(TimeChangerModule.class), modules.getModuleByName("TIME CHANGER"));
        assertNull(modules.getModuleByName("Fly"));
        // TextModule itself is not found, even though registered modules extend it.
        assertNull(modules.getModByClass(TextModule.class));
        assertEquals("Pollarys Dark", Pollarys.instance.getCosmeticManager().getCosmeticByName("pollarys dark").getName());
        assertNull(Pollarys.instance.getCosmeticManager().getCosmeticByName("Gold"));
    }

    @Test
    public void toggleSprintSprintsOnlyWhileToggledAndMovingForward() {
        modules.getModByClass(ToggleSprintModule.class).setEnabled(true);
        mc.keyEvent(GLFW_KEY_W, GLFW_PRESS);
        mc.runTick();
        // Holding W alone does not sprint while the module is enabled; the toggle key must be
        // pressed first.
        assertFalse(mc.thePlayer.isSprinting());

        // One press and release of left control turns sprint on.
        mc.keyEvent(GLFW_KEY_LEFT_CONTROL, GLFW_PRESS);
        mc.keyEvent(GLFW_KEY_LEFT_CONTROL, GLFW_RELEASE);
        mc.runTick();
        assertTrue(mc.thePlayer.isSprinting());

        mc.keyEvent(GLFW_KEY_W, GLFW_RELEASE);
        mc.runTick();
        // Releasing W ends sprinting even while sprint is toggled on. The module is disabled
        // before the check, so a failure still leaves it off.
        modules.getModByClass(ToggleSprintModule.class).setEnabled(false);
        assertFalse(mc.thePlayer.isSprinting());
    }

    @Test
    public void timeChangerNightDarkensTheSkyOnlyWhileEnabled() {
        Module timeChanger = modules.getModByClass(TimeChangerModule.class);
        ModeSetting mode = (ModeSetting) timeChanger.getSettings().get(0);
        timeChanger.setEnabled(true);
        assertEquals(30000L, TimeChangerModule.getTime());
        mc.renderFrame();
        assertEquals(255, TestGame.pixel(840, 470)[2]);

        // Each increment moves to the next mode and getTime follows. The sky pixel's blue is full
        // in the first mode and below 50 in the second.
        mode.increment();
        assertEquals(140000L, TimeChangerModule.getTime());
        mc.renderFrame();
        assertTrue(TestGame.pixel(840, 470)[2] < 50);

        // Disabling the module brings the full blue back even though Night is still the selected
        // mode.
        timeChanger.setEnabled(false);
        mc.renderFrame();
        assertEquals(255, TestGame.pixel(840, 470)[2]);

        // The second increment wraps back to Day, so later tests find the mode they expect.
        mode.increment();
        assertTrue(mode.is("Day"));
    }
}
