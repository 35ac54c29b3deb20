/*
 * Counts mouse clicks made in the last second for the left and right buttons and shows them as "L:
 * n R: m". getText and getWidth both poll the buttons and record a timestamp whenever a button
 * goes from up to down. A press is therefore counted by whichever of the two runs first after it
 * happens. getLeftCPS and getRightCPS drop timestamps older than 1000 ms and return how many are
 * left. A press and release that both fall between two polls is never seen.
 */
package me.fading.pollarys.client.module.hud;

import java.util.ArrayList;
import java.util.List;

import me.fading.pollarys.Pollarys;
import me.fading.pollarys.client.module.TextModule;

import org.lwjgl.input.Mouse;

public class CPSDisplayModule extends TextModule {

    /**
     * Press times in milliseconds, appended in order, so the oldest is first.
     */
    private List<Long> leftClicks = new ArrayList<>();
    private List<Long> rightClicks = new ArrayList<>();
    /**
     * Button state from the previous poll, compared with the current state to detect edges.
     */
    private boolean leftWasPressed;
    private boolean rightWasPressed;
    private long leftLastPress;
    private long rightLastPress;

    public CPSDisplayModule() {
        super("CPS Display", "Displays your CPS on the hud", 25, 25);
    }

    @Override
    public String getText() {
        boolean leftPressed = Mouse.isButtonDown(0);
        boolean rightPressed = Mouse.isButtonDown(1);

        // Only a change of state counts, so a held button adds one click, not one per frame. A
        // release also updates the last-press time, but it adds nothing to the list.
        if (leftPressed != leftWasPressed) {
            leftWasPressed = leftPressed;
            leftLastPress = System.currentTimeMillis();
            if (leftPressed) leftClicks.add(leftLastPress);
        }

        if (rightPressed != rightWasPressed) {
            rightWasPressed = rightPressed;
            rightLastPress = System.currentTimeMillis();
            if (rightPressed) rightClicks.add(rightLastPress);
        }

        return "L: " + getLeftCPS() + " R: " + getRightCPS();
    }

    @Override
    public int getWidth() {
        boolean leftPressed = Mouse.isButtonDown(0);
        boolean rightPressed = Mouse.isButtonDown(1);

        if (leftPressed != leftWasPressed) {
            leftWasPressed = leftPressed;
            leftLastPress = System.currentTimeMillis();
            if (leftPressed) leftClicks.add(leftLastPress);
        }

        if (rightPressed != rightWasPressed) {
            rightWasPressed = rightPressed;
            rightLastPress = System.currentTimeMillis();
            if (rightPressed) rightClicks.add(rightLastPress);
        }

        // The box width is the medium-font width of the same text as getText, plus 4 pixels of
        // padding.
        return (int) (Pollarys.instance.getMediumFont().getWidth("L: " + getLeftCPS() + " R: " + getRightCPS()) + 4);
    }

    @Override
    public int getHeight() {
        return 13;
    }

    private int getLeftCPS() {
        long time = System.currentTimeMillis();
        // A click is kept for up to 1000 ms. At time 5000, a click at 3999 is removed (4999 <
        // 5000), while a click at 4000 stays (5000 is not below 5000).
        leftClicks.removeIf(click -> click + 1000L < time);
        return leftClicks.size();
    }

    private int getRightCPS() {
        long time = System.currentTimeMillis();
        rightClicks.removeIf(click -> click + 1000L < time);
        return rightClicks.size();
    }
}
