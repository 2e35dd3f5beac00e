/*
 * Server-side setup for the mod. It registers the mod's items first, then hooks fuel building to
 * zero two vanilla fuels and give the coal chunk a burn time. It also hooks the end of every
 * server tick to refresh an effect on each player wearing the blazing shackles in the head slot.
 */
package com.milaria;

import com.milaria.item.ModItems;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.registry.FuelRegistryEvents;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1304;
import net.minecraft.class_1802;
import net.minecraft.class_3222;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AiMod implements ModInitializer {
	public static final String MOD_ID = "aimod";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		// 注册物品、工具、盔甲
		ModItems.registerModItems();

		// 注册燃料：原版两种煤的燃烧时间设为 0，自定义煤块为 40
		FuelRegistryEvents.BUILD.register((builder, context) -> {
			builder.method_61762(class_1802.field_8713, 0);
			builder.method_61762(class_1802.field_8665, 0);
			builder.method_61762(ModItems.COAL_CHUNK, 40);
		});

		// 烈焰枷锁：每 tick 给头戴者刷新 3 秒的状态效果
		ServerTickEvents.END_SERVER_TICK.register(server -> {
			for (class_3222 player : server.method_3760().method_14571()) {
				if (player.method_6118(class_1304.field_6169).method_31574(ModItems.BLAZING_SHACKLES)) {
					// The 60-tick duration is renewed on every tick while the shackles are worn,
					// so it never runs out; once they come off, it lapses within three seconds.
					// The amplifier is 0, and the three flags are ambient on, particles off and
					// icon off.
					player.method_6092(new class_1293(
							class_1294.field_5918, 60, 0, true, false, false));
				}
			}
		});

		LOGGER.info("Hello Fabric world!");
	}
}
