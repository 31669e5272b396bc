// Stand-in for GeckoLib's AnimationData: one animated instance's controllers by name and its tick.
package software.bernie.geckolib3.core.manager;

import java.util.LinkedHashMap;
import java.util.Map;

import software.bernie.geckolib3.core.controller.AnimationController;

public class AnimationData {
    public double tick;
    public boolean shouldPlayWhilePaused;
    public Object ticker;
    /**
     * Controllers keep the order they were added in. GeckoLib's AnimationData keeps them in a
     * HashMap, which has no fixed order.
     */
    private final Map<String, AnimationController<?>> controllers = new LinkedHashMap<>();

    public AnimationController<?> addAnimationController(AnimationController<?> controller) {
        controllers.put(controller.name, controller);
        return controller;
    }

    public Map<String, AnimationController<?>> getAnimationControllers() {
        return controllers;
    }
}
