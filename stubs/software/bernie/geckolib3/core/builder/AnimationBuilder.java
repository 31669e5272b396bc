// Stand-in for GeckoLib's AnimationBuilder: the animations to play, by name, in order.
package software.bernie.geckolib3.core.builder;

import java.util.ArrayList;
import java.util.List;

public class AnimationBuilder {
    public final List<RawAnimation> animations = new ArrayList<>();

    public AnimationBuilder addAnimation(String name, Boolean loop) {
        animations.add(new RawAnimation(name, loop));
        return this;
    }

    public record RawAnimation(String name, boolean loop) {
    }
}
