// Stand-in for Minecraft's Minecraft: the client singleton with its timer, texture manager and a pause flag the host sets.
package net.minecraft.client;

import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.util.Timer;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final Timer field_71428_T = new Timer();
    public final TextureManager field_71446_o = new TextureManager();
    public boolean paused;

    public static Minecraft func_71410_x() {
        return INSTANCE;
    }

    public boolean func_147113_T() {
        return paused;
    }
}
