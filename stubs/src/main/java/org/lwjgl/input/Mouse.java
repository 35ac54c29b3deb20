// Stand-in for LWJGL 2's Mouse, which LWJGL 3 no longer has: asks GLFW for the game window's buttons.
package org.lwjgl.input;

import static org.lwjgl.glfw.GLFW.GLFW_PRESS;
import static org.lwjgl.glfw.GLFW.glfwGetMouseButton;

import net.minecraft.client.Minecraft;

public class Mouse {

    public static boolean isButtonDown(int button) {
        return glfwGetMouseButton(Minecraft.getMinecraft().window, button) == GLFW_PRESS;
    }
}
