/*
 * An on/off setting. isEnabled reads the public enabled field, and SettingButton flips that field
 * directly when clicked.
 */
package me.fading.pollarys.client.module.settings.impl;

import me.fading.pollarys.client.module.settings.Setting;

public class BooleanSetting extends Setting {

    public boolean enabled;

    public BooleanSetting(String name, boolean shouldRender, boolean enabledByDefault) {
        super(name, shouldRender);
        this.enabled = enabledByDefault;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
