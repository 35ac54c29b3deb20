// Stand-in for the game's chat, not the game's code: each message goes to standard output.
package net.minecraft.client.gui;

import net.minecraft.util.ChatComponentText;

public class GuiNewChat {

    public void printChatMessage(ChatComponentText message) {
        System.out.println("[CHAT] " + message.getUnformattedText());
    }
}
