/*
 * Draws a tile for one module: the primary palette colour when the module is enabled, dark red
 * when not. The module name is at the top and Enabled or Disabled is at the bottom. A left click
 * inside the tile toggles the module. Any other button makes it the menu screen's selected module
 * and switches the screen to its settings page.
 */
package me.fading.pollarys.client.screens.module.buttons.impl;

import java.awt.Color;

import me.fading.pollarys.Pollarys;
import me.fading.pollarys.client.module.Module;
import me.fading.pollarys.client.screens.module.ScreenType;
import me.fading.pollarys.client.screens.module.buttons.Button;
import me.fading.pollarys.utils.RenderUtil;

public class ModuleButton extends Button {

    private int width, height;
    private Module module;

    public ModuleButton(Module module, int x, int y, int width, int height) {
        super(x, y);
        this.module = module;
        this.width = width;
        this.height = height;
    }

    @Override
    public void drawButton(int mouseX, int mouseY, float partialticks) {
        super.drawButton(mouseX, mouseY, partialticks);

        // The fill is read from the module on every frame, so a toggle shows on the next draw.
        RenderUtil.drawRoundedRect(x, y, width, height, 5, module.isEnabled() ? Pollarys.instance.getModuleMenuScreen().colorPalette.getPrimary().getRGB() : Color.RED.darker().getRGB());

        String moduleName = module.getName();
        Pollarys.instance.getSmallFont().drawCenteredString(moduleName, x + width / 2F, y + 4, Color.WHITE);

        String enabledState = module.isEnabled() ? "Enabled" : "Disabled";
        Pollarys.instance.getMediumFont().drawCenteredString(enabledState, x + width / 2F, y + height - 14, Color.WHITE);
    }

    @Override
    public void mouseClicked(int mouseX, int mouseY, int button) {
        super.mouseClicked(mouseX, mouseY, button);

        // The hit area matches the drawn tile, and its edges count as inside.
        if (mouseX >= x && mouseX <= x + width && mouseY >= y && mouseY <= y + height) {
            // Button 0 is the left button. Any other number, such as 1 for right or 2 for middle,
            // opens the settings page.
            if (button == 0) {
                module.setEnabled(!module.isEnabled());
            } else {
                // The module is selected before the page type changes, so the MSETTINGS page has a
                // module to show.
                Pollarys.instance.getModuleMenuScreen().setSelectedModule(module);
                Pollarys.instance.getModuleMenuScreen().type = ScreenType.MSETTINGS;
            }
        }
    }
}
