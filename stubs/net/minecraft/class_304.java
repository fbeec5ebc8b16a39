// Stand-in for Minecraft's key binding: counts the presses of its key until they are read.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_304 {
    private static final List<class_304> ALL = new ArrayList<>();

    private final int keyCode;
    private int timesPressed;

    /**
     * This stub ignores the translation key and category, which the game's key binding keeps.
     */
    public class_304(String translationKey, int keyCode, class_11900 category) {
        this.keyCode = keyCode;
        ALL.add(this);
    }

    public static void press(int keyCode) {
        for (class_304 binding : ALL) if (binding.keyCode == keyCode) binding.timesPressed++;
    }

    public boolean method_1436() {
        if (timesPressed == 0) return false;
        timesPressed--;
        return true;
    }

    public static class class_11900 {
        public static final class_11900 field_62556 = new class_11900();
    }
}
