// Stand-in for the game's launcher, not the game's code: starts the stand-in Minecraft.
package net.minecraft.client.main;

import java.io.File;

import net.minecraft.client.Minecraft;

public class Main {

    public static void main(String[] args) {
        String gameDir = "run";
        for (int i = 0; i + 1 < args.length; i++) {
            if (args[i].equals("--gameDir")) {
                gameDir = args[i + 1];
            }
        }
        new Minecraft(new File(gameDir)).run();
    }
}
