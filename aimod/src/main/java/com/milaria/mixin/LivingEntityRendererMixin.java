/*
 * On the client, before a living entity is rendered, this spawns one particle one block above a
 * render state whose flag field_53333 is set, if it lies within 16 blocks of the local player.
 * States of type class_10055 are skipped. It reads only the render state and the client world, and
 * it never cancels rendering.
 */
package com.milaria.mixin;

import net.minecraft.class_10042;
import net.minecraft.class_10055;
import net.minecraft.class_11659;
import net.minecraft.class_12075;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_922;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * 在玩家附近的隐形生物处生成粒子，使其位置可见
 */
@Mixin(class_922.class)
public class LivingEntityRendererMixin {

    /**
     * The HEAD injection runs once for each rendered entity on every frame, so the tick gate
     * further down limits how often particles are added.
     */
    @Inject(method = "method_4054", at = @At("HEAD"))
    private void onRender(
            class_10042 state,
            class_4587 matrices,
            class_11659 commandQueue,
            class_12075 cameraState,
            CallbackInfo ci
    ) {
        class_310 client = class_310.method_1551();
        // Without a client world or a local player there is no position to measure from and no
        // world to spawn particles into.
        if (client.field_1687 == null || client.field_1724 == null) {
            return;
        }
        
        // 跳过 null 状态
        if (state == null) {
            return;
        }
        
        // 只处理非玩家实体 (EntityRenderState)
        if (state instanceof class_10055) {
            return;
        }

        // 只处理隐形的实体
        if (!state.field_53333) {
            return;
        }

        // 获取实体位置
        class_243 pos = new class_243(state.field_53325, state.field_53326, state.field_53327);
        
        // 只在玩家附近生成粒子 (16格范围内)
        double distance = client.field_1724.method_73189().method_1022(pos);
        // The distance is a straight line, so height counts toward the 16 blocks. After this
        // check, spawning happens only when the world time is a multiple of 10, so every nearby
        // flagged entity adds particles on the same ticks, and each frame drawn during such a tick
        // can add one.
        if (distance > 16.0) {
            return;
        }

        // 每10个gametick生成一个粒子（降低粒子密度）
        if (client.field_1687.method_8510() % 10L == 0L) {
            // 在实体位置生成粒子
            client.field_1687.method_8406(
                    class_2398.field_11249,
                    pos.field_1352, // x
                    pos.field_1351 + 1.0, // y (稍微高于实体位置)
                    pos.field_1350, // z
                    0.0, 0.0, 0.0 // vx, vy, vz
            );
        }
    }
}
