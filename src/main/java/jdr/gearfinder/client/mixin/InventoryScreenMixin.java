/*
 * Draws colored borders around matching slots on class_465 screens. The hook runs at the end of
 * method_25394, so the borders are drawn over everything that method drew. Shadowed fields give
 * the menu's field_7761 slot list and the two screen offsets, which InventoryHighlighter adds to
 * each slot's own coordinates.
 */
package jdr.gearfinder.client.mixin;

import jdr.gearfinder.client.render.InventoryHighlighter;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_332;
import net.minecraft.class_465;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_465.class)
public abstract class InventoryScreenMixin {

    // Screen position of the container background:
    @Shadow protected int field_2776;
    @Shadow protected int field_2800;

    // Menu access
    @Shadow protected class_1703 field_2797;

    @Inject(method = "method_25394", at = @At("TAIL"))
    private void gearfinder$renderBorders(class_332 context, int mouseX, int mouseY, float delta, CallbackInfo ci) {
        // Every slot is passed on; empty or non-matching slots are filtered inside
        // highlightSlotIfMatches.
        for (class_1735 slot : field_2797.field_7761) {
            InventoryHighlighter.highlightSlotIfMatches(context, slot, field_2776, field_2800);
        }
    }
}
