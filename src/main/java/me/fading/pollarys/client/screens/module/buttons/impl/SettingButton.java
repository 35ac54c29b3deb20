/*
 * Draws one settings-menu row whose widget depends on the setting's runtime type. Boolean gets a
 * checkbox, Mode gets a label and a Next box, Slider gets a draggable bar, and Color gets a
 * swatch. Every widget sits at y+26 and is right-aligned against menuWidth. A slider changes
 * inside drawButton by polling the left mouse button each frame. Boolean and Mode settings change
 * in mouseClicked. A setting of any other type draws nothing.
 */
package me.fading.pollarys.client.screens.module.buttons.impl;

import java.awt.Color;

import me.fading.pollarys.Pollarys;
import me.fading.pollarys.client.module.settings.Setting;
import me.fading.pollarys.client.module.settings.impl.BooleanSetting;
import me.fading.pollarys.client.module.settings.impl.ColorSetting;
import me.fading.pollarys.client.module.settings.impl.ModeSetting;
import me.fading.pollarys.client.module.settings.impl.SliderSetting;
import me.fading.pollarys.client.screens.module.buttons.Button;
import me.fading.pollarys.utils.RenderUtil;

import org.lwjgl.input.Mouse;

public class SettingButton extends Button {

    /**
     * Row width, used to place each widget from the right edge.
     */
    private int menuWidth;
    private Setting setting;
    public boolean draggingSlider = false;
    private int lastMouseX;

    public SettingButton(Setting setting, int x, int y, int menuWidth) {
        super(x, y);
        this.setting = setting;
        this.menuWidth = menuWidth;
    }

    @Override
    public void drawButton(int mouseX, int mouseY, float partialticks) {
        super.drawButton(mouseX, mouseY, partialticks);

        if (setting instanceof BooleanSetting) {
            Pollarys.instance.getMediumFont().drawString(setting.getName(), x + 7, y + 26, Color.WHITE);
            // The 10x10 box at menuWidth-15 is the same area that mouseClicked tests for a toggle.
            RenderUtil.drawRoundedRect(x + menuWidth - 15, y + 26, 10, 10, 3, ((BooleanSetting) setting).isEnabled() ? Pollarys.instance.getModuleMenuScreen().colorPalette.getPrimary().getRGB() : Color.RED.darker().getRGB());
        }

        if (setting instanceof ModeSetting) {
            Pollarys.instance.getMediumFont().drawString(setting.getName() + ": " + ((ModeSetting) setting).getValueName(), x + 7, y + 26, Color.WHITE);
            // A grey 40-pixel box behind the "Next" label, with its left edge 45 pixels from the
            // row width.
            RenderUtil.drawRoundedRect(x + menuWidth - 45, y + 26, 40, 10, 3, new Color(73, 73, 73).getRGB());

            Pollarys.instance.getMediumFont().drawString("Next", x + menuWidth - 35, y + 24, Color.WHITE);
        }

        if (setting instanceof SliderSetting) {
            int sliderWidth = 100;
            int sliderHeight = 10;
            int sliderX = x + menuWidth - sliderWidth - 5;
            int sliderY = y + 26;

            // Dragging works only while the cursor is inside the 100x10 track and the left button
            // is down. Moving off the track stops updates, even with the button still held.
            boolean drag = isInside(mouseX, mouseY, sliderX, sliderY, sliderWidth, sliderHeight) && Mouse.isButtonDown(0);

            if (drag) {
                // The cursor position is mapped onto the 90 pixels the 10-pixel handle can travel:
                // handle offset = (mouseX - sliderX) / 100 * 90.
                int sliderHandleX = sliderX + (int) (((float) (mouseX - sliderX) / sliderWidth) * (sliderWidth - 10));
                // The handle offset is mapped back to the value range, and the int casts truncate.
                // For min 0 and max 250 with the cursor 50 pixels in: the offset is (int)(0.5*90)
                // = 45, and the value is (int)(45/90*250) + 0 = 125.
                int newValue = (int) (((float) (sliderHandleX - sliderX) / (sliderWidth - 10)) * (((SliderSetting) setting).maxValue - ((SliderSetting) setting).minValue)) + ((SliderSetting) setting).minValue;
                // The value is clamped to minValue..maxValue before it is stored.
                newValue = Math.max(((SliderSetting) setting).minValue, Math.min(((SliderSetting) setting).maxValue, newValue));
                ((SliderSetting) setting).setValue(newValue);
            }

            Pollarys.instance.getMediumFont().drawString(setting.getName() + ": " + ((SliderSetting) setting).getValue(), x + 7, y + 26, Color.WHITE);

            RenderUtil.drawRoundedRect(sliderX, sliderY, sliderWidth, sliderHeight, 3, Pollarys.instance.getModuleMenuScreen().colorPalette.getSecondary().getRGB());

            // The stored value is a fraction of its range. If max equals min, the float division
            // gives NaN, and the int cast below then places the handle at sliderX.
            float percent = (float) (((SliderSetting) setting).getValue() - ((SliderSetting) setting).getMinValue()) / (((SliderSetting) setting).getMaxValue() - ((SliderSetting) setting).getMinValue());

            // The handle travels only 90 pixels, so the 10-pixel handle stays inside the 100-pixel
            // track at 100%.
            int sliderHandleX = sliderX + (int) (percent * (sliderWidth - 10));
            // The handle reaches 3 pixels above and below the track, which makes it 16 pixels
            // tall.
            int sliderHandleY = sliderY - 3;

            RenderUtil.drawRoundedRect(sliderHandleX, sliderHandleY, 10, sliderHeight + 6, 3, Pollarys.instance.getModuleMenuScreen().colorPalette.getPrimary().getRGB());
        }

        if (setting instanceof ColorSetting) {
            Pollarys.instance.getMediumFont().drawString(setting.getName(), x + 7, y + 26, Color.WHITE);
            RenderUtil.drawRoundedRect(x + menuWidth - 15, y + 26, 10, 10, 3, ((ColorSetting) setting).getColor().getRGB());
        }


    }

    @Override
    public void mouseClicked(int mouseX, int mouseY, int button) {
        super.mouseClicked(mouseX, mouseY, button);

        // Hit area is the drawn box, menuWidth-15 to menuWidth-5 across and y+26 to y+36 down. Any
        // mouse button toggles it.
        if (setting instanceof BooleanSetting)
            if (mouseX >= x + menuWidth - 15 && mouseX <= x + menuWidth - 5 && mouseY >= y + 26 && mouseY <= y + 36)
                ((BooleanSetting) setting).enabled = !((BooleanSetting) setting).enabled;

        // Any button inside menuWidth-45..menuWidth+15 by y+26..y+36, the Next box and the label
        // that runs past it, moves to the next mode.
        if (setting instanceof ModeSetting)
            if (mouseX >= x + menuWidth - 45 && mouseX <= x + menuWidth - 5 + 20 && mouseY >= y + 26 && mouseY <= y + 36)
                ((ModeSetting) setting).increment();

    }

    /**
     * The edges count as inside. Double bounds allow fractional rectangles to be tested against
     * integer mouse coordinates.
     */
    public static boolean isInside(int mouseX, int mouseY, double x, double y, double width, double height) {
        return mouseX >= x && mouseX <= x + width &&
                mouseY >= y && mouseY <= y + height;
    }

}
