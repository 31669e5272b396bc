// Stand-in for Minecraft's ModelBiped: the sneak flag and the six limbs.
package net.minecraft.client.model;

public class ModelBiped extends ModelBase {
    public boolean field_78117_n;
    public ModelRenderer field_78116_c = new ModelRenderer(), field_78115_e = new ModelRenderer();
    public ModelRenderer field_78112_f = new ModelRenderer(), field_78113_g = new ModelRenderer();
    public ModelRenderer field_78123_h = new ModelRenderer(), field_78124_i = new ModelRenderer();
}
