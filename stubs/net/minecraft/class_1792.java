// Stand-in for Minecraft's item: its translation key comes from its registry id.
package net.minecraft;

public class class_1792 {
    public String method_7876() {
        return "item." + class_7923.field_41178.method_10221(this).toString().replace(':', '.');
    }

    public static class class_9635 {
        private class_9635() {}

        public static class_9635 method_59530(class_5455 registries) { return new class_9635(); }
    }
}
