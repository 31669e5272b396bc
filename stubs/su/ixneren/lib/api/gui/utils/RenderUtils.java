// Stand-in for the maker's RenderUtils: the dragon effect, recorded through GL11 as a blended pass in its colour.
package su.ixneren.lib.api.gui.utils;

import java.awt.Color;

import org.lwjgl.opengl.GL11;

public class RenderUtils {
    public static void renderDragonEffect(Color color) {
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glColor4f(color.getRed() / 255F, color.getGreen() / 255F, color.getBlue() / 255F, color.getAlpha() / 255F);
        GL11.glDisable(GL11.GL_BLEND);
    }
}
