// Stand-in for Minecraft's RenderPlayer: renderArmorPass draws a GeckoLib armor pass model in the main model's pose.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBiped;
import software.bernie.geckolib3.renderers.geo.GeoArmorRenderer;

public class RenderPlayer {
    public ModelBiped field_77109_a = new ModelBiped();
    public ModelBase armorModel;

    public void func_77042_a(ModelBase model) {
        armorModel = model;
    }

    public void renderArmorPass(float partialTicks) {
        if (armorModel instanceof GeoArmorRenderer<?> armor) {
            armor.applyEntityStats(field_77109_a);
            armor.render(partialTicks);
        }
    }
}
