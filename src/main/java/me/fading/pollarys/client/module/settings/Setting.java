/*
 * Base for module settings: it holds a display name and a flag telling whether the settings screen
 * should show the setting. Subclasses add the value itself.
 */
package me.fading.pollarys.client.module.settings;

public class Setting {
    private String name;
    /**
     * The default of true is always replaced by the constructor argument.
     */
    private boolean shouldRender = true;

    public Setting(String name, boolean shouldRender) {
        this.name = name;
        this.shouldRender = shouldRender;
    }

    public String getName() {
        return name;
    }

    public boolean shouldRender() {
        return shouldRender;
    }

    public void setShouldRender(boolean shouldRender) {
        this.shouldRender = shouldRender;
    }

}
