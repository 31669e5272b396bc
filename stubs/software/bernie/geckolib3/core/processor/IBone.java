// Stand-in for GeckoLib's IBone: a model bone's rotation (radians), position, scale and visibility.
package software.bernie.geckolib3.core.processor;

public interface IBone {
    void setRotationX(float value);

    void setRotationY(float value);

    void setRotationZ(float value);

    void setPositionX(float value);

    void setPositionY(float value);

    void setPositionZ(float value);

    float getPositionX();

    float getPositionY();

    void setScaleX(float value);

    void setScaleZ(float value);

    void setHidden(boolean hidden);

    boolean isHidden();
}
