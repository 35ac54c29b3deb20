// Stand-in for the game, not the game's code: a GLFW window with an OpenGL context, a plain loop
// (20 ticks a second, frames near 60 a second) and the client's hooks called as the game calls them.
package net.minecraft.client;

import static org.lwjgl.glfw.GLFW.*;
import static org.lwjgl.opengl.GL11.*;
import static org.lwjgl.system.MemoryUtil.NULL;

import java.io.File;

import me.fading.pollarys.Pollarys;
import me.fading.pollarys.client.module.Module;
import me.fading.pollarys.client.module.mechanical.TimeChangerModule;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.GuiIngame;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.client.settings.KeyBinding;

import org.lwjgl.glfw.GLFWErrorCallback;
import org.lwjgl.opengl.GL;

public class Minecraft {

    private static Minecraft theMinecraft;
    private static int debugFPS;

    public final File mcDataDir;
    public int displayWidth = 854;
    public int displayHeight = 480;
    public GuiScreen currentScreen;
    public GuiIngame ingameGUI = new GuiIngame();
    public GameSettings gameSettings = new GameSettings();
    public EntityPlayerSP thePlayer;
    /** The GLFW window, 0 until startGame. */
    public long window;

    private final TextureManager textureManager = new TextureManager();
    private final RenderItem renderItem = new RenderItem();

    public Minecraft(File gameDir) {
        mcDataDir = gameDir;
        theMinecraft = this;
    }

    public static Minecraft getMinecraft() {
        return theMinecraft;
    }

    public static int getDebugFPS() {
        return debugFPS;
    }

    public TextureManager getTextureManager() {
        return textureManager;
    }

    public RenderItem getRenderItem() {
        return renderItem;
    }

    public void displayGuiScreen(GuiScreen screen) {
        if (currentScreen != null) {
            currentScreen.onGuiClosed();
        }
        // A null screen leaves no screen open, unlike the game, which shows its main menu when no
        // world is loaded.
        currentScreen = screen;
        if (screen != null) {
            screen.mc = this;
            // The screen gets the window size in raw pixels, unlike the game, which passes the
            // size divided by the GUI scale.
            screen.width = displayWidth;
            screen.height = displayHeight;
            screen.initGui();
        }
    }

    public void startGame() {
        GLFWErrorCallback.createPrint(System.err).set();
        if (!glfwInit()) {
            throw new IllegalStateException("GLFW could not start (is there a display?)");
        }
        glfwWindowHint(GLFW_RESIZABLE, GLFW_FALSE);
        window = glfwCreateWindow(displayWidth, displayHeight, "Minecraft 1.8.9", NULL, NULL);
        if (window == NULL) {
            throw new IllegalStateException("The game window could not be created");
        }
        glfwMakeContextCurrent(window);
        GL.createCapabilities();
        glfwSetKeyCallback(window, (win, key, scancode, action, mods) -> keyEvent(key, action));
        glfwSetMouseButtonCallback(window, (win, button, action, mods) -> {
            double[] mouseX = new double[1], mouseY = new double[1];
            glfwGetCursorPos(win, mouseX, mouseY);
            // The cursor goes to the screen in raw window pixels from the top left, unlike the
            // game, which scales it to GUI coordinates.
            mouseEvent(button, action == GLFW_PRESS, (int) mouseX[0], (int) mouseY[0]);
        });
        thePlayer = new EntityPlayerSP();
        Pollarys.instance.onClientStartPost();
    }

    public void run() {
        startGame();
        long nextTick = System.nanoTime();
        long fpsSecond = System.currentTimeMillis();
        int frames = 0;
        while (!glfwWindowShouldClose(window)) {
            long frameStart = System.nanoTime();
            glfwPollEvents();
            for (; nextTick <= frameStart; nextTick += 50_000_000L) {
                runTick();
            }
            renderFrame();
            glfwSwapBuffers(window);
            frames++;
            if (System.currentTimeMillis() - fpsSecond >= 1000) {
                debugFPS = frames;
                frames = 0;
                fpsSecond += 1000;
            }
            long sleep = (frameStart + 16_666_666L - System.nanoTime()) / 1_000_000L;
            if (sleep > 0) {
                try {
                    Thread.sleep(sleep);
                } catch (InterruptedException e) {
                    break;
                }
            }
        }
        Pollarys.instance.onClientEnd();
        glfwDestroyWindow(window);
        glfwTerminate();
    }

    /** One game tick: enabled modules update, then the player stops sprinting when forward is up. */
    public void runTick() {
        for (Module module : Pollarys.instance.getModuleManager().getModules()) {
            if (module.isEnabled()) {
                module.onUpdate();
            }
        }
        if (!gameSettings.keyBindForward.isKeyDown()) {
            thePlayer.setSprinting(false);
        }
    }

    /** One frame: the sky for the world time, the HUD, then the open screen. */
    public void renderFrame() {
        Module timeChanger = Pollarys.instance.getModuleManager().getModByClass(TimeChangerModule.class);
        // With the time changer off, the time is fixed at 6000 here, unlike the game, where world
        // time advances. 6000 % 24000 is under 12000, so the day colour is used, while 18000 would
        // give the night colour.
        long time = timeChanger.isEnabled() ? TimeChangerModule.getTime() : 6000L;
        if (time % 24000L < 12000L) {
            glClearColor(0.47F, 0.65F, 1.0F, 1.0F);
        } else {
            glClearColor(0.02F, 0.02F, 0.08F, 1.0F);
        }
        glViewport(0, 0, displayWidth, displayHeight);
        glClear(GL_COLOR_BUFFER_BIT | GL_DEPTH_BUFFER_BIT | GL_STENCIL_BUFFER_BIT);
        glMatrixMode(GL_PROJECTION);
        glLoadIdentity();
        glOrtho(0, displayWidth, displayHeight, 0, -1, 1);
        glMatrixMode(GL_MODELVIEW);
        glLoadIdentity();

        ingameGUI.renderGameOverlay();
        if (currentScreen != null) {
            double[] mouseX = new double[1], mouseY = new double[1];
            glfwGetCursorPos(window, mouseX, mouseY);
            currentScreen.drawScreen((int) mouseX[0], (int) mouseY[0], 1.0F);
        }
    }

    /** A key event from the window: bindings follow it; a press goes to the screen, else to the client. */
    public void keyEvent(int key, int action) {
        if (action == GLFW_REPEAT) {
            return;
        }
        KeyBinding.setKeyBindState(key, action == GLFW_PRESS);
        if (action != GLFW_PRESS) {
            return;
        }
        if (currentScreen != null) {
            currentScreen.keyTyped(key);
        } else {
            Pollarys.instance.onKeyInput(key);
            for (Module module : Pollarys.instance.getModuleManager().getModules()) {
                if (module.isEnabled()) {
                    module.onKey(key);
                }
            }
        }
    }

    /** A mouse button event at the cursor, for the open screen. */
    public void mouseEvent(int button, boolean pressed, int mouseX, int mouseY) {
        if (currentScreen == null) {
            return;
        }
        if (pressed) {
            currentScreen.mouseClicked(mouseX, mouseY, button);
        } else {
            currentScreen.mouseReleased(mouseX, mouseY, button);
        }
    }
}
