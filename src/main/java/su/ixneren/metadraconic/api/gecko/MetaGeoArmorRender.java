/*
 * Draws GeckoLib armor models in two ways: worn on an entity through render(float), where the
 * bones take the biped's part rotations and react to the biped's state fields, and as an item
 * through the Forge IItemRenderer path, where only the bones of the item's own armor slot are
 * shown. Both paths build an AnimationEvent, update animations under an instance id from
 * ItemAnimationCache, bind the item's texture and draw with the render colour scaled to 0–1. The
 * worn path reads per-draw context fields (entityLiving, itemStack, currentArmorItem, armorSlot)
 * that clearRenderContext resets, and a static block registers a model fetcher with
 * AnimationController.
 */
package su.ixneren.metadraconic.api.gecko;

import java.util.Arrays;
import java.util.Collections;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.IItemRenderer;
import net.minecraftforge.client.MinecraftForgeClient;

import org.lwjgl.opengl.GL11;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.processor.IBone;
import software.bernie.geckolib3.core.util.Color;
import software.bernie.geckolib3.geo.render.built.GeoModel;
import software.bernie.geckolib3.model.AnimatedGeoModel;
import software.bernie.geckolib3.renderers.geo.GeoArmorRenderer;
import software.bernie.geckolib3.renderers.geo.GeoItemRenderer;
import software.bernie.geckolib3.util.GeoUtils;

import su.ixneren.metadraconic.client.animation.ItemAnimationCache;

public class MetaGeoArmorRender<ArmorGeneric extends ItemArmor & IAnimatable> extends GeoArmorRenderer<ArmorGeneric> implements IItemRenderer {

    /**
     * The bone names set here must match groups in the geo model, since fitToBiped, render and
     * setArmorPartVisibility all look bones up by these names.
     */
    public MetaGeoArmorRender(AnimatedGeoModel<ArmorGeneric> modelProvider) {
        super(modelProvider);

        this.headBone = "armorHead";
        this.bodyBone = "armorBody";
        this.rightArmBone = "armorRightArm";
        this.leftArmBone = "armorLeftArm";
        this.rightLegBone = "armorRightLeg";
        this.leftLegBone = "armorLeftLeg";
        this.rightBootBone = "armorRightBoot";
        this.leftBootBone = "armorLeftBoot";
    }

    static {
        // Lets animation controllers find the model of items drawn by a GeoItemRenderer
        AnimationController.addModelFetcher((IAnimatable object) -> {
            // Runs once, at class initialization. An animatable that is not an Item, or whose
            // EQUIPPED renderer is not a GeoItemRenderer, gets null from this fetcher.
            if (object instanceof Item item) {
                IItemRenderer renderer = MinecraftForgeClient.getItemRenderer(new ItemStack(item), IItemRenderer.ItemRenderType.EQUIPPED);
                if (renderer instanceof GeoItemRenderer geoItemRenderer) {
                    return geoItemRenderer.getGeoModelProvider();
                }
            }
            return null;
        });
    }

    @Override
    public Integer getUniqueID(ArmorGeneric animatable) {
        // Worn armor takes its instance id from the wearing entity, while the item path takes it
        // from the ItemStack, so the two paths keep separate animation state.
        return ItemAnimationCache.getInstanceId(this.entityLiving);
    }

    /**
     * Resets the context fields that render(float) reads; armorSlot goes back to 0 rather than to
     * a missing value.
     */
    public void clearRenderContext() {
        this.entityLiving = null;
        this.itemStack = null;
        this.currentArmorItem = null;
        this.armorSlot = 0;
    }

