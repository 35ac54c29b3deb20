package me.fading.pollarys;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;

import me.fading.pollarys.client.module.HUDModule;
import me.fading.pollarys.client.module.hud.ClockDisplayModule;

import org.junit.BeforeClass;
import org.junit.Test;

public class StartQuitTest {

    @BeforeClass
    public static void start() throws Exception {
        TestGame.start();
    }

    @Test
    public void startWritesTheDefaultConfigForEveryModule() throws Exception {
        assertNotEquals(-1, Pollarys.instance.ctx);
        assertNotNull(Pollarys.instance.getModuleMenuScreen());
        String json = new String(Files.readAllBytes(TestGame.config("default").toPath()), "UTF-8");
        assertTrue(json.contains("\"Test HUD module\""));
        assertTrue(json.contains("\"Time Of Day\": \"Day\""));
    }

    @Test
    public void quitWritesTheModulesCurrentStateToTheSelectedConfig() throws Exception {
        HUDModule clock = (HUDModule) Pollarys.instance.getModuleManager().getModByClass(ClockDisplayModule.class);
        clock.setX(333);
        // The end hook is called directly because TestGame only runs startGame, never the loop
        // that would call it on close.
        Pollarys.instance.onClientEnd();
        assertEquals(333, clock.getX());
        String json = new String(Files.readAllBytes(TestGame.config("default").toPath()), "UTF-8");
        assertTrue(json.contains("\"x\": 333"));
    }

    @Test
    public void sendMessageTurnsEveryAmpersandIntoSectionSign() {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        try {
            Pollarys.sendMessage("&aFish & chips");
        } finally {
            System.setOut(out);
        }
        // trim drops the line break from println; both ampersands, the colour code and the plain
        // one, become section signs.
        assertEquals("[CHAT] §r[Pollarys§r]§r §aFish § chips", printed.toString().trim());
    }
}
