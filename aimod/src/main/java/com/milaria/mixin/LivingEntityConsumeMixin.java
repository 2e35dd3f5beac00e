/*
 * When a player starts the consume-item method of a living entity while holding a milk bucket as
 * the active item, this runs the glow around that player. The hook runs at HEAD, before the method
 * body, so the active item is read before consumption runs.
 */
package com.milaria.mixin;

import com.milaria.HiddenCreaturesMod;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * 检测玩家喝牛奶动作
 */
@Mixin(class_1309.class)
public class LivingEntityConsumeMixin {

    /**
     * 在 consumeItem 开始时检测是否是牛奶桶
     */
    @Inject(method = "method_6040", at = @At("HEAD"))
    private void onConsumeItem(CallbackInfo ci) {
        class_1309 entity = (class_1309) (Object) this;
        
        // Non-player consumers are ignored; the glow helper returns by itself when run in a client
        // world.
        if (entity instanceof class_1657 player) {
            class_1799 activeItem = player.method_6030();
            
            // 检查是否是牛奶桶
            if (activeItem.method_31574(class_1802.field_8103)) {
                HiddenCreaturesMod.applyGlowToNearbyMobs(player);
            }
        }
    }

}
