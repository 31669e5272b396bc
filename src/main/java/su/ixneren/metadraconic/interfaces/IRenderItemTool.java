/*
 * Contract for geckolib-animated tool items. It has one render hook for each view, each taking the
 * ItemStack, plus accessors for the model resource and settings, looked up per stack or globally,
 * and string keys for the model and the animation. The default predicate ties the animation
 * controller to getAnimationName.
 */
package su.ixneren.metadraconic.interfaces;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import software.bernie.geckolib3.core.AnimationState;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;

import su.ixneren.lib.api.models.GeoModelResource;
import su.ixneren.lib.api.models.IGeoLocation;
import su.ixneren.lib.api.models.resource.MetaModelSettings;

public interface IRenderItemTool extends IAnimatable {
    void renderFirstPerson(ItemStack itemStack);

    void renderThirdPerson(ItemStack itemStack);

    void renderEntity(ItemStack itemStack);

    void renderInFrame(ItemStack itemStack);

    void renderInventory(ItemStack itemStack);

    GeoModelResource getModelResource(ItemStack itemStack);

    MetaModelSettings getSettings(ItemStack itemStack);

    IGeoLocation getModelSettings();

    void addRenderRepository();

    /**
     * Runs for the controller on each animation update. If the controller has reached Stopped, it
     * is marked for reload. The animation named by getAnimationName is then set with looping on,
     * and CONTINUE keeps it playing. Under this default, a tool plays only that one looped
     * animation, and whatever getAnimationName returns on each call is the animation that is
     * applied.
     */
    default <E extends Item & IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        if (event.getController().getAnimationState() == AnimationState.Stopped)
            event.getController().markNeedsReload();

        event.getController().setAnimation(
            new AnimationBuilder().addAnimation(getAnimationName(), true));

        return PlayState.CONTINUE;
    }

    String getAnimationName();

    String getModelKey();
}
