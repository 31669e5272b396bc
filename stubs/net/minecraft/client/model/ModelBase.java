// Stand-in for Minecraft's ModelBase: swing progress, riding and child flags.
package net.minecraft.client.model;

public class ModelBase {
    public float field_78095_p;
    public boolean field_78093_q, field_78091_s;
}
