// Stand-in for Minecraft's player: 36 inventory stacks and the inventory menu over them.
package net.minecraft;

import java.util.Arrays;

public class class_1657 {
    public final class_1799[] inventory = new class_1799[36];
    public final class_1703 field_7498 = new class_1703();

    public class_1657() {
        Arrays.fill(inventory, class_1799.EMPTY);
        field_7498.addPlayerSlots(inventory, 8, 84);
    }
}
