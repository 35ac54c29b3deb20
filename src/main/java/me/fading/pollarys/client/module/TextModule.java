package me.fading.pollarys.client.module;

import java.awt.Color;

import me.fading.pollarys.Pollarys;
import me.fading.pollarys.client.module.settings.impl.BooleanSetting;
import me.fading.pollarys.client.module.settings.impl.ColorSetting;
import me.fading.pollarys.client.module.settings.impl.SliderSetting;
import me.fading.pollarys.utils.RenderUtil;

public class TextModule extends HUDModule {

    /**
     * Declared as fields so addSettings in the constructor can register these same instances.
     */
    public BooleanSetting background = new BooleanSetting("Show Background", true, false);
    public ColorSetting backgroundColor = new ColorSetting("Background Color", false, new Color(0, 67, 0, 0));
    public SliderSetting backgroundOpacity = new SliderSetting("Background Opacity", false, 170, 10, 0, 250);
    public SliderSetting rounding = new SliderSetting("Background Rounding", false, 0, 10, 0, 10);

    public TextModule(String name, String description, int x, int y) {
        super(name, description, x, y);

        addSettings(background, backgroundOpacity, rounding, backgroundColor);
    }

    @Override
    public void onRender() {
        super.onRender();

        // Runs every frame, so the opacity slider is hidden whenever the background is off.
        backgroundOpacity.setShouldRender(background.isEnabled());

        // Pads 2 px on each side. For example, x=10 and width=50 give a rect from 8 to 62. The
        // background color gives the RGB and the opacity becomes its alpha, which must lie in
        // 0..255 or the constructor throws.
        if (background.isEnabled())
            RenderUtil.drawRoundedRect(x - 2, y - 2, getWidth() + 4, getHeight() + 4, rounding.getValue(),
                    new Color(backgroundColor.getColor().getRed(), backgroundColor.getColor().getGreen(),
                            backgroundColor.getColor().getBlue(), backgroundOpacity.getValue()).getRGB());
        Pollarys.instance.getMediumFont().drawString(getText(), x + 2, y + 0.5F, Color.WHITE);
    }

    /**
     * Subclasses override this to supply the displayed text.
     */
    public String getText() {
        return null;
    }
}
