// Stand-in for Minecraft's RenderItem: whether the item being drawn sits in an item frame.
package net.minecraft.client.renderer.entity;

public class RenderItem {
    public static boolean field_82407_g;
}