    @Override
    public void render(float partialTicks) {
        // Flip the model before rendering
        GL11.glTranslated(0.0, 1.501F, 0.0);
        GL11.glScalef(-1.0F, -1.0F, 1.0F);
        // The model is looked up by the current item's model location; with no model the method
        // returns at once.
        GeoModel model = this.getGeoModelProvider().getModel(this.getGeoModelProvider().getModelLocation(this.currentArmorItem));
        if (model == null) {
            return;
        } else {
            // The event carries zero limb swing, swing amount and partial tick, and passes the
            // stack, the wearing entity and the slot as extra data in that order.
            AnimationEvent<ArmorGeneric> itemEvent = new AnimationEvent(this.currentArmorItem, 0.0F, 0.0F, 0.0F, false, Arrays.asList(this.itemStack, this.entityLiving, this.armorSlot));
            this.getGeoModelProvider().setLivingAnimations(this.currentArmorItem, this.getUniqueID(this.currentArmorItem), itemEvent);
            // Bone rotations are copied from the biped parts after animations are applied, so the
            // biped pose takes over any rotation the animation set on those bones.
            this.fitToBiped();
            GL11.glPushMatrix();
            GL11.glTranslatef(0.0F, 0.0F, 0.0F);

            // Widen the arm bones while swinging
            IBone rightArmBone = this.getGeoModelProvider().getBone(this.rightArmBone);
            IBone leftArmBone = this.getGeoModelProvider().getBone(this.leftArmBone);

            // Either this entity value or the renderer's field_78095_p being above zero sets the
            // same scales: right arm 1.25 on X and Z, left arm 1.05 on X and 1.3 on Z.
            if (this.entityLiving.field_70733_aJ > 0.0F) {
                rightArmBone.setScaleZ(1.25F);
                rightArmBone.setScaleX(1.25F);
                leftArmBone.setScaleZ(1.3F);
                leftArmBone.setScaleX(1.05F);
            }

            if (this.field_78095_p > 0.0F) {
                rightArmBone.setScaleZ(1.25F);
                rightArmBone.setScaleX(1.25F);
                leftArmBone.setScaleZ(1.3F);
                leftArmBone.setScaleX(1.05F);
            }

            // When field_78117_n is set, the head drops by 1 on Y, and the other bones get
            // positions computed from the body bone's X position plus fixed offsets, such as +4 on
            // Z and +2 on Y for legs and boots.
            if (this.field_78117_n) {
                IBone headBone = this.getGeoModelProvider().getBone(this.headBone);
                IBone bodyBone = this.getGeoModelProvider().getBone(this.bodyBone);
                IBone rightLegBone = this.getGeoModelProvider().getBone(this.rightLegBone);
                IBone leftLegBone = this.getGeoModelProvider().getBone(this.leftLegBone);
                IBone rightBootBone = this.getGeoModelProvider().getBone(this.rightBootBone);
                IBone leftBootBone = this.getGeoModelProvider().getBone(this.leftBootBone);

                // A missing bone shows up here as an exception, which is rethrown as a
                // RuntimeException with the original as its cause.
                try {
                    headBone.setPositionY(headBone.getPositionY() - 1.0F);
                    bodyBone.setPositionZ(bodyBone.getPositionX() - 0.3F);
                    bodyBone.setPositionY(bodyBone.getPositionX() - 0.5F);
                    rightArmBone.setPositionY(bodyBone.getPositionX());
                    rightArmBone.setPositionX(bodyBone.getPositionX() + 0.35F);
                    leftArmBone.setPositionY(bodyBone.getPositionX());
                    leftArmBone.setPositionX(bodyBone.getPositionX() - 0.35F);
                    rightLegBone.setPositionZ(bodyBone.getPositionX() + 4.0F);
                    leftLegBone.setPositionZ(bodyBone.getPositionX() + 4.0F);
                    rightBootBone.setPositionZ(bodyBone.getPositionX() + 4.0F);
                    leftBootBone.setPositionZ(bodyBone.getPositionX() + 4.0F);
                    rightLegBone.setPositionY(bodyBone.getPositionX() + 2.0F);
                    leftLegBone.setPositionY(bodyBone.getPositionX() + 2.0F);
                    rightBootBone.setPositionY(bodyBone.getPositionX() + 2.0F);
                    leftBootBone.setPositionY(bodyBone.getPositionX() + 2.0F);
                } catch (Exception exception) {
                    throw new RuntimeException("Could not find an armor bone.", exception);
                }
            }

            Minecraft.func_71410_x().field_71446_o.func_110577_a(this.getTextureLocation(this.currentArmorItem));
            Color renderColor = this.getRenderColor(this.currentArmorItem, partialTicks);
            // Colour channels are turned from 0–255 into 0–1 floats, so 255 gives 1.0 and 128
            // gives about 0.502.
            this.render(model, this.currentArmorItem, partialTicks, renderColor.getRed() / 255.0F, renderColor.getGreen() / 255.0F, renderColor.getBlue() / 255.0F, renderColor.getAlpha() / 255.0F);
            GL11.glPopMatrix();

            // Undo the flip
            GL11.glScalef(-1.0F, -1.0F, 1.0F);
            GL11.glTranslated(0.0, -1.501F, 0.0);
        }
    }


