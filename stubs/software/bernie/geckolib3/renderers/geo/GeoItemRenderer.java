// Stand-in for GeckoLib's GeoItemRenderer: a Forge item renderer drawing a geo model's shown bones (and their children) through GL11.
package software.bernie.geckolib3.renderers.geo;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.IItemRenderer;
import org.lwjgl.opengl.GL11;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.util.Color;
import software.bernie.geckolib3.geo.render.built.GeoBone;
import software.bernie.geckolib3.geo.render.built.GeoModel;
import software.bernie.geckolib3.model.AnimatedGeoModel;

public class GeoItemRenderer<T extends Item & IAnimatable> implements IItemRenderer {
    private final AnimatedGeoModel<T> modelProvider;
    protected ItemStack currentItemStack;

    public GeoItemRenderer(AnimatedGeoModel<T> modelProvider) {
        this.modelProvider = modelProvider;
    }

    public AnimatedGeoModel<T> getGeoModelProvider() {
        return modelProvider;
    }

    public Integer getUniqueID(T animatable) {
        return System.identityHashCode(currentItemStack);
    }

    public Color getRenderColor(T animatable, float partialTicks) {
        return Color.WHITE;
    }

    @Override
    public boolean handleRenderType(ItemStack item, ItemRenderType type) {
        return true;
    }

    @Override
    public boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item, ItemRendererHelper helper) {
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void renderItem(ItemRenderType type, ItemStack stack, Object... data) {
        render((T) stack.func_77973_b(), stack, type);
    }

    public void render(T animatable, ItemStack stack, ItemRenderType type) {
        currentItemStack = stack;
        GeoModel model = modelProvider.getModel(modelProvider.getModelLocation(animatable));
        float partialTicks = Minecraft.func_71410_x().field_71428_T.field_74281_c;
        modelProvider.setLivingAnimations(animatable, getUniqueID(animatable), new AnimationEvent<>(animatable, 0, 0, partialTicks, false, List.of(stack)));
        GL11.glPushMatrix();
        Minecraft.func_71410_x().field_71446_o.func_110577_a(modelProvider.getTextureLocation(animatable));
        Color color = getRenderColor(animatable, partialTicks);
        render(model, animatable, partialTicks, color.getRed() / 255F, color.getGreen() / 255F, color.getBlue() / 255F, color.getAlpha() / 255F);
        GL11.glPopMatrix();
    }

    public void render(GeoModel model, T animatable, float partialTicks, float red, float green, float blue, float alpha) {
        draw(model, red, green, blue, alpha);
        renderAfter(animatable, partialTicks, red, green, blue, partialTicks);
    }

    public void renderAfter(T animatable, float ticks, float red, float green, float blue, float partialTicks) {
    }

    static void draw(GeoModel model, float red, float green, float blue, float alpha) {
        GL11.glColor4f(red, green, blue, alpha);
        model.topLevelBones.forEach(GeoItemRenderer::drawBone);
    }

    /**
     * Unlike GeckoLib, this rotates and scales around the bone's origin rather than its pivot. It
     * draws no cubes and only records the bone's name.
     */
    private static void drawBone(GeoBone bone) {
        if (bone.hidden) {
            return;
        }
        GL11.glPushMatrix();
        GL11.glTranslatef(bone.positionX / 16, bone.positionY / 16, bone.positionZ / 16);
        if (bone.rotationZ != 0) GL11.glRotatef((float) Math.toDegrees(bone.rotationZ), 0, 0, 1);
        if (bone.rotationY != 0) GL11.glRotatef((float) Math.toDegrees(bone.rotationY), 0, 1, 0);
        if (bone.rotationX != 0) GL11.glRotatef((float) Math.toDegrees(bone.rotationX), 1, 0, 0);
        GL11.glScalef(bone.scaleX, bone.scaleY, bone.scaleZ);
        GL11.drawBone(bone.name);
        bone.childBones.forEach(GeoItemRenderer::drawBone);
        GL11.glPopMatrix();
    }
}
