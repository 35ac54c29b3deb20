/*
 * Shows the local wall-clock time as HUD text. It is formatted fresh on each call, so getText and
 * getWidth both read the current moment.
 */
package me.fading.pollarys.client.module.hud;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import me.fading.pollarys.Pollarys;
import me.fading.pollarys.client.module.TextModule;

public class ClockDisplayModule extends TextModule {

    public ClockDisplayModule() {
        super("Clock Display", "Displays your IRL Time on the hud", 25, 25);
    }

    @Override
    public String getText() {
        return getTime();
    }

    @Override
    public int getWidth() {
        return (int) (Pollarys.instance.getMediumFont().getWidth(getTime()) + 4);
    }

    @Override
    public int getHeight() {
        return 13;
    }

    public String getTime() {
        // 12-hour clock with two digits of fractional seconds and the AM/PM marker joined on, for
        // example 03:07:09.45PM.
        return DateTimeFormatter.ofPattern("hh:mm:ss.SSa").format(LocalDateTime.now());
    }
}
