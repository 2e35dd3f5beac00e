/*
 * Client-side effects for the mod's armour, run by two end-of-tick handlers. One emits flame
 * particles above the head of each loaded player wearing the blazing shackles. The other plays a
 * rotating series of breathing sounds while the local player walks on the ground in any steel
 * piece. The breathing handler keeps its distance and sequence counters in instance fields, so
 * they carry over from one tick to the next.
 */
package com.milaria;

import com.milaria.item.ModItems;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_746;

public class AiModClient implements ClientModInitializer {

	// 钢装备：穿着其中任意一件时，行走会发出喘息声
	private static final class_1792[] STEEL_ARMOR = {
			ModItems.SHACKLED_SKULL,
			ModItems.HEAVY_STEEL_CHESTPLATE,
			ModItems.BLAZING_SHACKLES,
	};

	@Override
	public void onInitializeClient() {
		// 头冒火焰：仅烈焰枷锁
		ClientTickEvents.END_CLIENT_TICK.register(this::spawnHeadFlame);

		// 钢装备行走喘息
		ClientTickEvents.END_CLIENT_TICK.register(this::steelArmorBreathing);
	}

	/**
	 * Horizontal distance gathered since the last breath. It resets to 0 when a sound plays or no
	 * steel piece is worn, but is kept while the player stands still or is airborne.
	 */
	private double breathAccum = 0;
	/**
	 * Only ever increases; it is taken modulo the array length, so the four sounds play in a fixed
	 * cycle.
	 */
	private int breathIndex = 0;

	private static final class_3414[] BREATH_SOUNDS = {
			class_3417.field_14726,
			class_3417.field_14556,
			class_3417.field_38076,
			class_3417.field_42601,
	};

	private void steelArmorBreathing(class_310 client) {
		class_746 player = client.field_1724;
		if (player == null || client.field_1687 == null) return;

		// 检查是否穿着钢装备
		if (!wearingSteelArmor(player)) {
			breathAccum = 0;
			return;
		}

		// 地面移动判定
		class_243 mv = player.method_18798();
		// Uses only the x and z velocity, so jumping or falling adds nothing to the distance.
		double horiz = Math.sqrt(mv.field_1352 * mv.field_1352 + mv.field_1350 * mv.field_1350);
		// Speeds at or below 0.02 per tick are ignored as drift; being off the ground pauses
		// gathering without clearing it.
		if (horiz <= 0.02 || !player.method_24828()) return;

		// 累计水平移动距离，满 5 格播放一次
		breathAccum += horiz;
		// For example, walking at 0.2 blocks per tick reaches 5.0 after 25 ticks.
		if (breathAccum < 5.0) return;
		breathAccum = 0;

		// For example, when breathIndex is 5, 5 % 4 gives 1, so the second sound plays.
		class_3414 sound = BREATH_SOUNDS[breathIndex % BREATH_SOUNDS.length];
		breathIndex++;

		// The sound plays locally 1.4 blocks above the feet, with volume 0.75 and pitch 0.55;
		// false means no distance delay.
		client.field_1687.method_8486(
				player.method_23317(), player.method_23318() + 1.4, player.method_23321(),
				sound, class_3419.field_15248,
				0.75F, 0.55F, false
		);
	}

	private boolean wearingSteelArmor(class_1657 player) {
		// Checks four equipment slots; any one matching piece is enough to return true.
		class_1304[] slots = {
				class_1304.field_6169, class_1304.field_6174,
				class_1304.field_6172, class_1304.field_6166 };
		for (class_1304 slot : slots) {
			var stack = player.method_6118(slot);
			var item = stack.method_7909();
			for (var steel : STEEL_ARMOR) {
				if (item == steel) {
					return true;
				}
			}
		}
		return false;
	}

	private void spawnHeadFlame(class_310 client) {
		if (client.field_1687 == null || client.field_1724 == null) return;

		// Loops over every player in the client world, not just the local one, so other players'
		// shackles also show flames.
		for (class_1657 player : client.field_1687.method_18456()) {
			if (!player.method_6118(class_1304.field_6169).method_31574(ModItems.BLAZING_SHACKLES)) continue;

			class_243 vel = player.method_18798();

			// 每 tick 生成 2 颗，围绕头顶
			for (int i = 0; i < 2; i++) {
				// Random horizontal offset within ±0.25 blocks of the player's position.
				double rx = (player.method_59922().method_43058() - 0.5) * 0.5;
				double rz = (player.method_59922().method_43058() - 0.5) * 0.5;
				// Spawn height falls between 1.62 and 1.90 blocks above the feet.
				double headY = player.method_23318() + 1.62 + player.method_59922().method_43058() * 0.28;

				// Takes 40% of the player's velocity in the opposite direction, so flames trail
				// behind a moving wearer, plus jitter of up to ±0.01.
				double vx = -vel.field_1352 * 0.4 + (player.method_59922().method_43058() - 0.5) * 0.02;
				double vy = 0.005;
				double vz = -vel.field_1350 * 0.4 + (player.method_59922().method_43058() - 0.5) * 0.02;

				client.field_1687.method_8406(class_2398.field_11240,
						player.method_23317() + rx, headY, player.method_23321() + rz,
						vx, vy, vz);
			}
		}
	}
}
