// Stand-in for Minecraft's client: the current screen, the player and the world, in a 480 x 270 window.
package net.minecraft;

public class class_310 {
    private static class_310 instance;
    public static final int WIDTH = 480, HEIGHT = 270;

    public final class_327 textRenderer = new class_327();
    public class_437 field_1755;
    public class_638 field_1687;
    public class_1657 field_1724;

    public class_310() { instance = this; }

    public static class_310 method_1551() { return instance; }

    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen != null) screen.init(this, WIDTH, HEIGHT);
    }
}
