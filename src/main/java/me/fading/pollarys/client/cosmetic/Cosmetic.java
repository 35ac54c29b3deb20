package me.fading.pollarys.client.cosmetic;

import net.minecraft.util.ResourceLocation;

/**
 * A cloak: the sample shown in the menu and the texture the game draws as the cape.
 */
public class Cosmetic {

    private final String name;
    private final ResourceLocation sample;
    private final ResourceLocation texture;

    public Cosmetic(String name, ResourceLocation sample, ResourceLocation texture) {
        this.name = name;
        this.sample = sample;
        this.texture = texture;
    }

    public String getName() {
        return name;
    }

    public ResourceLocation getSample() {
        return sample;
    }

    public ResourceLocation getTexture() {
        return texture;
    }
}
