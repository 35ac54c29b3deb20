/*
 * Keeps the cloak cosmetics registered at construction and finds them by name, ignoring case; the
 * current cloak is held only as a name and stays null until set.
 */
package me.fading.pollarys.client.managers;

import java.util.ArrayList;

import me.fading.pollarys.client.cosmetic.Cosmetic;

import net.minecraft.util.ResourceLocation;

public class CosmeticManager {

    private ArrayList<Cosmetic> cloaks = new ArrayList<>();
    private String currentCloak;

    public CosmeticManager() {
        registerCloaks();
    }

    /**
     * Appends without checking names, so a second call adds duplicates that getCosmeticByName
     * never reaches, since it returns the first match.
     */
    public void registerCloaks() {
        // cloaks
        cloaks.add(new Cosmetic("None", loadResource("None-sample"), loadResource("None-sample")));
        cloaks.add(new Cosmetic("Pollarys Dark", loadResource("Dark-sample"), loadResource("Dark")));
        cloaks.add(new Cosmetic("Pollarys Light", loadResource("Light-sample"), loadResource("Light")));
    }

    private ResourceLocation loadResource(String path) {
        // For example "Dark" becomes pollarys/cosmetics/Dark.png in the default minecraft domain.
        return new ResourceLocation("pollarys/cosmetics/" + path + ".png");
    }

    public Cosmetic getCosmeticByName(String name) {
        return cloaks.stream().filter(cosmetic -> cosmetic.getName().equalsIgnoreCase(name)).findFirst().orElse(null);
    }

    public String getCurrentCloak() {
        return currentCloak;
    }

    public void setCurrentCloak(String currentCloak) {
        this.currentCloak = currentCloak;
    }

    public ArrayList<Cosmetic> getCosmetics() {
        return cloaks;
    }

}
