// Stand-in for LWJGL's GL11: every call is recorded in order in GL11.calls as "name(args)"; drawBone(name) marks a bone the GeckoLib stand-in draws.
package org.lwjgl.opengl;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Records each call as text in calls instead of issuing it to OpenGL. drawBone has no counterpart
 * in LWJGL.
 */
public class GL11 {
    public static final int GL_BLEND = 3042;
    public static final List<String> calls = new ArrayList<>();

    private static void add(String name, Object... args) {
        calls.add(name + "(" + Stream.of(args).map(String::valueOf).collect(Collectors.joining(", ")) + ")");
    }

    public static void glPushMatrix() {
        add("glPushMatrix");
    }

    public static void glPopMatrix() {
        add("glPopMatrix");
    }

    public static void glTranslatef(float x, float y, float z) {
        add("glTranslatef", x, y, z);
    }

    public static void glTranslated(double x, double y, double z) {
        add("glTranslated", x, y, z);
    }

    public static void glRotatef(float angle, float x, float y, float z) {
        add("glRotatef", angle, x, y, z);
    }

    public static void glScalef(float x, float y, float z) {
        add("glScalef", x, y, z);
    }

    public static void glColor4f(float red, float green, float blue, float alpha) {
        add("glColor4f", red, green, blue, alpha);
    }

    public static void glEnable(int cap) {
        add("glEnable", cap);
    }

    public static void glDisable(int cap) {
        add("glDisable", cap);
    }

    public static void drawBone(String name) {
        add("drawBone", name);
    }
}
