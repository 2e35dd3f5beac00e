/*
 * Wraps class_970's method_4169 in a HEAD handler and a RETURN handler, both taking the target's
 * arguments. For three mod items, the HEAD handler makes calls on the class_4587 argument and sets
 * a per-instance flag. The RETURN handler reads that flag, so only calls changed at entry get the
 * closing call on poseStack, and other items pass through unchanged.
 */
package com.milaria.mixin.client;

import com.milaria.item.ModItems;

import net.minecraft.class_10034;
import net.minecraft.class_11659;
import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_4587;
import net.minecraft.class_970;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Scales the steel armor pieces to 1.25x when they are rendered.
 *
 * Targets: class_970#method_4169
 */
@Mixin(class_970.class)
public class SteelArmorScaleMixin {

    @Unique
    private static final float AIMOD_SCALE = 1.25f;

    /**
     * True only between a HEAD that changed poseStack and its RETURN, which clears it so the next
     * render starts false.
     */
    @Unique
    private boolean aimod$scaled = false;

    @Inject(method = "method_4169", at = @At("HEAD"))
    private void aimod$applyScale(class_4587 poseStack, class_11659 collector,
                                  class_1799 stack, class_1304 slot,
                                  int light, class_10034 state, CallbackInfo ci) {
        // Any stack other than these three items leaves poseStack and the flag untouched.
        if (stack.method_31574(ModItems.SHACKLED_SKULL) || stack.method_31574(ModItems.HEAVY_STEEL_CHESTPLATE) || stack.method_31574(ModItems.BLAZING_SHACKLES)) {
            poseStack.method_22903();
            poseStack.method_22905(AIMOD_SCALE, AIMOD_SCALE, AIMOD_SCALE);
            aimod$scaled = true;
        }
    }

    @Inject(method = "method_4169", at = @At("RETURN"))
    private void aimod$restoreScale(class_4587 poseStack, class_11659 collector,
                                    class_1799 stack, class_1304 slot,
                                    int light, class_10034 state, CallbackInfo ci) {
        if (aimod$scaled) {
            poseStack.method_22909();
            aimod$scaled = false;
        }
    }
}
