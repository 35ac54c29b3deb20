/*
 * Shows the JVM's used heap as a line of HUD text and sizes its box from that text as rendered.
 */
package me.fading.pollarys.client.module.hud;

import me.fading.pollarys.Pollarys;
import me.fading.pollarys.client.module.TextModule;

public class MemoryUsageModule extends TextModule {

    public MemoryUsageModule() {
        super("Memory Usage", "Displays the memory the game uses on the hud", 25, 25);
    }

    /**
     * Used memory of the JVM in megabytes, e.g. "Memory: 312 MB".
     */
    @Override
    public String getText() {
        Runtime runtime = Runtime.getRuntime();
        // Integer division truncates: 328,000,000 used bytes / 1,048,576 = 312.8, which shows as
        // 312.
        return "Memory: " + (runtime.totalMemory() - runtime.freeMemory()) / (1024 * 1024) + " MB";
    }

    @Override
    public int getWidth() {
        // Adds 4 pixels of padding to the measured text width, then truncates to int.
        return (int) (Pollarys.instance.getMediumFont().getWidth(getText()) + 4);
    }

    @Override
    public int getHeight() {
        return 13;
    }
}
