// Stand-in for the game's key binding, not the game's code: held state and presses not yet read.
package net.minecraft.client.settings;

import java.util.ArrayList;
import java.util.List;

public class KeyBinding {

    private static final List<KeyBinding> BINDINGS = new ArrayList<>();

    private final int keyCode;
    private boolean pressed;
    private int pressTime;

    public KeyBinding(int keyCode) {
        this.keyCode = keyCode;
        BINDINGS.add(this);
    }

    public static void setKeyBindState(int keyCode, boolean down) {
        for (KeyBinding binding : BINDINGS) {
            if (binding.keyCode == keyCode) {
                binding.pressed = down;
                if (down) {
                    binding.pressTime++;
                }
            }
        }
    }

    public int getKeyCode() {
        return keyCode;
    }

    public boolean isKeyDown() {
        return pressed;
    }

    /** True once for each press. */
    public boolean isPressed() {
        if (pressTime == 0) {
            return false;
        }
        pressTime--;
        return true;
    }
}
