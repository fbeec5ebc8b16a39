// Stand-in for Minecraft's item stack: an item with a custom name and lore lines.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1799 {
    public static final class_1799 EMPTY = new class_1799(null, "Air", List.of());

    private final class_1792 item;
    private final String name;
    private final List<String> lore;

    public class_1799(class_1792 item, String name, List<String> lore) {
        this.item = item;
        this.name = name;
        this.lore = List.copyOf(lore);
    }

    public boolean method_7960() { return item == null; }

    public class_1792 method_7909() { return item; }

    public class_2561 method_7964() { return class_2561.method_43470(name); }

    // The tooltip is the name, then the lore lines.
    public List<class_2561> method_7950(class_1792.class_9635 context, class_1657 player, class_1836 type) {
        List<class_2561> lines = new ArrayList<>();
        lines.add(method_7964());
        for (String line : lore) lines.add(class_2561.method_43470(line));
        return lines;
    }
}
