/*
 * Maps config names to JSON files in Pollarys/configs under the game data folder, and tracks the
 * selected name and the ModConfig loaded last. loadConfig makes its result the selected config,
 * reading the file if it exists and otherwise saving to create it. saveConfig points a config at
 * the named file before writing it, so one ModConfig can be written under a new name.
 */
package me.fading.pollarys.client.config;

import java.io.File;

import me.fading.pollarys.client.config.impl.ModConfig;

import net.minecraft.client.Minecraft;

public class ConfigManager {

    private static final File DIRECTORY = new File(Minecraft.getMinecraft().mcDataDir, "Pollarys/configs");

    private String selectedConfigName;
    private ModConfig selectedModConfig;

    public ConfigManager() {
        if(!DIRECTORY.exists()) {
            DIRECTORY.mkdirs();
        }
        selectedConfigName = "default";
    }

    public ModConfig loadConfig(String configName) {
        File configFile = new File(DIRECTORY, configName + ".json");
        ModConfig modConfig = new ModConfig(configFile);
        selectedModConfig = modConfig;
        if(configFile.exists()) {
            modConfig.load();
        } else {
            modConfig.save();
        }
        return modConfig;
    }

    public void saveConfig(ModConfig config, String configName) {
        File configFile = new File(DIRECTORY, configName + ".json");
        config.setFile(configFile);
        config.save();
    }

    public String getSelectedConfigName() {
        return selectedConfigName;
    }

    public void setSelectedConfigName(String configName) {
        this.selectedConfigName = configName;
    }

    public ModConfig getSelectedModConfig() {
        return selectedModConfig;
    }
}
