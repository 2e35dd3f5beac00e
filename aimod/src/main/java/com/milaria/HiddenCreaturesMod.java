/*
 * Hides living non-player creatures behind an endless invisibility effect with no particles, and
 * lets milk undo it. Invisibility is added to creatures within 128 blocks horizontally when a
 * player joins, and to each living non-player entity as it loads on the server. Using a milk
 * bucket clears it from the nearest creature whose box is within 4.5 blocks of the player's eyes.
 * The static helpers are also called from the mixins, including the glow helper run when a player
 * drinks milk.
 */
package com.milaria;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_1269;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_6880;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HiddenCreaturesMod implements ModInitializer {
    public static final String MOD_ID = "hidden_creatures";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    // 效果直接使用 RegistryEntry
    private static final class_6880<class_1291> INVISIBILITY = class_1294.field_5905;
    private static final class_6880<class_1291> GLOWING = class_1294.field_5912;

    // 常量
    private static final int CHUNK_SIZE = 16;
    private static final int GLOW_CHUNK_RADIUS = 4;
    /**
     * Four chunks of 16 blocks gives 64 blocks, added on every axis from the player's position, so
     * the glow area is a cube 128 blocks wide rather than whole chunks or a sphere.
     */
    private static final int GLOW_BLOCK_RADIUS = GLOW_CHUNK_RADIUS * CHUNK_SIZE; // 64格
    /**
     * At 20 ticks per second this is 600 ticks.
     */
    private static final int GLOW_DURATION_TICKS = 30 * 20; // 30秒

    @Override
    public void onInitialize() {
        LOGGER.info("Hidden Creatures Mod 已加载!");

        // 1. 玩家加入时，给周围的mob加隐身
        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {
            class_3222 player = handler.field_14140;
            class_3218 world = player.method_51469();
            // Only creatures already loaded around the joining player are covered here; entities
            // loaded later are handled by the ENTITY_LOAD listener below.
            applyInvisibilityToAllMobs(world, player);
        });

        // 2. 新生成的mob自动加隐身（通过事件监听）
        // 使用 ENTITY_LOAD 事件来监听实体加载
        ServerEntityEvents.ENTITY_LOAD.register((entity, world) -> {
            // Players and client-side worlds are excluded; because applyInvisibilityToEntity
            // returns early for entities that already have the effect, an entity that loads again
            // is left as it is.
            if (entity instanceof class_1309 livingEntity && !(livingEntity instanceof class_1657) && !world.method_8608()) {
                applyInvisibilityToEntity(livingEntity);
            }
        });

        // 3. 玩家手持牛奶桶右键点中mob时，解除该mob的隐身
        UseItemCallback.EVENT.register((player, world, hand) -> {
            class_1799 itemStack = player.method_5998(hand);
            
            // 检查是否是牛奶桶
            if (!itemStack.method_31574(class_1802.field_8103)) {
                // PASS lets the normal use of whatever item is held go ahead untouched.
                return class_1269.field_5811;
            }

            if (world.method_8608()) {
                // 客户端继续执行，让服务器端处理逻辑
                return class_1269.field_5811;
            }

            class_3218 serverWorld = (class_3218) world;
            class_243 eyePos = player.method_33571();
            // The 5-block growth of the player's box only gathers candidates; the 4.5-block reach
            // is enforced inside findClosestEntity.
            class_238 searchBox = player.method_5829().method_1014(5.0);

            // 查找离玩家眼睛最近的实体
            class_1297 targetEntity = findClosestEntity(serverWorld, eyePos, searchBox, player);

            // Only a living target that currently has invisibility is changed; a null, non-living
            // or visible target falls through to PASS, so the milk is simply drunk as usual.
            if (targetEntity instanceof class_1309 livingEntity && livingEntity.method_6059(INVISIBILITY)) {
                // 解除隐身
                livingEntity.method_6016(INVISIBILITY);
                
                // 创造模式下不消耗物品，生存模式下给玩家一个空桶
                if (!player.method_31549().field_7477) {
                    // The stack is shrunk first and the hand is then set to an empty bucket, which
                    // replaces whatever is left in that hand.
                    itemStack.method_7934(1);
                    player.method_6122(hand, new class_1799(class_1802.field_8550));
                }
                // Returning SUCCESS stops further handling, so the player does not also start
                // drinking the milk.
                return class_1269.field_5812; // SUCCESS
            }

            return class_1269.field_5811; // PASS
        });

        // 4. 玩家喝完牛奶时，他附近4个区块范围内的所有mob都会发光
        // 注意：喝牛奶的效果在 LivingEntityConsumeMixin 中处理
    }

    /**
     * 查找距离眼睛4.5格内最近的实体
     */
    private class_1297 findClosestEntity(class_3218 world, class_243 eyePos, class_238 searchBox, class_1657 player) {
        class_1297 closestEntity = null;
        double closestDistance = Double.MAX_VALUE;

        for (class_1297 entity : world.method_8390(class_1297.class, searchBox, 
                e -> !(e instanceof class_1657))) {
            // 计算到实体碰撞箱的最近距离
            class_238 entityBox = entity.method_5829();
            // Clamping each eye coordinate into the entity's box gives the box's nearest point;
            // for example eye x 10.0 against box x 11.0 to 12.0 gives 11.0, and an eye inside the
            // box gives distance 0.
            class_243 closestPoint = new class_243(
                Math.max(entityBox.field_1323, Math.min(eyePos.field_1352, entityBox.field_1320)),
                Math.max(entityBox.field_1322, Math.min(eyePos.field_1351, entityBox.field_1325)),
                Math.max(entityBox.field_1321, Math.min(eyePos.field_1350, entityBox.field_1324))
            );
            
            double dist = eyePos.method_1022(closestPoint);
            // An entity wins only if its box is within 4.5 blocks of the eyes and strictly closer
            // than the best so far, so on a tie the earlier one stays; non-living entities such as
            // items can also win, and the caller then does nothing.
            if (dist < 4.5 && dist < closestDistance) {
                closestDistance = dist;
                closestEntity = entity;
            }
        }

        // Null when no candidate is within reach.
        return closestEntity;
    }

    /**
     * 给实体添加永久隐身效果
     */
    public static void applyInvisibilityToEntity(class_1309 entity) {
        // Any existing invisibility, including a finite one, is left as it is and not replaced by
        // the endless effect.
        if (entity.method_6059(INVISIBILITY)) {
            return; // 已经有隐身了
        }
        
        // amplifier 0, duration -1 (无限), ambient false, showParticles false, showIcon true
        class_1293 effect = new class_1293(INVISIBILITY, -1, 0, false, false, true, null);
        entity.method_6092(effect);
    }

    /**
     * 给玩家周围水平128格内所有mob添加隐身效果
     */
    public static void applyInvisibilityToAllMobs(class_3218 world, class_1657 player) {
        // The box reaches 128 blocks each way on x and z around the player but uses a fixed y
        // range of -64 to 320, whatever the player's height.
        class_238 box = new class_238(
            player.method_23317() - 128, -64, player.method_23321() - 128,
            player.method_23317() + 128, 320, player.method_23321() + 128
        );

        // The filter already drops players, non-living entities and those already invisible; the
        // check in forEach only narrows the type for the call.
        world.method_8390(class_1297.class, box, entity -> {
            if (entity instanceof class_1657) {
                return false;
            }
            if (entity instanceof class_1309 livingEntity) {
                return !livingEntity.method_6059(INVISIBILITY);
            }
            return false;
        }).forEach(entity -> {
            if (entity instanceof class_1309 livingEntity) {
                applyInvisibilityToEntity(livingEntity);
            }
        });
    }

    /**
     * 给附近4个区块的所有mob添加发光效果
     */
    public static void applyGlowToNearbyMobs(class_1657 player) {
        class_1937 world = player.method_73183();
        // On the client this returns, so the glow is applied only where the world is a server
        // world.
        if (!(world instanceof class_3218 serverWorld)) {
            return;
        }

        class_243 playerPos = player.method_73189();
        // A player at x 100 covers x 36 to 164, and the same span applies on y and z.
        class_238 glowBox = new class_238(
            playerPos.field_1352 - GLOW_BLOCK_RADIUS,
            playerPos.field_1351 - GLOW_BLOCK_RADIUS,
            playerPos.field_1350 - GLOW_BLOCK_RADIUS,
            playerPos.field_1352 + GLOW_BLOCK_RADIUS,
            playerPos.field_1351 + GLOW_BLOCK_RADIUS,
            playerPos.field_1350 + GLOW_BLOCK_RADIUS
        );

        // Non-living entities pass this filter but are skipped inside the loop.
        serverWorld.method_8390(class_1297.class, glowBox, entity -> !(entity instanceof class_1657))
            .forEach(entity -> {
                if (entity instanceof class_1309 livingEntity) {
                    // Unlike the invisibility effect, this one shows particles, and a new 600-tick
                    // effect is built on every call.
                    class_1293 effect = new class_1293(GLOWING, GLOW_DURATION_TICKS, 0, false, true, true, null);
                    livingEntity.method_6092(effect);
                }
            });
    }
}
