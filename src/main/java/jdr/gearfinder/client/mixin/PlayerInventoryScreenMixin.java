/*
 * Draws match borders over the slots of class_490 screens after method_25394 finishes. The offsets
 * and the menu come through the AbstractContainerScreenAccessor interface instead of shadowed
 * fields. Each slot in the menu's field_7761 list goes to InventoryHighlighter, which decides per
 * slot whether to draw.
 */
package jdr.gearfinder.client.mixin;

import jdr.gearfinder.client.render.InventoryHighlighter;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1735;
import net.minecraft.class_332;
import net.minecraft.class_490;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_490.class)
public abstract class PlayerInventoryScreenMixin {

    @Inject(method = "method_25394", at = @At("TAIL"))
    private void gearfinder$renderBorders(class_332 context, int mouseX, int mouseY, float delta, CallbackInfo ci) {
        // This relies on AbstractContainerScreenAccessor being applied to this class or a
        // superclass.
        AbstractContainerScreenAccessor acc = (AbstractContainerScreenAccessor) this;
        // Both offsets are read once per frame, before the loop, and shared by every slot.
        int left = acc.getLeftPos();
        int top = acc.getTopPos();

        for (class_1735 slot : acc.getMenu().field_7761) {
            InventoryHighlighter.highlightSlotIfMatches(context, slot, left, top);
        }
    }
}
