/*
 * Holds a Day/Night mode and maps it to a fixed world-time value through the static getTime. The
 * mode field is static, so every instance and every caller shares one selection.
 */
package me.fading.pollarys.client.module.mechanical;

import me.fading.pollarys.client.module.Module;
import me.fading.pollarys.client.module.settings.impl.ModeSetting;

public class TimeChangerModule extends Module {

    private static ModeSetting mode = new ModeSetting("Time Of Day", true, "Day", "Day", "Night");

    public TimeChangerModule() {
        super("Time Changer", "Allows you to change you world time client side");

        addSettings(mode);
    }

    public static long getTime() {
        if (mode.is("Day")) {
            // Any mode other than "Day" falls to the else branch and returns 140000.
            return 30000L;
        } else {
            return 140000L;
        }
    }
}
