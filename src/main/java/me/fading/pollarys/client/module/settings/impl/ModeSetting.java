package me.fading.pollarys.client.module.settings.impl;

import java.util.Arrays;
import java.util.List;

import me.fading.pollarys.client.module.settings.Setting;

public class ModeSetting extends Setting {

    private final List<String> modes;
    private int index;

    public ModeSetting(String name, boolean shouldRender, String defaultMode, String... modes) {
        super(name, shouldRender);
        this.modes = Arrays.asList(modes);
        this.index = this.modes.indexOf(defaultMode);
    }

    public String getValueName() {
        return modes.get(index);
    }

    public boolean is(String mode) {
        return getValueName().equals(mode);
    }

    /**
     * A name that is not one of the modes leaves the current mode.
     */
    public void setMode(String mode) {
        if (modes.contains(mode)) {
            index = modes.indexOf(mode);
        }
    }

    /**
     * Moves to the next mode; after the last comes the first.
     */
    public void increment() {
        index = (index + 1) % modes.size();
    }
}
