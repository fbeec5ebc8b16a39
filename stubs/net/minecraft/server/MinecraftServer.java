// Stand-in for Minecraft's (integrated) server: one tick that does nothing.
package net.minecraft.server;

public class MinecraftServer {
    public void method_3748() {}
}
