// Stand-in for GeckoLib's PlayState: what a controller's predicate answers.
package software.bernie.geckolib3.core;

public enum PlayState {
    CONTINUE, STOP
}
