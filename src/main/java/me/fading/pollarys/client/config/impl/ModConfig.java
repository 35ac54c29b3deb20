/*
 * Saves and restores module state as one pretty-printed JSON object. Its keys are module names,
 * its values come from each module's toJson, and they go back in through parseJson. Both load and
 * save walk the module manager's current list, so a module is read or written only if it is
 * registered at the time of the call. setFile only changes which file later calls use. Read and
 * write errors are logged rather than thrown.
 */
package me.fading.pollarys.client.config.impl;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import me.fading.pollarys.Pollarys;
import me.fading.pollarys.client.module.Module;

/**
 * A config file: one JSON object per registered module, keyed by the module's name.
 */
public class ModConfig {

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    private File file;

    public ModConfig(File file) {
        this.file = file;
    }

    /**
     * Hands each registered module its own object. Modules missing from the file keep their values.
     */
    public void load() {
        try (Reader reader = Files.newBufferedReader(file.toPath())) {
            JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
            // The loop runs over registered modules rather than over the file's keys, so a key
            // that matches no module is ignored.
            for (Module module : Pollarys.instance.getModuleManager().getModules()) {
                if (json.has(module.getName())) {
                    module.parseJson(json.getAsJsonObject(module.getName()));
                }
            }
        } catch (IOException e) {
            Pollarys.instance.logger.error("Could not read config " + file, e);
        }
    }

    public void save() {
        JsonObject json = new JsonObject();
        for (Module module : Pollarys.instance.getModuleManager().getModules()) {
            // JsonObject.add replaces an existing key, so if two modules share a name, the one
            // later in the list is the one written.
            json.add(module.getName(), module.toJson());
        }
        // newBufferedWriter truncates an existing file, so the saved file holds only the modules
        // registered now.
        try (Writer writer = Files.newBufferedWriter(file.toPath())) {
            GSON.toJson(json, writer);
        } catch (IOException e) {
            Pollarys.instance.logger.error("Could not write config " + file, e);
        }
    }

    public void setFile(File file) {
        this.file = file;
    }
}
