package me.fading.pollarys.client.module.mechanical;

import me.fading.pollarys.client.module.Module;

/**
 * Read by the game's block-outline renderer while enabled.
 */
public class BlockOverlayModule extends Module {

    public BlockOverlayModule() {
        super("Block Overlay", "Changes the outline around the block you look at");
    }
}
