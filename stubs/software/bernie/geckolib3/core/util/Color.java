// Stand-in for GeckoLib's Color: 0-255 channels.
package software.bernie.geckolib3.core.util;

public class Color {
    public static final Color WHITE = new Color(255, 255, 255, 255);
    /**
     * Channels are stored exactly as given. GeckoLib's Color packs them into one int and reads
     * each back masked to 0-255.
     */
    private final int red, green, blue, alpha;

    public Color(int red, int green, int blue, int alpha) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.alpha = alpha;
    }

    public int getRed() {
        return red;
    }

    public int getGreen() {
        return green;
    }

    public int getBlue() {
        return blue;
    }

    public int getAlpha() {
        return alpha;
    }
}
