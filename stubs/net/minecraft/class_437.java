// Stand-in for Minecraft's screen: keeps its widgets, draws them, and passes clicks and typing on.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 {
    protected final class_2561 title;
    public int field_22789;
    public int field_22790;
    protected class_327 field_22793;
    private final List<class_339> widgets = new ArrayList<>();
    private class_342 focused;

    protected class_437(class_2561 title) { this.title = title; }

    public void init(class_310 client, int width, int height) {
        field_22793 = client.textRenderer;
        field_22789 = width;
        field_22790 = height;
        widgets.clear();
        focused = null;
        method_25426();
    }

    protected void method_25426() {}

    protected <T extends class_339> T method_37063(T widget) {
        widgets.add(widget);
        return widget;
    }

    protected void method_37066(class_339 widget) {
        widgets.remove(widget);
        if (widget == focused) focused = null;
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        for (class_339 widget : widgets) widget.render(context);
    }

    public boolean method_25421() { return true; }

    // Presses the first widget under the point; a text field takes the focus. False when nothing is there.
    public boolean click(int x, int y) {
        for (class_339 widget : List.copyOf(widgets)) {
            if (widget.contains(x, y)) {
                focused = widget instanceof class_342 field ? field : null;
                widget.click();
                return true;
            }
        }
        return false;
    }

    // Appends to the focused text field; false when none has the focus.
    public boolean type(String text) {
        if (focused == null) return false;
        focused.method_1852(focused.method_1882() + text);
        return true;
    }
}
