// Stand-in for Minecraft's Timer: the partial tick of the frame being drawn.
package net.minecraft.util;

public class Timer {
    public float field_74281_c;
}
