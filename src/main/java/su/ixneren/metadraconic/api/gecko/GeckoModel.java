/*
 * Adapts a GeoModelResource to GeckoLib's AnimatedGeoModel, answering the model, texture and
 * animation file locations from that resource. Before GeckoLib updates animations, it swaps the
 * animatable for one taken from ItemAnimationCache, so animation state depends on the factory and
 * instance id.
 */
package su.ixneren.metadraconic.api.gecko;

import net.minecraft.util.ResourceLocation;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.model.AnimatedGeoModel;

import su.ixneren.lib.api.models.GeoModelResource;
import su.ixneren.metadraconic.client.animation.ItemAnimationCache;

public class GeckoModel<T extends IAnimatable> extends AnimatedGeoModel<T>
{
    private final GeoModelResource model;

    @Override
    public ResourceLocation getModelLocation(T t){
        return this.model.model.get();
    }

    @Override
    public ResourceLocation getTextureLocation(T t){
        // Always uses the first texture entry, so textures must hold at least one element.
        return this.model.textures[0].get();
    }

    @Override
    public ResourceLocation getAnimationFileLocation(T t){
        return this.model.animation.get();
    }

    @Override
    public void setLivingAnimations(T animatable, Integer uniqueID, AnimationEvent event){
        // Passes the result of ItemAnimationCache.getOrCreate for this animatable's factory, the
        // animatable and the id, together with the event, to the two-argument setLivingAnimations.
        setLivingAnimations(ItemAnimationCache.getOrCreate(animatable.getFactory(), animatable, uniqueID), event);
    }

    public GeckoModel(GeoModelResource model){
        this.model = model;
    }
}
