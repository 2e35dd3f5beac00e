/*
 * Hooks the end of every living-entity constructor so that each non-player entity built in a
 * server world is given invisibility. This overlaps with the ENTITY_LOAD listener; since the
 * helper returns early when invisibility is already present, the effect is added once.
 */
package com.milaria.mixin;

import com.milaria.HiddenCreaturesMod;

import net.minecraft.class_1309;
import net.minecraft.class_1657;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Mixin到LivingEntity以处理新生成的mob隐身
 */
@Mixin(class_1309.class)
public class LivingEntityMixin {

    /**
     * 在实体创建后添加隐身效果
     */
    @Inject(method = "<init>", at = @At("RETURN"))
    private void onEntityConstruct(CallbackInfo ci) {
        class_1309 entity = (class_1309) (Object) this;
        
        // 跳过玩家
        if (entity instanceof class_1657) {
            return;
        }
        
        // 只在服务器端处理
        if (!entity.method_73183().method_8608()) {
            HiddenCreaturesMod.applyInvisibilityToEntity(entity);
        }
    }
}
