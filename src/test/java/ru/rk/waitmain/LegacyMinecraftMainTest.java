/*
 * Checks that LegacyMinecraftMain.main keeps its thread alive while the game window is open and
 * returns once that window closes, and that calling it with no arguments throws
 * ArrayIndexOutOfBoundsException.
 */
package ru.rk.waitmain;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.lwjgl.opengl.Display;

public class LegacyMinecraftMainTest {
    @Test(timeout = 60000)
    public void runsUntilWindowClosed() throws Exception {
        Thread main = new Thread(() -> {
            try {
                LegacyMinecraftMain.main(new String[]{"player1"});
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        main.start();
        while (!Display.isCreated()) {
            Thread.sleep(50);
        }
        // The pause shows main does not return as soon as the display exists.
        Thread.sleep(1000);
        assertTrue(main.isAlive());
        // wmctrl exits nonzero until a window with this title can be closed, so the close is
        // retried.
        while (new ProcessBuilder("wmctrl", "-c", "Minecraft player1").start().waitFor() != 0) {
            Thread.sleep(100);
        }
        main.join(10000);
        assertFalse(main.isAlive());
    }

    @Test(expected = ArrayIndexOutOfBoundsException.class)
    public void rethrowsMinecraftException() throws Exception {
        LegacyMinecraftMain.main(new String[0]);
    }
}
