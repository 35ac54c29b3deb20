/*
 * Base of every client module: a name, a description, an enabled flag and an ordered list of
 * settings, with empty onUpdate and onKey hooks for subclasses. toJson and parseJson convert that
 * state to and from JSON, nesting settings under a "settings" object, and parseSettings restores
 * the three setting kinds it recognizes. save writes through the shared Pollarys instance, so it
 * depends on startup having built the config manager.
 */
package me.fading.pollarys.client.module;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;

import me.fading.pollarys.Pollarys;
import me.fading.pollarys.client.config.impl.ModConfig;
import me.fading.pollarys.client.module.settings.Setting;
import me.fading.pollarys.client.module.settings.impl.BooleanSetting;
import me.fading.pollarys.client.module.settings.impl.ModeSetting;
import me.fading.pollarys.client.module.settings.impl.SliderSetting;

public class Module {

    public String name;
    public String description;
    public boolean enabled;
    /**
     * Order of addition is kept and is the order toJson writes and parseSettings reads.
     */
    public ArrayList<Setting> settings = new ArrayList<>();

    public Module(String name, String description) {
        this.name = name;
        this.description = description;
    }

    public void onUpdate() {
    }

    public void onKey(int keycode) {
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getName() {
        return name;
    }

    /**
     * Only assigns the flag; it does not call save, so nothing is persisted here.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public ArrayList<Setting> getSettings() {
        return settings;
    }

    /**
     * Appends in the given order without checking names; two settings with one name share a JSON
     * key, and toJson keeps only the later value since addProperty replaces an existing key.
     */
    public void addSettings(Setting... toAdd) {
        settings.addAll(Arrays.asList(toAdd));
    }

    /**
     * configManager is null until onClientStartPost assigns it, so earlier calls do nothing. Like
     * onClientEnd, this writes the modules' current state to the selected config.
     */
    protected void save() {
        if (Pollarys.instance.getConfigManager() != null) {
            ModConfig selectedConfig = Pollarys.instance
                    .getConfigManager()
                    .getSelectedModConfig();
            Pollarys.instance.getConfigManager()
                    .saveConfig(selectedConfig, Pollarys.instance.getConfigManager().getSelectedConfigName());
        }
    }

    /**
     * For example a disabled module with one BooleanSetting named Sound set true gives
     * {"enabled":false,"settings":{"Sound":true}}; with no settings the "settings" key is left
     * out.
     */
    public JsonObject toJson() {
        JsonObject json = new JsonObject();

        json.addProperty("enabled", isEnabled());

        if (!settings.isEmpty()) {
            JsonObject settingsJson = new JsonObject();

            for (Setting setting : getSettings()) {
                if (setting instanceof BooleanSetting) {
                    settingsJson.addProperty(setting.getName(), ((BooleanSetting) setting).isEnabled());
                } else if (setting instanceof SliderSetting) {
                    settingsJson.addProperty(setting.getName(), ((SliderSetting) setting).getValue());
                } else if (setting instanceof ModeSetting) {
                    settingsJson.addProperty(setting.getName(), ((ModeSetting) setting).getValueName());
                }
            }

            json.add("settings", settingsJson);
        }

        return json;
    }

    /**
     * Reads "enabled" and the nested "settings" written by toJson. If "enabled" is missing, the
     * exception is caught and the settings keep their values.
     */
    public void parseJson(JsonObject json) {
        try {
            setEnabled(json.get("enabled").getAsBoolean());
            // Files written by HUDModule.toJson have no such key, so this is skipped for them.
            if (json.has("settings")) {
                parseSettings(json.getAsJsonObject("settings"));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads each Boolean, Slider and Mode setting from the key of its name; a setting whose key is
     * missing keeps its value.
     */
    protected void parseSettings(JsonObject json) {
        if (!settings.isEmpty()) {
            for (Setting setting : getSettings()) {
                if (!json.has(setting.getName())) {
                    continue;
                }
                // A value of the wrong JSON type throws out of this loop into the caller's catch,
                // so the settings after it keep their current values.
                if (setting instanceof BooleanSetting) {
                    ((BooleanSetting) setting).enabled = json.get(setting.getName()).getAsBoolean();
                } else if (setting instanceof SliderSetting) {
                    ((SliderSetting) setting).setValue(json.get(setting.getName()).getAsInt());
                } else if (setting instanceof ModeSetting) {
                    ((ModeSetting) setting).setMode(json.get(setting.getName()).getAsString());
                }
            }
        }
    }

}
