/*
 * Keeps the player sprinting after one tap of the sprint key. onKey flips sprintToggled when the
 * sprint binding reports a press, and works out isMoving from the forward key and horizontal
 * collision. onUpdate then sets sprinting each tick while both flags are true. isMoving changes
 * only inside onKey, so it holds whatever value it had at the last key event.
 */
package me.fading.pollarys.client.module.mechanical;

import me.fading.pollarys.client.module.Module;

import net.minecraft.client.Minecraft;

public class ToggleSprintModule extends Module {

    private boolean sprintToggled = false;
    private boolean isMoving = false;

    public ToggleSprintModule() {
        super("Toggle Sprint", "allows you to toggle your sprinting status");
    }

    @Override
    public void onUpdate() {
        super.onUpdate();

        // When the toggle is off or the player is not moving, nothing is set, so sprinting is left
        // to the game's own handling.
        if(sprintToggled && isMoving) {
            Minecraft.getMinecraft().thePlayer.setSprinting(sprintToggled);
        }
    }

    @Override
    public void onKey(int keycode) {
        super.onKey(keycode);

        if (Minecraft.getMinecraft().gameSettings.keyBindSprint.isPressed()) {
            sprintToggled = !sprintToggled;
        }

        isMoving = Minecraft.getMinecraft().gameSettings.keyBindForward.isKeyDown() && !Minecraft.getMinecraft().thePlayer.isCollidedHorizontally;
    }
}
