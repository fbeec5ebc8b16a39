// Stand-in for Minecraft's container screen: a 176 x 166 panel centred in the window, which draws its items.
package net.minecraft;

/**
 * Unlike Minecraft's container screen, the panel size is fixed at 176 by 166, and items are
 * printed by name rather than drawn.
 */
public class class_465 extends class_437 {
    protected int field_2776;
    protected int field_2800;
    protected class_1703 field_2797;

    public class_465(class_1703 menu, class_2561 title) {
        super(title);
        this.field_2797 = menu;
    }

    @Override
    protected void method_25426() {
        field_2776 = (field_22789 - 176) / 2;
        field_2800 = (field_22790 - 166) / 2;
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
        context.method_51439(field_22793, title, field_2776 + 8, field_2800 + 6, 0xFF404040, false);
        for (class_1735 slot : field_2797.field_7761) {
            class_1799 stack = slot.method_7677();
            if (!stack.method_7960()) {
                context.print(String.format("item %d %d \"%s\"", field_2776 + slot.field_7873, field_2800 + slot.field_7872, stack.method_7964().getString()));
            }
        }
    }
}
