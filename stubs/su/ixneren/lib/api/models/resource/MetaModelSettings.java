// Stand-in for the maker's MetaModelSettings (Gson): firstPerson|thirdPerson|entity|inFrame|inventory {translate, rotate [deg,x,y,z], scale}, dragonEffect, dragonEffectColor (rgb int).
package su.ixneren.lib.api.models.resource;

public class MetaModelSettings {
    private Scaling firstPerson, thirdPerson, entity, inFrame, inventory;
    private boolean dragonEffect;
    private int dragonEffectColor;

    public Scaling getFirstPerson() {
        return firstPerson;
    }

    public Scaling getThirdPerson() {
        return thirdPerson;
    }

    public Scaling getEntity() {
        return entity;
    }

    public Scaling getInFrame() {
        return inFrame;
    }

    public Scaling getInventory() {
        return inventory;
    }

    public boolean getDragonEffect() {
        return dragonEffect;
    }

    public int getDragonEffectColor() {
        return dragonEffectColor;
    }

    public static class Scaling {
        private float[] translate, rotate, scale;

        public float[] getTranslate() {
            return translate;
        }

        public float[] getRotate() {
            return rotate;
        }

        public float[] getScale() {
            return scale;
        }
    }
}