    /**
     * Copies the biped part rotations onto the armor bones; any exception while copying is
     * rethrown as a RuntimeException.
     */
    private void fitToBiped() {
        IBone headBone = getGeoModelProvider().getBone(this.headBone);
        IBone bodyBone = getGeoModelProvider().getBone(this.bodyBone);
        IBone rightArmBone = getGeoModelProvider().getBone(this.rightArmBone);
        IBone leftArmBone = getGeoModelProvider().getBone(this.leftArmBone);
        IBone rightLegBone = getGeoModelProvider().getBone(this.rightLegBone);
        IBone leftLegBone = getGeoModelProvider().getBone(this.leftLegBone);
        IBone rightBootBone = getGeoModelProvider().getBone(this.rightBootBone);
        IBone leftBootBone = getGeoModelProvider().getBone(this.leftBootBone);

        try {
            GeoUtils.copyRotations(this.field_78116_c, headBone);
            GeoUtils.copyRotations(this.field_78115_e, bodyBone);
            GeoUtils.copyRotations(this.field_78112_f, rightArmBone);
            GeoUtils.copyRotations(this.field_78113_g, leftArmBone);
            GeoUtils.copyRotations(this.field_78123_h, rightLegBone);
            GeoUtils.copyRotations(this.field_78124_i, leftLegBone);
            // The boot bones take the leg part rotations, so boots turn with the legs they sit on.
            GeoUtils.copyRotations(this.field_78123_h, rightBootBone);
            GeoUtils.copyRotations(this.field_78124_i, leftBootBone);
        } catch (Exception exception) {
            throw new RuntimeException("Could not find an armor bone.", exception);
        }
    }

    /**
     * Claims every render type and asks for every render helper, so Forge sends all item render
     * types for this item here.
     */
    @Override
    public boolean handleRenderType(ItemStack item, IItemRenderer.ItemRenderType type) {
        return true;
    }

    @Override
    public boolean shouldUseRenderHelper(IItemRenderer.ItemRenderType type, ItemStack item, IItemRenderer.ItemRendererHelper helper) {
        return true;
    }

    public void renderItem(IItemRenderer.ItemRenderType type, ItemStack stack, Object... data) {

        if(stack.func_77973_b()==null) return;
        // Unchecked cast: the stack's item is assumed to be of this renderer's armor type, and its
        // field_77881_a is used as the armorType that chooses which bones stay visible.
        ArmorGeneric armorItem = (ArmorGeneric)stack.func_77973_b();
        this.render(armorItem, stack, type, armorItem.field_77881_a);
    }

