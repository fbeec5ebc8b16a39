/*
 * Turns an item stack into one lowercase text blob and, when GearfinderState finds a matching
 * container, draws a 2-pixel colored frame around that slot. The mixins call
 * highlightSlotIfMatches for each slot on every frame, so the text is rebuilt each frame for each
 * non-empty slot.
 */
package jdr.gearfinder.client.render;

import java.util.List;

import jdr.gearfinder.client.data.GearfinderState;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1657;
import net.minecraft.class_1735;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_7923;

@Environment(EnvType.CLIENT)
public final class InventoryHighlighter {
    private InventoryHighlighter() {}

    // Build searchable text from item id, display name, translation key and tooltip lines
    public static String buildSearchableRaw(class_1799 stack) {
        if (stack == null || stack.method_7960()) return "";
        StringBuilder sb = new StringBuilder(512);
        // Each source sits in its own try block, so a failure drops only that source's line and
        // the rest of the text is still built.
        try {
            class_1792 item = stack.method_7909();
            if (item != null) {
                class_2960 id = class_7923.field_41178.method_10221(item);
                if (id != null) sb.append(id.toString()).append('\n');
            }
        } catch (Throwable ignored) {}
        try { sb.append(stack.method_7964().getString()).append('\n'); } catch (Throwable ignored) {}
        try { class_1792 item = stack.method_7909(); if (item != null) sb.append(item.method_7876()).append('\n'); } catch (Throwable ignored) {}
        try {
            class_310 mc = class_310.method_1551();
            if (mc != null && mc.field_1687 != null) {
                class_1657 player = mc.field_1724;
                // The tooltip part runs only when mc.field_1687 is set, because the argument built
                // from method_30349 comes from it; field_1724 is passed even when null.
                List<class_2561> tooltip = stack.method_7950(class_1792.class_9635.method_59530(mc.field_1687.method_30349()), player, class_1836.field_41071);
                if (tooltip != null) for (class_2561 line : tooltip) if (line != null) sb.append(line.getString()).append('\n');
            }
        } catch (Throwable ignored) {}
        return sb.toString();
    }
    public static String buildSearchable(class_1799 stack) { return buildSearchableRaw(stack).toLowerCase(); }

    // Border drawing
    public static void drawBorder(class_332 ctx, int x, int y, int w, int h, int argb, int thickness) {
        // With x=10, y=20, w=h=16 and thickness 2, the top band spans corners (9,19) to (27,21).
        // Each band reaches one pixel outside the box and thickness minus one pixels into it.
        ctx.method_25294(x - 1, y - 1, x + w + 1, y - 1 + thickness, argb);             // top
        ctx.method_25294(x - 1, y + h - thickness + 1, x + w + 1, y + h + 1, argb);     // bottom
        ctx.method_25294(x - 1, y - 1, x - 1 + thickness, y + h + 1, argb);             // left
        ctx.method_25294(x + w - thickness + 1, y - 1, x + w + 1, y + h + 1, argb);     // right
    }

    public static void highlightSlotIfMatches(class_332 ctx, class_1735 slot, int leftPos, int topPos) {
        if (slot == null) return;
        class_1799 stack = slot.method_7677();
        if (stack == null || stack.method_7960()) return;

        String searchable = buildSearchable(stack);
        Integer color = GearfinderState.get().getMatchColorForText(searchable);
        if (color != null) {
            // Slot coordinates are relative to the screen's left and top offsets, so they are
            // added here to get screen positions.
            int x = leftPos + slot.field_7873;
            int y = topPos + slot.field_7872;
            drawBorder(ctx, x, y, 16, 16, color, 2);
        }
    }
}
