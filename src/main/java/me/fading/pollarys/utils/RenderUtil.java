package me.fading.pollarys.utils;

import static org.lwjgl.nanovg.NanoVG.*;

import java.awt.Color;

import me.fading.pollarys.Pollarys;

import net.minecraft.client.Minecraft;

import org.lwjgl.nanovg.NVGColor;
import org.lwjgl.system.MemoryStack;

/**
 * Filled shapes drawn with NanoVG in window pixels. The game has no per-frame hook, so each call
 * is a NanoVG frame of its own.
 */
public class RenderUtil {

    /**
     * The colour is ARGB and its alpha is kept.
     */
    public static void drawRoundedRect(float x, float y, float width, float height, float radius, int color) {
        fill(x, y, width, height, radius, new Color(color, true));
    }

    public static void drawObject(float x, float y, float width, float height, Color color) {
        fill(x, y, width, height, 0, color);
    }

    private static void fill(float x, float y, float width, float height, float radius, Color color) {
        long ctx = Pollarys.instance.ctx;
        try (MemoryStack stack = MemoryStack.stackPush()) {
            nvgBeginFrame(ctx, Minecraft.getMinecraft().displayWidth, Minecraft.getMinecraft().displayHeight, 1);
            nvgBeginPath(ctx);
            nvgRoundedRect(ctx, x, y, width, height, radius);
            nvgFillColor(ctx, nvgRGBA((byte) color.getRed(), (byte) color.getGreen(), (byte) color.getBlue(),
                    (byte) color.getAlpha(), NVGColor.malloc(stack)));
            nvgFill(ctx);
            nvgEndFrame(ctx);
        }
    }
}
