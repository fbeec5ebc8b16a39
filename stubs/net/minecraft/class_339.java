// Stand-in for Minecraft's clickable widget: a box with a label that prints itself when drawn.
package net.minecraft;

public abstract class class_339 {
    protected final int x, y, width, height;
    protected class_2561 message;

    protected class_339(int x, int y, int width, int height, class_2561 message) {
        this.x = x; this.y = y; this.width = width; this.height = height; this.message = message;
    }

    public void method_25355(class_2561 message) { this.message = message; }

    public boolean contains(int px, int py) { return px >= x && py >= y && px < x + width && py < y + height; }

    public abstract void click();

    public abstract void render(class_332 context);
}
