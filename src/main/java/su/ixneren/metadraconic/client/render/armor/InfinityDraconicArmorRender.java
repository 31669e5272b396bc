/*
 * Places the infinity draconic armor's model in each view by applying GL transforms chosen by
 * armorType. Every view switch covers 0 through 3, and any other armorType gets no per-piece
 * offset. The two wing bones live on a shared model, so hiding them for the inventory chestplate
 * persists. Both render entry points therefore unhide the wings before drawing, which keeps worn
 * and held views winged.
 */
package su.ixneren.metadraconic.client.render.armor;

import net.minecraft.item.ItemStack;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

import software.bernie.geckolib3.core.processor.IBone;

import su.ixneren.lib.api.models.GeoModelResource;
import su.ixneren.metadraconic.api.gecko.GeckoModel;
import su.ixneren.metadraconic.api.gecko.MetaGeoArmorRender;
import su.ixneren.metadraconic.common.item.armor.InfinityDraconicArmor;

public class InfinityDraconicArmorRender extends MetaGeoArmorRender<InfinityDraconicArmor> {

    /**
     * Bone names looked up on the shared model for every hide and unhide call.
     */
    public String rightWingBone = "armorBody3";
    public String leftWingBone = "armorBody4";
    public static GeoModelResource model = GeoModelResource.of(
        "textures/models/infinityDraconicArmor",
        true,
        "metadraconic"
    );

    public InfinityDraconicArmorRender() {
        super(new GeckoModel<>(model));
    }

    @Override
    public void render(float partialTicks) {
        // Unhides the wings first because renderInventory may have hidden them on an earlier call
        // against the same model.
        IBone rightWingBone = getGeoModelProvider().getBone(this.rightWingBone);
        IBone leftWingBone = getGeoModelProvider().getBone(this.leftWingBone);
        rightWingBone.setHidden(false);
        leftWingBone.setHidden(false);

        super.render(partialTicks);
    }

    @Override
    public void render(InfinityDraconicArmor animatable, ItemStack itemStack, IItemRenderer.ItemRenderType type, int armorType) {
        // The item views share the model with the inventory view too, so they show the wings again first.
        getGeoModelProvider().getModel(getGeoModelProvider().getModelLocation(animatable));
        getGeoModelProvider().getBone(this.rightWingBone).setHidden(false);
        getGeoModelProvider().getBone(this.leftWingBone).setHidden(false);

        super.render(animatable, itemStack, type, armorType);
    }

    @Override
    public void renderFirstPerson(int armorType) {
        // Moves each piece vertically by armorType: 0 down 1.0, 1 down 0.5, 2 not at all, 3 up
        // 0.4. Each case also turns it -90° about the Y axis.
        switch (armorType) {
            case 0:
                GL11.glTranslatef(0F, -1.0F, 0F);
                GL11.glRotatef(-90F, 0F, 1F, 0F);
                break;
            case 1:
                GL11.glTranslatef(0F, -0.5F, 0F);
                GL11.glRotatef(-90F, 0F, 1F, 0F);
                break;
            case 2:
                GL11.glTranslatef(0F, 0F, 0F);
                GL11.glRotatef(-90F, 0F, 1F, 0F);
                break;
            case 3:
                GL11.glTranslatef(0F, 0.4F, 0F);
                GL11.glRotatef(-90F, 0F, 1F, 0F);
                break;
        }
    }

    @Override
    public void renderThirdPerson(int armorType) {
        // Same vertical offsets as first person, but without the turn.
        switch (armorType) {
            case 0:
                GL11.glTranslatef(0F, -1.0F, 0F);
                break;
            case 1:
                GL11.glTranslatef(0F, -0.5F, 0F);
                break;
            case 2:
                GL11.glTranslatef(0F, 0F, 0F);
                break;
            case 3:
                GL11.glTranslatef(0F, 0.4F, 0F);
                break;
        }
    }

    @Override
    public void renderEntity(int armorType) {
        // Uses the same offsets as third person for dropped or entity rendering.
        switch (armorType) {
            case 0:
                GL11.glTranslatef(0F, -1.0F, 0F);
                break;
            case 1:
                GL11.glTranslatef(0F, -0.5F, 0F);
                break;
            case 2:
                GL11.glTranslatef(0F, 0F, 0F);
                break;
            case 3:
                GL11.glTranslatef(0F, 0.4F, 0F);
                break;
        }
    }

    @Override
    public void renderInFrame(int armorType) {
        // Frame offsets also shift 0.15 on X and 0.5 on Z.
        switch (armorType) {
            case 0:
                GL11.glTranslatef(0.15F, -0.8F, 0.5F);
                break;
            case 1:
                GL11.glTranslatef(0.15F, -0.6F, 0.5F);
                break;
            case 2:
                GL11.glTranslatef(0.15F, -0.5F, 0.5F);
                break;
            case 3:
                GL11.glTranslatef(0.15F, -0.6F, 0.5F);
                break;
        }
        // Outside the switch, so the 90° yaw applies even for an armorType the switch does not
        // match.
        GL11.glRotatef(90F, 0F, 1F, 0F);
    }

    @Override
    public void renderInventory(int armorType) {
        // Bones are looked up before the switch, even though only case 1 uses them.
        IBone rightWingBone = getGeoModelProvider().getBone(this.rightWingBone);
        IBone leftWingBone = getGeoModelProvider().getBone(this.leftWingBone);
        switch (armorType) {
            case 0:
                GL11.glTranslatef(0F, -1.3F, 0F);
                GL11.glScalef(0.9F, 0.9F, 0.9F);
                break;
            case 1:
                // Wings would clutter the chestplate icon in the inventory
                rightWingBone.setHidden(true);
                leftWingBone.setHidden(true);
                // Here the scale comes before the translate, so the -0.8 shift is itself scaled to
                // 0.72.
                GL11.glScalef(0.9F, 0.9F, 0.9F);
                GL11.glTranslatef(0F, -0.8F, 0F);
                break;
            case 2:
                GL11.glTranslatef(0F, -0.1F, 0F);
                break;
            case 3:
                GL11.glTranslatef(0F, 0.3F, 0F);
                break;
        }
    }

}
