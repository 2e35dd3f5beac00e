/*
 * Hooks MinecraftServer so that an empty handler runs at the start of method_3786.
 */
package com.milaria.mixin;

import net.minecraft.server.MinecraftServer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(MinecraftServer.class)
public class ExampleMixin {
	/**
	 * HEAD runs the handler before the target's body; CallbackInfo is unused here.
	 */
	@Inject(at = @At("HEAD"), method = "method_3786")
	private void init(CallbackInfo info) {
		// Runs at the start of MinecraftServer.method_3786
	}
}
