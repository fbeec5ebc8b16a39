// Stand-in for Minecraft's text field: keeps its text; a click gives it the focus.
package net.minecraft;

public class class_342 extends class_339 {
    private String text = "";

    public class_342(class_327 font, int x, int y, int width, int height, class_2561 message) {
        super(x, y, width, height, message);
    }

    public String method_1882() { return text; }

    public void method_1852(String text) { this.text = text; }

    @Override
    public void click() {}

    @Override
    public void render(class_332 context) {
        context.print(String.format("field %d %d %d %d \"%s\" = \"%s\"", x, y, width, height, message.getString(), text));
    }
}
