// Stand-in for Minecraft's registries: the item registry, which holds one item per id.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_7923 {
    public static final ItemRegistry field_41178 = new ItemRegistry();

    public static final class ItemRegistry {
        private final Map<class_2960, class_1792> items = new HashMap<>();
        private final Map<class_1792, class_2960> ids = new HashMap<>();

        public class_2960 method_10221(class_1792 item) { return ids.get(item); }

        // The item under this id, registered on first use.
        public class_1792 getOrRegister(class_2960 id) {
            return items.computeIfAbsent(id, key -> {
                class_1792 item = new class_1792();
                ids.put(item, key);
                return item;
            });
        }
    }
}
