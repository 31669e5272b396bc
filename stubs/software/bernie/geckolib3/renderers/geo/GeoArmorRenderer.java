// Stand-in for GeckoLib's GeoArmorRenderer: a ModelBiped drawing an armor item's geo model, one kept per armor class.
package software.bernie.geckolib3.renderers.geo;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.util.Color;
import software.bernie.geckolib3.geo.render.built.GeoModel;
import software.bernie.geckolib3.model.AnimatedGeoModel;

public class GeoArmorRenderer<T extends ItemArmor & IAnimatable> extends ModelBiped {
    private static final Map<Class<? extends ItemArmor>, GeoArmorRenderer<?>> renderers = new HashMap<>();
    private final AnimatedGeoModel<T> modelProvider;
    public String headBone, bodyBone, rightArmBone, leftArmBone, rightLegBone, leftLegBone, rightBootBone, leftBootBone;
    protected EntityLivingBase entityLiving;
    protected ItemStack itemStack;
    protected T currentArmorItem;
    protected int armorSlot;

    public GeoArmorRenderer(AnimatedGeoModel<T> modelProvider) {
        this.modelProvider = modelProvider;
    }

    public static void registerArmorRenderer(Class<? extends ItemArmor> itemClass, GeoArmorRenderer<?> renderer) {
        renderers.put(itemClass, renderer);
    }

    public static GeoArmorRenderer<?> getRenderer(Class<? extends ItemArmor> itemClass) {
        return renderers.get(itemClass);
    }

    public AnimatedGeoModel<T> getGeoModelProvider() {
        return modelProvider;
    }

    @SuppressWarnings("unchecked")
    public void setCurrentItem(EntityLivingBase entity, ItemStack stack, int slot) {
        entityLiving = entity;
        itemStack = stack;
        armorSlot = slot;
        currentArmorItem = (T) stack.func_77973_b();
    }

    public void applySlot(int slot) {
        modelProvider.getModel(modelProvider.getModelLocation(currentArmorItem));
        String[] bones = {headBone, bodyBone, rightArmBone, leftArmBone, rightLegBone, leftLegBone, rightBootBone, leftBootBone};
        int[] slots = {0, 1, 1, 1, 2, 2, 3, 3};
        for (int i = 0; i < bones.length; i++) {
            modelProvider.getBone(bones[i]).setHidden(slots[i] != slot);
        }
    }

    public void applyEntityStats(ModelBiped parent) {
        field_78095_p = parent.field_78095_p;
        field_78093_q = parent.field_78093_q;
        field_78091_s = parent.field_78091_s;
        field_78117_n = parent.field_78117_n;
        field_78116_c = parent.field_78116_c;
        field_78115_e = parent.field_78115_e;
        field_78112_f = parent.field_78112_f;
        field_78113_g = parent.field_78113_g;
        field_78123_h = parent.field_78123_h;
        field_78124_i = parent.field_78124_i;
    }

    /**
     * GeckoLib's version also offsets and flips the matrix, runs the animations, fits the bones to
     * the biped's parts and uses getRenderColor. This one only binds the texture and draws in
     * white.
     */
    public void render(float partialTicks) {
        GeoModel model = modelProvider.getModel(modelProvider.getModelLocation(currentArmorItem));
        Minecraft.func_71410_x().field_71446_o.func_110577_a(getTextureLocation(currentArmorItem));
        render(model, currentArmorItem, partialTicks, 1, 1, 1, 1);
    }

    public void render(GeoModel model, T animatable, float partialTicks, float red, float green, float blue, float alpha) {
        GeoItemRenderer.draw(model, red, green, blue, alpha);
    }

    public Integer getUniqueID(T animatable) {
        return System.identityHashCode(itemStack);
    }

    public ResourceLocation getTextureLocation(T animatable) {
        return modelProvider.getTextureLocation(animatable);
    }

    public Color getRenderColor(T animatable, float partialTicks) {
        return Color.WHITE;
    }
}
