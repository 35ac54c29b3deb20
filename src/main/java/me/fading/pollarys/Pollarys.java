/*
 * Holds the client's one shared instance with its managers, fonts, NanoVG context and account
 * system, and routes start, shutdown, key and chat events through it. onClientStartPost must run
 * first: until then every manager, font and screen field is null, so the getters return null. It
 * builds the context, the managers, the fonts and the menu screen, then loads the "default" config
 * and lastly the account system. onClientEnd writes the selected config back out.
 */
package me.fading.pollarys;

import me.fading.pollarys.client.config.ConfigManager;
import me.fading.pollarys.client.config.impl.ModConfig;
import me.fading.pollarys.client.font.FontRenderer;
import me.fading.pollarys.client.managers.CosmeticManager;
import me.fading.pollarys.client.managers.ModuleManager;
import me.fading.pollarys.client.screens.ModuleDraggingScreen;
import me.fading.pollarys.client.screens.module.ModuleMenuScreen;
import me.fading.pollarys.utils.AccountSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.util.ChatComponentText;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.lwjgl.nanovg.NanoVGGL2;

public class Pollarys {

    /**
     * Created when the class loads; its fields stay empty until onClientStartPost fills them.
     */
    public static Pollarys instance = new Pollarys();

    public ModuleManager moduleManager;
    public CosmeticManager cosmeticManager;
    public ConfigManager configManager;
    public ModuleMenuScreen moduleMenuScreen;

    public FontRenderer smallFont, mediumFont, largeFont;

    public final Logger logger = LogManager.getLogger("Pollarys");
    public AccountSystem accountSystem;
    /**
     * -1 marks that no context has been created yet; onClientStartPost replaces it with the handle
     * nvgCreate returns.
     */
    public long ctx = -1;

    public void onClientStartPost() {
        logger.debug("Creating NanoVG CTX");
        ctx = NanoVGGL2.nvgCreate(NanoVGGL2.NVG_ANTIALIAS | NanoVGGL2.NVG_STENCIL_STROKES);
        moduleManager = new ModuleManager();
        cosmeticManager = new CosmeticManager();
        configManager = new ConfigManager();

        initFonts();

        moduleMenuScreen = new ModuleMenuScreen();
        // This sets the selected ModConfig; before it, getSelectedModConfig returns null, which
        // onClientEnd and Module.save would then pass to saveConfig.
        configManager.loadConfig("default");

        accountSystem = new AccountSystem();

    }

    /**
     * One font file at three sizes, 15, 20 and 25; calling this again replaces all three.
     */
    public void initFonts() {
        smallFont = new FontRenderer("assets/minecraft/pollarys/fonts/smooth.ttf", 15.0F);
        mediumFont = new FontRenderer("assets/minecraft/pollarys/fonts/smooth.ttf", 20.0F);
        largeFont = new FontRenderer("assets/minecraft/pollarys/fonts/smooth.ttf", 25.0F);
    }

    /**
     * Writes the modules' current state to the selected config, under the selected name.
     */
    public void onClientEnd() {
        ModConfig selectedConfig = configManager.getSelectedModConfig();
        configManager.saveConfig(selectedConfig, configManager.getSelectedConfigName());
    }

    public void onKeyInput(int keycode) {
        if (keycode == GameSettings.keyBindModuleMenu.getKeyCode()) {
            Minecraft.getMinecraft().displayGuiScreen(new ModuleDraggingScreen());
        }
    }

    /**
     * Every & in both the prefix and the message becomes §, the game's formatting sign; for
     * example "hi" prints as §r[Pollarys§r]§r hi.
     */
    public static void sendMessage(String message) {
        StringBuilder messageBuilder = new StringBuilder();
        messageBuilder.append("&r[Pollarys&r]").append("&r ");
        messageBuilder.append(message);
        Minecraft.getMinecraft().ingameGUI.getChatGUI()
                .printChatMessage(new ChatComponentText(messageBuilder.toString().replace("&", "§")));
    }

    public ModuleManager getModuleManager() {
        return moduleManager;
    }

    public CosmeticManager getCosmeticManager() {
        return cosmeticManager;
    }

    public ConfigManager getConfigManager() {
        return configManager;
    }

    public ModuleMenuScreen getModuleMenuScreen() {
        return moduleMenuScreen;
    }

    public FontRenderer getSmallFont() {
        return smallFont;
    }

    public FontRenderer getMediumFont() {
        return mediumFont;
    }

    public FontRenderer getLargeFont() {
        return largeFont;
    }
}
