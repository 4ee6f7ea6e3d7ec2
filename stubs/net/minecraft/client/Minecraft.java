// Stand-in for the legacy game client, a host program that is not part of this project.
package net.minecraft.client;

import org.lwjgl.opengl.Display;

public final class Minecraft {
    public static void main(String[] args) {
        final String name = args[0];
        new Thread(() -> {
            try {
                Display.setTitle("Minecraft " + name);
                Display.create();
                while (!Display.isCloseRequested()) {
                    Display.sync(60);
                    Display.update();
                }
                Display.destroy();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }).start();
    }
}
