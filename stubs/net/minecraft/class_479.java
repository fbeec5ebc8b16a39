// Stand-in for Minecraft's crafting table screen: a 3 x 3 grid and a result slot over the player's inventory.
package net.minecraft;

import java.util.Arrays;

public class class_479 extends class_465 {
    public class_479(class_1657 player) {
        super(crafting(player), class_2561.method_43470("Crafting"));
    }

    private static class_1703 crafting(class_1657 player) {
        class_1799[] grid = new class_1799[10];
        Arrays.fill(grid, class_1799.EMPTY);
        class_1703 menu = new class_1703();
        menu.field_7761.add(new class_1735(grid, 0, 124, 35));
        for (int i = 0; i < 9; i++) menu.field_7761.add(new class_1735(grid, 1 + i, 30 + i % 3 * 18, 17 + i / 3 * 18));
        menu.addPlayerSlots(player.inventory, 8, 84);
        return menu;
    }

    // Declared here so that the mod's mixin on this screen has a render method to inject into.
    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
    }
}
