/*
 * Runs the client's static main reflectively, then keeps the calling thread alive while the LWJGL
 * display exists. It waits up to 60 seconds for the display to appear, then polls until it
 * disappears or a close is requested.
 */
package ru.rk.waitmain;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Starts Minecraft.main() and then monitors the reflective LWJGL Display state.
 */
public final class LegacyMinecraftMain {
    private LegacyMinecraftMain() {
    }

    public static void main(String[] args) throws Exception {
        invokeMinecraft(args);

        Class<?> displayClass = Class.forName("org.lwjgl.opengl.Display");
        Method isCreated = displayClass.getMethod("isCreated");
        Method isCloseRequested = displayClass.getMethod("isCloseRequested");

        long deadline = System.currentTimeMillis() + 60000L;
        // Polls every 50 ms; if the deadline passes first, isCreated stays false and the next loop
        // exits at once.
        while (!((Boolean) isCreated.invoke(null)) && System.currentTimeMillis() < deadline) {
            Thread.sleep(50L);
        }

        while (((Boolean) isCreated.invoke(null)) && !((Boolean) isCloseRequested.invoke(null))) {
            Thread.sleep(200L);
        }
    }

    private static void invokeMinecraft(String[] args) throws Exception {
        try {
            Class<?> clientClass = Class.forName("net.minecraft.client.Minecraft");
            Method main = clientClass.getMethod("main", String[].class);
            // Wrapping args in Object[] passes the array as the single String[] parameter instead
            // of spreading it as varargs.
            main.invoke(null, new Object[]{args});
        } catch (InvocationTargetException e) {
            // Rethrows the client's own failure rather than the reflection wrapper; any other
            // Throwable falls through to rethrowing the wrapper.
            Throwable cause = e.getCause();
            if (cause instanceof Exception) {
                throw (Exception) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw e;
        }
    }
}
