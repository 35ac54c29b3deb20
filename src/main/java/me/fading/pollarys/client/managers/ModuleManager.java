/*
 * Builds the fixed set of modules once, in its constructor, and derives hudModules, the subset
 * that are HUDModule instances, keeping registration order. Both lists are public and mutable, and
 * hudModules is a separate list, so a module added to modules later does not show up there.
 * Lookups scan modules and return the first match or null.
 */
package me.fading.pollarys.client.managers;

import java.util.ArrayList;

import me.fading.pollarys.client.module.HUDModule;
import me.fading.pollarys.client.module.Module;
import me.fading.pollarys.client.module.hud.ArmorStatus;
import me.fading.pollarys.client.module.hud.CPSDisplayModule;
import me.fading.pollarys.client.module.hud.ClockDisplayModule;
import me.fading.pollarys.client.module.hud.FPSDisplayModule;
import me.fading.pollarys.client.module.hud.Keystrokes;
import me.fading.pollarys.client.module.hud.MemoryUsageModule;
import me.fading.pollarys.client.module.hud.TestModule;
import me.fading.pollarys.client.module.mechanical.BlockOverlayModule;
import me.fading.pollarys.client.module.mechanical.TimeChangerModule;
import me.fading.pollarys.client.module.mechanical.ToggleSprintModule;

public class ModuleManager {

    public ArrayList<Module> modules = new ArrayList<>();
    public ArrayList<HUDModule> hudModules = new ArrayList<>();

    public ModuleManager() {
        modules.add(new ArmorStatus());
        modules.add(new BlockOverlayModule());
        modules.add(new CPSDisplayModule());
        modules.add(new ClockDisplayModule());
        modules.add(new FPSDisplayModule());
        modules.add(new Keystrokes());
        modules.add(new MemoryUsageModule());
        modules.add(new TestModule());
        modules.add(new ToggleSprintModule());
        modules.add(new TimeChangerModule());

        // Must run after every add above, since it copies only what modules holds at this point.
        allHudModules();
    }

    public ArrayList<Module> getModules() {
        return modules;
    }

    public ArrayList<HUDModule> getHudModules() {
        return hudModules;
    }

    /**
     * Appends without clearing, so calling it again adds each HUD module a second time.
     */
    public void allHudModules() {
        for (Module module : modules) {
            if (module instanceof HUDModule) {
                hudModules.add((HUDModule) module);
            }
        }
    }

    public Module getModuleByName(String name) {
        return modules.stream().filter(mod -> mod.getName().equalsIgnoreCase(name)).findFirst().orElse(null);
    }

    public Module getModByClass(Class<?> modClass) {
        // equals matches the exact runtime class, so passing a superclass such as HUDModule finds
        // nothing.
        return modules.stream()
                .filter(mod -> mod.getClass().equals(modClass))
                .findFirst()
                .orElse(null);
    }

}
