package jdr.gearfinder.client.mixin;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1703;
import net.minecraft.class_465;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

// Gives the inventory and crafting screen mixins the container screen's origin and menu.
@Environment(EnvType.CLIENT)
@Mixin(class_465.class)
public interface AbstractContainerScreenAccessor {
    @Accessor("field_2776") int getLeftPos();
    @Accessor("field_2800") int getTopPos();
    @Accessor("field_2797") class_1703 getMenu();
}
