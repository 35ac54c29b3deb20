// Stand-in for the game's resource name, not the game's code: a path in the minecraft namespace.
package net.minecraft.util;

public class ResourceLocation {

    private final String path;

    public ResourceLocation(String path) {
        this.path = path;
    }
}
