// Stand-in for the game's texture manager, not the game's code: textures are the game's renderer, so binding does nothing.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager {

    public void bindTexture(ResourceLocation resource) {
    }
}
