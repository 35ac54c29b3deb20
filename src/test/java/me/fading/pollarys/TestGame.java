package me.fading.pollarys;

import static org.lwjgl.opengl.GL11.*;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.file.Files;

import net.minecraft.client.Minecraft;

import org.lwjgl.BufferUtils;

/**
 * The stand-in game, started once for the whole test run in a fresh game folder, on the test thread.
 */
final class TestGame {

    static Minecraft mc;

    static Minecraft start() throws IOException {
        if (mc == null) {
            mc = new Minecraft(Files.createTempDirectory("pollarys").toFile());
            mc.startGame();
        }
        return mc;
    }

    static File config(String name) {
        return new File(mc.mcDataDir, "Pollarys/configs/" + name + ".json");
    }

    /** The RGB of a window pixel in the frame just drawn. */
    static int[] pixel(int x, int y) {
        ByteBuffer rgba = BufferUtils.createByteBuffer(4);
        glReadPixels(x, mc.displayHeight - 1 - y, 1, 1, GL_RGBA, GL_UNSIGNED_BYTE, rgba);
        return new int[] {rgba.get(0) & 255, rgba.get(1) & 255, rgba.get(2) & 255};
    }
}
