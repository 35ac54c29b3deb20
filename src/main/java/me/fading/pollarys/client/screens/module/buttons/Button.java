package me.fading.pollarys.client.screens.module.buttons;

/**
 * Base of the menu's buttons. The screen calls drawButton every frame and mouseClicked on a press.
 */
public class Button {

    public int x, y;

    public Button(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public void drawButton(int mouseX, int mouseY, float partialticks) {
    }

    public void mouseClicked(int mouseX, int mouseY, int button) {
    }
}
