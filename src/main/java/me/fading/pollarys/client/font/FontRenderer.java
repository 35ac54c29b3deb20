/*
 * Loads a font from the classpath into a direct buffer and registers it with the shared NanoVG
 * context. It then draws or measures text with that font at one fixed size. The context is shared
 * with other fonts and with RenderUtil, so each draw first selects this face and size, then wraps
 * the text in a NanoVG frame of its own sized to the game window. Measuring selects the same face
 * and size, so getWidth agrees with what drawString puts on screen.
 */
package me.fading.pollarys.client.font;

import static org.lwjgl.nanovg.NanoVG.*;

import java.awt.Color;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;

import me.fading.pollarys.Pollarys;

import net.minecraft.client.Minecraft;

import org.lwjgl.BufferUtils;
import org.lwjgl.nanovg.NVGColor;
import org.lwjgl.system.MemoryStack;

/**
 * A NanoVG font at one size. Needs Pollarys.instance.ctx, so it is made in onClientStartPost.
 */
public class FontRenderer {

    /**
     * NanoVG reads the font from this buffer for as long as the font is used, so it is kept here.
     */
    private final ByteBuffer fontData;
    /**
     * Id returned by nvgCreateFontMem; it is selected again on every draw and measure.
     */
    private final int font;
    private final float size;

    public FontRenderer(String resourcePath, float size) {
        this.size = size;
        try (InputStream in = FontRenderer.class.getClassLoader().getResourceAsStream(resourcePath)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] chunk = new byte[8192];
            // Copies the stream in 8 KB chunks until read returns -1, because the resource's
            // length is not known in advance.
            for (int read; (read = in.read(chunk)) != -1; ) {
                bytes.write(chunk, 0, read);
            }
            fontData = BufferUtils.createByteBuffer(bytes.size());
            // flip sets the limit to the bytes written and the position to zero, so NanoVG sees
            // exactly the font data and nothing past it.
            fontData.put(bytes.toByteArray()).flip();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // The resource path also serves as the font's name in NanoVG. Passing false for freeData
        // leaves the buffer owned by this object instead of NanoVG.
        font = nvgCreateFontMem(Pollarys.instance.ctx, resourcePath, fontData, false);
    }

    public void drawString(String text, float x, float y, Color color) {
        draw(text, x, y, NVG_ALIGN_LEFT, color);
    }

    public void drawCenteredString(String text, float x, float y, Color color) {
        draw(text, x, y, NVG_ALIGN_CENTER, color);
    }

    public float getWidth(String text) {
        nvgFontFaceId(Pollarys.instance.ctx, font);
        nvgFontSize(Pollarys.instance.ctx, size);
        // With null bounds, nvgTextBounds returns only the horizontal advance of the text measured
        // from x 0.
        return nvgTextBounds(Pollarys.instance.ctx, 0, 0, text, (float[]) null);
    }

    private void draw(String text, float x, float y, int align, Color color) {
        long ctx = Pollarys.instance.ctx;
        try (MemoryStack stack = MemoryStack.stackPush()) {
            nvgBeginFrame(ctx, Minecraft.getMinecraft().displayWidth, Minecraft.getMinecraft().displayHeight, 1);
            nvgFontFaceId(ctx, font);
            nvgFontSize(ctx, size);
            // Top alignment makes y the upper edge of the text, so callers place text by its top
            // rather than its baseline.
            nvgTextAlign(ctx, align | NVG_ALIGN_TOP);
            nvgFillColor(ctx, nvgRGBA((byte) color.getRed(), (byte) color.getGreen(), (byte) color.getBlue(),
                    (byte) color.getAlpha(), NVGColor.malloc(stack)));
            nvgText(ctx, x, y, text);
            nvgEndFrame(ctx);
        }
    }
}
