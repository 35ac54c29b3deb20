// Stand-in for the game's settings, not the game's code: the key bindings the client reads, as GLFW key codes.
package net.minecraft.client.settings;

import static org.lwjgl.glfw.GLFW.*;

public class GameSettings {

    public static KeyBinding keyBindModuleMenu = new KeyBinding(GLFW_KEY_RIGHT_SHIFT);

    public KeyBinding keyBindForward = new KeyBinding(GLFW_KEY_W);
    public KeyBinding keyBindLeft = new KeyBinding(GLFW_KEY_A);
    public KeyBinding keyBindBack = new KeyBinding(GLFW_KEY_S);
    public KeyBinding keyBindRight = new KeyBinding(GLFW_KEY_D);
    public KeyBinding keyBindSprint = new KeyBinding(GLFW_KEY_LEFT_CONTROL);
}
