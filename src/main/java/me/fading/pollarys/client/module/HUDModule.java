/*
 * Adds a screen position and size to Module and stores everything flat: enabled, x, y and each
 * setting sit as top-level keys rather than under "settings". width and height are never assigned
 * here, so they stay 0 unless a subclass sets them; onRender is an empty hook.
 */
package me.fading.pollarys.client.module;

import com.google.gson.JsonObject;

import me.fading.pollarys.client.module.settings.Setting;
import me.fading.pollarys.client.module.settings.impl.BooleanSetting;
import me.fading.pollarys.client.module.settings.impl.ModeSetting;
import me.fading.pollarys.client.module.settings.impl.SliderSetting;

public class HUDModule extends Module {

    public int x, y;
    public int width, height;

    public HUDModule(String name, String description, int x, int y) {
        super(name, description);
        this.x = x;
        this.y = y;
    }

    public void onRender() {
    }

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /**
     * For example an enabled module at 10, 20 with a true BooleanSetting named Show Background
     * gives {"enabled":true,"x":10,"y":20,"Show Background":true}; a setting of any other type is
     * left out.
     */
    @Override
    public JsonObject toJson() {
        JsonObject json = new JsonObject();

        json.addProperty("enabled", isEnabled());
        json.addProperty("x", x);
        json.addProperty("y", y);

        if (!settings.isEmpty()) {
            for (Setting setting : getSettings()) {
                if (setting instanceof BooleanSetting) {
                    json.addProperty(setting.getName(), ((BooleanSetting) setting).isEnabled());
                } else if (setting instanceof SliderSetting) {
                    json.addProperty(setting.getName(), ((SliderSetting) setting).getValue());
                } else if (setting instanceof ModeSetting) {
                    json.addProperty(setting.getName(), ((ModeSetting) setting).getValueName());
                }
            }
        }

        return json;
    }

    @Override
    public void parseJson(JsonObject json) {
        // The parent reads enabled and, only if a nested "settings" object exists, settings from
        // it; the flat format has none, so the keys read below are what restore the rest.
        super.parseJson(json);
        // A missing enabled, x or y key makes json.get return null and throws. Everything read
        // before that point stays applied, and the rest keep their current values.
        try {
            setEnabled(json.get("enabled").getAsBoolean());
            x = json.get("x").getAsInt();
            y = json.get("y").getAsInt();

            parseSettings(json);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
