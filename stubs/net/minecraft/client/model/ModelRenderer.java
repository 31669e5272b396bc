// Stand-in for Minecraft's ModelRenderer: a limb's rotation angles (radians) about x, y and z.
package net.minecraft.client.model;

public class ModelRenderer {
    public float field_78795_f, field_78796_g, field_78808_h;
}
