/*
 * Draws GeckoLib item models for tools. render stores the current item, stack and cached settings,
 * then feeds animation data keyed per stack. It pushes a matrix, applies a base transform and a
 * view-specific transform, binds the texture and draws the model tinted. Each view transform comes
 * from the settings' Scaling for that view when one is present; otherwise the item applies its
 * own. renderAfter adds the dragon effect when the active settings enable it.
 */
package su.ixneren.metadraconic.client.render.tools;

import java.util.Arrays;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.util.Color;
import software.bernie.geckolib3.geo.render.built.GeoModel;
import software.bernie.geckolib3.renderers.geo.GeoItemRenderer;

import su.ixneren.lib.api.gui.utils.RenderUtils;
import su.ixneren.lib.api.models.GeoModelResource;
import su.ixneren.lib.api.models.resource.MetaModelCache;
import su.ixneren.lib.api.models.resource.MetaModelSettings;
import su.ixneren.metadraconic.api.gecko.GeckoModel;
import su.ixneren.metadraconic.client.animation.ItemAnimationCache;
import su.ixneren.metadraconic.interfaces.IRenderItemTool;

public class InfinityRenderTools<T extends Item & IRenderItemTool> extends GeoItemRenderer<T> {

    /**
     * Set by render and read by the view methods, getSettings and renderAfter, so those only work
     * after render has run.
     */
    public T currentItem;
    public MetaModelSettings currentSettings;

    public InfinityRenderTools(GeoModelResource geoModelResource) {
        super(new GeckoModel<>(geoModelResource));
    }

    @Override
    public Integer getUniqueID(T animatable) {
        // Keys on the current stack object rather than the item, so two stacks of the same tool
        // animate separately; currentItemStack must be set before this runs.
        return ItemAnimationCache.getInstanceId(currentItemStack);
    }

    public void renderFirstPerson() {
        MetaModelSettings metaModelSettings = getSettings();
        // A Scaling from settings replaces the item's own transform rather than stacking with it.
        if (metaModelSettings != null && metaModelSettings.getFirstPerson() != null) {
            useScaling(metaModelSettings.getFirstPerson());
            return;
        }

        currentItem.renderFirstPerson(currentItemStack);
    }

    public void renderThirdPerson() {
        MetaModelSettings metaModelSettings = getSettings();
        if (metaModelSettings != null && metaModelSettings.getThirdPerson() != null) {
            useScaling(metaModelSettings.getThirdPerson());
            return;
        }

        currentItem.renderThirdPerson(currentItemStack);
    }

    public void renderEntity() {
        MetaModelSettings metaModelSettings = getSettings();
        if (metaModelSettings != null && metaModelSettings.getEntity() != null) {
            useScaling(metaModelSettings.getEntity());
            return;
        }

        currentItem.renderEntity(currentItemStack);
    }

    public void renderInFrame() {
        MetaModelSettings metaModelSettings = getSettings();
        if (metaModelSettings != null && metaModelSettings.getInFrame() != null) {
            useScaling(metaModelSettings.getInFrame());
            return;
        }

        currentItem.renderInFrame(currentItemStack);
    }

    public void renderInventory() {
        MetaModelSettings metaModelSettings = getSettings();
        if (metaModelSettings != null && metaModelSettings.getInventory() != null) {
            useScaling(metaModelSettings.getInventory());
            return;
        }

        currentItem.renderInventory(currentItemStack);
    }

    public void render(T animatable, ItemStack itemStack, IItemRenderer.ItemRenderType type) {
        currentItem = animatable;
        currentSettings = MetaModelCache.getInstance().getModelSetting(currentItem.getModelSettings().get());
        // Must be set before getModelResource and getUniqueID below, which both read it.
        currentItemStack = itemStack;

        GeoModelResource geoModelResource = currentItem.getModelResource(currentItemStack);
        // When the resource is null, a default model is fetched, but the check below still skips
        // drawing, so nothing is rendered in that case.
        GeoModel model = geoModelResource != null ? getGeoModelProvider().getModel(geoModelResource.model.get()) : getGeoModelProvider().getModel(getGeoModelProvider().getModelLocation(animatable));
        if (model != null && geoModelResource != null) {
            AnimationEvent<?> itemEvent = new AnimationEvent<>(currentItem, 0, 0, Minecraft.func_71410_x().field_71428_T.field_74281_c, false, Arrays.asList(itemStack, currentItem.getModelKey()));
            getGeoModelProvider().setLivingAnimations(currentItem, getUniqueID(animatable), itemEvent);
            GL11.glPushMatrix();
            // A small lift, a centring shift and a 180° yaw come before the per-view transform, so
            // view offsets apply in the turned space.
            GL11.glTranslatef(0f,0.01f, 0f);
            GL11.glTranslatef(0.5f, -0.05f, 0.5f);
            GL11.glRotatef(180f, 0f, 1f, 0f);

            switch (type) {
                case EQUIPPED_FIRST_PERSON:
                    renderFirstPerson();
                    break;
                case EQUIPPED:
                    renderThirdPerson();
                    break;
                case ENTITY:
                    renderEntity();

                    // When RenderItem's static field_82407_g flag is set, the frame transform
                    // stacks on top of the entity one.
                    if (RenderItem.field_82407_g) {
                        renderInFrame();
                    }
                    break;
                case INVENTORY:
                    renderInventory();
                    break;
            }

            // Uses the first texture of the resource, or the provider's texture when that slot is
            // null.
            ResourceLocation textureResourceLocation = geoModelResource.textures[0] == null ? getGeoModelProvider().getTextureLocation(currentItem) : geoModelResource.textures[0].get();

            Minecraft.func_71410_x().field_71446_o.func_110577_a(textureResourceLocation);
            Color renderColor = getRenderColor(currentItem, 0);
            // Scales 0–255 channels to 0–1; for example 255 becomes 1.0 and 128 about 0.502.
            render(model, currentItem, 0, (float)renderColor.getRed() / 255, (float)renderColor.getGreen() / 255, (float)renderColor.getBlue() / 255, (float)renderColor.getAlpha() / 255);

            GL11.glPopMatrix();
        }
    }

    @Override
    public void renderAfter(T animatable, float ticks, float red, float green, float blue, float partialTicks) {
        if (currentSettings != null && currentSettings.getDragonEffect()) {
            // The single-int Color constructor reads only RGB, so the effect color is always
            // opaque.
            RenderUtils.renderDragonEffect(new java.awt.Color(currentSettings.getDragonEffectColor()));
        }
    }

    /**
     * Reads translate as x, y, z, rotate as angle then axis x, y, z, and scale as x, y, z, and
     * applies them in that order.
     */
    private void useScaling(MetaModelSettings.Scaling scaling) {
        float[] translate = scaling.getTranslate();
        float[] rotate = scaling.getRotate();
        float[] scale = scaling.getScale();

        GL11.glTranslatef(translate[0], translate[1], translate[2]);
        GL11.glRotatef(rotate[0], rotate[1], rotate[2], rotate[3]);
        GL11.glScalef(scale[0], scale[1], scale[2]);
    }

    public MetaModelSettings getSettings() {
        MetaModelSettings metaModelSettings = currentItem.getSettings(currentItemStack);

        // Per-stack settings win; the item-level cached settings are the fallback and may also be
        // null.
        return metaModelSettings == null ? currentSettings : metaModelSettings;
    }

}
