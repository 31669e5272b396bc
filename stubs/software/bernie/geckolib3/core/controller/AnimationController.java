// Stand-in for GeckoLib's AnimationController: setAnimation fails unless the model the fetchers give has each animation.
package software.bernie.geckolib3.core.controller;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Function;

import software.bernie.geckolib3.core.AnimationState;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.model.AnimatedGeoModel;

public class AnimationController<T extends IAnimatable> {
    private static final List<Function<IAnimatable, AnimatedGeoModel<?>>> modelFetchers = new ArrayList<>();
    public final String name;
    private final T animatable;
    private final IAnimationPredicate<T> predicate;
    private AnimationState state = AnimationState.Stopped;
    private AnimationBuilder currentAnimation;
    private boolean needsReload;

    /**
     * transitionLengthTicks is ignored here, unlike in GeckoLib.
     */
    public AnimationController(T animatable, String name, float transitionLengthTicks, IAnimationPredicate<T> predicate) {
        this.animatable = animatable;
        this.name = name;
        this.predicate = predicate;
    }

    public static void addModelFetcher(Function<IAnimatable, AnimatedGeoModel<?>> fetcher) {
        modelFetchers.add(fetcher);
    }

    public AnimationState getAnimationState() {
        return state;
    }

    public AnimationBuilder getCurrentAnimation() {
        return currentAnimation;
    }

    public void markNeedsReload() {
        needsReload = true;
    }

    /**
     * GeckoLib logs a missing animation, skips the call when no model is found and stops on an
     * empty builder. This throws in the first two cases and sets Running for an empty builder.
     */
    public void setAnimation(AnimationBuilder builder) {
        AnimatedGeoModel<?> model = modelFetchers.stream().map(fetcher -> fetcher.apply(animatable)).filter(Objects::nonNull)
            .findFirst().orElseThrow(() -> new IllegalStateException("No model found for " + animatable));
        builder.animations.forEach(animation -> model.getAnimation(animation.name(), animatable));
        currentAnimation = builder;
        state = AnimationState.Running;
        needsReload = false;
    }

    public void process(AnimationEvent<T> event) {
        event.setController(this);
        if (predicate.test(event) == PlayState.STOP) {
            state = AnimationState.Stopped;
        }
    }

    @FunctionalInterface
    public interface IAnimationPredicate<P extends IAnimatable> {
        PlayState test(AnimationEvent<P> event);
    }
}
