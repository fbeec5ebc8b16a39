// Stand-in for Minecraft's screen handler (menu): its slots.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1703 {
    public final List<class_1735> field_7761 = new ArrayList<>();

    // The 27 main slots in three rows at (x, y), then the hotbar 58 pixels below them.
    public void addPlayerSlots(class_1799[] inventory, int x, int y) {
        for (int i = 0; i < 27; i++) field_7761.add(new class_1735(inventory, 9 + i, x + i % 9 * 18, y + i / 9 * 18));
        for (int i = 0; i < 9; i++) field_7761.add(new class_1735(inventory, i, x + i * 18, y + 58));
    }
}
