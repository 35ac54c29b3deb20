// Stand-in for the game's in-game overlay, not the game's code: draws the enabled HUD modules.
package net.minecraft.client.gui;

import me.fading.pollarys.Pollarys;
import me.fading.pollarys.client.module.HUDModule;

public class GuiIngame extends Gui {

    private final GuiNewChat chat = new GuiNewChat();

    public GuiNewChat getChatGUI() {
        return chat;
    }

    public void renderGameOverlay() {
        for (HUDModule module : Pollarys.instance.getModuleManager().getHudModules()) {
            if (module.isEnabled()) {
                module.onRender();
            }
        }
    }
}
