// Stand-in for GeckoLib's built GeoBone: a named bone with its child bones; reset puts back the rest pose.
package software.bernie.geckolib3.geo.render.built;

import java.util.ArrayList;
import java.util.List;

import software.bernie.geckolib3.core.processor.IBone;

public class GeoBone implements IBone {
    public final String name;
    public final List<GeoBone> childBones = new ArrayList<>();
    public float rotationX, rotationY, rotationZ, positionX, positionY, positionZ, scaleX = 1, scaleY = 1, scaleZ = 1;
    public boolean hidden;

    public GeoBone(String name) {
        this.name = name;
    }

    public void reset() {
        rotationX = rotationY = rotationZ = positionX = positionY = positionZ = 0;
        scaleX = scaleY = scaleZ = 1;
    }

    public void setRotationX(float value) {
        rotationX = value;
    }

    public void setRotationY(float value) {
        rotationY = value;
    }

    public void setRotationZ(float value) {
        rotationZ = value;
    }

    public void setPositionX(float value) {
        positionX = value;
    }

    public void setPositionY(float value) {
        positionY = value;
    }

    public void setPositionZ(float value) {
        positionZ = value;
    }

    public float getPositionX() {
        return positionX;
    }

    public float getPositionY() {
        return positionY;
    }

    public void setScaleX(float value) {
        scaleX = value;
    }

    public void setScaleZ(float value) {
        scaleZ = value;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public boolean isHidden() {
        return hidden;
    }
}
