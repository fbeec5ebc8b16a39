// Stand-in for Minecraft's player inventory screen.
package net.minecraft;

public class class_490 extends class_465 {
    public class_490(class_1657 player) {
        super(player.field_7498, class_2561.method_43470("Inventory"));
    }

    // Declared here so that the mod's mixin on this screen has a render method to inject into.
    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
    }
}