    public void render(ArmorGeneric animatable, ItemStack itemStack, IItemRenderer.ItemRenderType type, int armorType) {
        GeoModel model = this.getGeoModelProvider().getModel(this.getGeoModelProvider().getModelLocation(animatable));
        if (model == null) {
            return;
        } else {
            // Unlike the worn path, this event takes its partial tick from the game timer and
            // carries only the stack as extra data.
            AnimationEvent<ArmorGeneric> itemEvent = new AnimationEvent(animatable, 0.0F, 0.0F, Minecraft.func_71410_x().field_71428_T.field_74281_c, false, Collections.singletonList(itemStack));
            // Keyed by the stack, so animation state follows each stack here, not the entity.
            this.getGeoModelProvider().setLivingAnimations(animatable, ItemAnimationCache.getInstanceId(itemStack), itemEvent);
            GL11.glPushMatrix();
            GL11.glTranslatef(0.0F, 0.01F, 0.0F);
            // The two translations add up to (0.5, -0.04, 0.5), then the model turns 180 degrees
            // about Y; each type then adds its own transform.
            GL11.glTranslatef(0.5F, -0.05F, 0.5F);
            GL11.glRotatef(180.0F, 0.0F, 1.0F, 0.0F);
            // Types with no case here get only that shared transform; the ENTITY case also applies
            // the frame transform when RenderItem.field_82407_g is set.
            switch (type) {
                case EQUIPPED_FIRST_PERSON:
                    this.renderFirstPerson(armorType);
                    break;
                case EQUIPPED:
                    this.renderThirdPerson(armorType);
                    break;
                case ENTITY:
                    this.renderEntity(armorType);
                    if (RenderItem.field_82407_g) {
                        this.renderInFrame(armorType);
                    }
                    break;
                case INVENTORY:
                    this.renderInventory(armorType);
            }
            // Visibility is set after the type transform and before drawing, so only the slot's
            // bones are drawn; the item path draws with partial tick 0 for the colour and the
            // render call.
            this.setArmorPartVisibility(armorType);
            Minecraft.func_71410_x().field_71446_o.func_110577_a(this.getTextureLocation(animatable));
            Color renderColor = this.getRenderColor(animatable, 0.0F);
            this.render(model, animatable, 0.0F, renderColor.getRed() / 255.0F, renderColor.getGreen() / 255.0F, renderColor.getBlue() / 255.0F, renderColor.getAlpha() / 255.0F);
            GL11.glPopMatrix();
        }
    }

    /**
     * Lifts the model by 0.5 and turns it -90 degrees about Y for the first-person hand view.
     */
    public void renderFirstPerson(int armorType) {
        GL11.glTranslatef(0.0F, 0.5F, 0.0F);
        GL11.glRotatef(-90.0F, 0.0F, 1.0F, 0.0F);
    }

    /**
     * Empty, like renderEntity and renderInventory, so these types use only the shared transform
     * unless a subclass overrides them.
     */
    public void renderThirdPerson(int armorType) {
    }

    public void renderEntity(int armorType) {
    }

    /**
     * Applied after renderEntity: lowers the model by 0.5 and turns it 90 degrees about Y.
     */
    public void renderInFrame(int armorType) {
        GL11.glTranslated(0.0, -0.5, 0.0);
        GL11.glRotatef(90.0F, 0.0F, 1.0F, 0.0F);
    }

    public void renderInventory(int armorType) {
    }

    /**
     * Hides all eight bones first, then shows only those for the slot: 0 the head, 1 body and both
     * arms, 2 both legs, 3 both boots; any other value leaves everything hidden.
     */
    private void setArmorPartVisibility(int armorType) {
        IBone headBone = this.getGeoModelProvider().getBone(this.headBone);
        IBone bodyBone = this.getGeoModelProvider().getBone(this.bodyBone);
        IBone rightArmBone = this.getGeoModelProvider().getBone(this.rightArmBone);
        IBone leftArmBone = this.getGeoModelProvider().getBone(this.leftArmBone);
        IBone rightLegBone = this.getGeoModelProvider().getBone(this.rightLegBone);
        IBone leftLegBone = this.getGeoModelProvider().getBone(this.leftLegBone);
        IBone rightBootBone = this.getGeoModelProvider().getBone(this.rightBootBone);
        IBone leftBootBone = this.getGeoModelProvider().getBone(this.leftBootBone);
        headBone.setHidden(true);
        bodyBone.setHidden(true);
        rightArmBone.setHidden(true);
        leftArmBone.setHidden(true);
        rightLegBone.setHidden(true);
        leftLegBone.setHidden(true);
        rightBootBone.setHidden(true);
        leftBootBone.setHidden(true);
        switch (armorType) {
            case 0:
                headBone.setHidden(false);
                break;
            case 1:
                bodyBone.setHidden(false);
                rightArmBone.setHidden(false);
                leftArmBone.setHidden(false);
                break;
            case 2:
                rightLegBone.setHidden(false);
                leftLegBone.setHidden(false);
                break;
            case 3:
                rightBootBone.setHidden(false);
                leftBootBone.setHidden(false);
        }
    }
}
