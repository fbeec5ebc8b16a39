/*
 * Injects an empty callback at the head of MinecraftServer's method_3748, so the mixin runs at
 * that point without changing anything.
 */
package jdr.gearfinder.mixin;

import net.minecraft.server.MinecraftServer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(MinecraftServer.class)
public class ExampleMixin {
	@Inject(at = @At("HEAD"), method = "method_3748")
	private void init(CallbackInfo info) {
	}
}
