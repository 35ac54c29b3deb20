/*
 * Draws the mod menu and routes its clicks. The type field picks what buttons() builds: a grid
 * with one button per module, one row per rendered setting of selectedModule, or one button per
 * cloak. drawScreen and mouseClicked both work from that freshly built list, so the layout always
 * reflects current state. Tab clicks are handled before any button sees the click. With type
 * MSETTINGS, buttons() and drawScreen read selectedModule, so it must be set before switching to
 * that type. Closing the menu saves the selected config.
 */
package me.fading.pollarys.client.screens.module;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import me.fading.pollarys.Pollarys;
import me.fading.pollarys.client.config.ConfigManager;
import me.fading.pollarys.client.cosmetic.Cosmetic;
import me.fading.pollarys.client.module.Module;
import me.fading.pollarys.client.module.settings.Setting;
import me.fading.pollarys.client.screens.module.buttons.Button;
import me.fading.pollarys.client.screens.module.buttons.impl.CosmeticButton;
import me.fading.pollarys.client.screens.module.buttons.impl.ModuleButton;
import me.fading.pollarys.client.screens.module.buttons.impl.SettingButton;
import me.fading.pollarys.utils.RenderUtil;

import net.minecraft.client.gui.GuiScreen;

/**
 * The mod menu: a 600x400 panel with a Modules and a Cloaks tab. The buttons of the current type
 * are built anew for each draw and click, so a setting shows as soon as shouldRender() is true.
 */
public class ModuleMenuScreen extends GuiScreen {

    private static final int PANEL_WIDTH = 600, PANEL_HEIGHT = 400, TAB_WIDTH = 100, TAB_HEIGHT = 20;

    /**
     * Public, so other screens use the same colours.
     */
    public ColorPalette colorPalette = new ColorPalette();
    /**
     * Public and written from outside this class, for example to open a module's settings or to
     * reset the tab.
     */
    public ScreenType type = ScreenType.MODULES;
    /**
     * Read only while type is MSETTINGS, both for its settings and for the title.
     */
    private Module selectedModule;

    public void setSelectedModule(Module selectedModule) {
        this.selectedModule = selectedModule;
    }

    private int left() {
        // Centres the panel; in an 854-wide window this gives (854 - 600) / 2 = 127.
        return (width - PANEL_WIDTH) / 2;
    }

    private int top() {
        return (height - PANEL_HEIGHT) / 2;
    }

    private List<Button> buttons() {
        List<Button> buttons = new ArrayList<>();
        // Content starts 10 pixels inside the panel's left edge and 40 below its top, clear of the
        // tabs.
        int contentX = left() + 10, contentY = top() + TAB_HEIGHT + 20;
        if (type == ScreenType.MODULES) {
            List<Module> modules = Pollarys.instance.getModuleManager().getModules();
            for (int i = 0; i < modules.size(); i++) {
                // Five buttons per row: each is 106 wide on a 116 step and 40 tall on a 50 step.
                // For example, module 7 goes to column 2, row 1, at contentX + 232, contentY + 50.
                buttons.add(new ModuleButton(modules.get(i), contentX + i % 5 * 116, contentY + i / 5 * 50, 106, 40));
            }
        } else if (type == ScreenType.MSETTINGS) {
            // row counts only the rendered settings, so hidden settings leave no gap.
            int row = 0;
            for (Setting setting : selectedModule.getSettings()) {
                if (setting.shouldRender()) {
                    // Each row is the panel width minus 20 on each side, and rows are 24 pixels
                    // apart.
                    buttons.add(new SettingButton(setting, contentX, contentY + row++ * 24, PANEL_WIDTH - 40));
                }
            }
        } else if (type == ScreenType.CLOAKS) {
            List<Cosmetic> cosmetics = Pollarys.instance.getCosmeticManager().getCosmetics();
            for (int i = 0; i < cosmetics.size(); i++) {
                // Cloaks form a single row on a 110 step with no wrapping, so the row extends to
                // the right as cosmetics are added.
                buttons.add(new CosmeticButton(cosmetics.get(i), contentX + i * 110, contentY, 100, 80));
            }
        }
        return buttons;
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        RenderUtil.drawRoundedRect(left(), top(), PANEL_WIDTH, PANEL_HEIGHT, 8, new Color(20, 20, 20, 220).getRGB());
        // Only CLOAKS counts as the second tab, so the Modules tab stays highlighted while a
        // module's settings are shown.
        drawTab("Modules", 0, type != ScreenType.CLOAKS);
        drawTab("Cloaks", 1, type == ScreenType.CLOAKS);
        if (type == ScreenType.MSETTINGS) {
            Pollarys.instance.getLargeFont().drawString(selectedModule.getName(), left() + 17, top() + TAB_HEIGHT + 14, Color.WHITE);
        }
        for (Button button : buttons()) {
            button.drawButton(mouseX, mouseY, partialTicks);
        }
    }

    private void drawTab(String name, int index, boolean selected) {
        // Tabs are 10 pixels apart: tab 0 starts at left + 10 and tab 1 at left + 120.
        int tabX = left() + 10 + index * (TAB_WIDTH + 10);
        RenderUtil.drawRoundedRect(tabX, top() + 8, TAB_WIDTH, TAB_HEIGHT, 4,
                (selected ? colorPalette.getPrimary() : colorPalette.getSecondary()).getRGB());
        Pollarys.instance.getMediumFont().drawCenteredString(name, tabX + TAB_WIDTH / 2F, top() + 9, Color.WHITE);
    }

    @Override
    public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
        // Tab hits are tested first and return, so a click on a tab never reaches the content
        // buttons. The test ignores which mouse button was pressed.
        if (mouseY >= top() + 8 && mouseY <= top() + 8 + TAB_HEIGHT) {
            if (mouseX >= left() + 10 && mouseX <= left() + 10 + TAB_WIDTH) {
                type = ScreenType.MODULES;
                return;
            }
            if (mouseX >= left() + 20 + TAB_WIDTH && mouseX <= left() + 20 + 2 * TAB_WIDTH) {
                type = ScreenType.CLOAKS;
                return;
            }
        }
        // Every button receives the click and checks for itself whether the cursor is on it. The
        // list was built before the loop, so a button that changes type only affects the next
        // click.
        for (Button button : buttons()) {
            button.mouseClicked(mouseX, mouseY, mouseButton);
        }
    }

    @Override
    public void onGuiClosed() {
        ConfigManager configManager = Pollarys.instance.getConfigManager();
        configManager.saveConfig(configManager.getSelectedModConfig(), configManager.getSelectedConfigName());
    }
}
