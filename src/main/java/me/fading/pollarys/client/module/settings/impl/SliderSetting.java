package me.fading.pollarys.client.module.settings.impl;

import me.fading.pollarys.client.module.settings.Setting;

public class SliderSetting extends Setting {

    /**
     * Public, and SettingButton reads them directly to clamp a dragged value.
     */
    public int minValue, maxValue;
    private int value;

    /**
     * The increment is the step the setting is declared with; the slider itself moves freely.
     */
    public SliderSetting(String name, boolean shouldRender, int value, int increment, int minValue, int maxValue) {
        super(name, shouldRender);
        this.value = value;
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public int getMinValue() {
        return minValue;
    }

    public int getMaxValue() {
        return maxValue;
    }
}
