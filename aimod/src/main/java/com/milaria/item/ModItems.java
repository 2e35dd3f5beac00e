/*
 * Builds and registers the mod's items. Each static field constructs an item whose settings
 * already carry a registry key, and registerModItems later registers that item under an id written
 * out again as a separate string; the two spellings agree for every item. Tools take the shared
 * steel tool material, and the three armour pieces are built through armorSettings. The fields are
 * initialised when the class loads, before registerModItems adds all eight items to the item
 * registry and to two creative tabs.
 */
package com.milaria.item;

import com.milaria.AiMod;
import com.milaria.material.SteelArmorMaterial;
import com.milaria.material.SteelToolMaterial;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1322;
import net.minecraft.class_1741;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5134;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_8051;
import net.minecraft.class_9274;

public class ModItems {

	// ==================== 钢锭 ====================
	public static final class_1792 STEEL_INGOT = new class_1792(
			new class_1792.class_1793().method_63686(
					class_5321.method_29179(class_7924.field_41197,
							class_2960.method_60655(AiMod.MOD_ID, "steel_ingot"))));

	// ==================== 钢制工具（镐/剑/斧）====================
	public static final class_1792 STEEL_SWORD = new class_1792(
			new class_1792.class_1793().method_63686(
					class_5321.method_29179(class_7924.field_41197,
							class_2960.method_60655(AiMod.MOD_ID, "steel_sword")))
					.method_66333(SteelToolMaterial.INSTANCE, 3.0F, 1.0F));

	public static final class_1792 STEEL_PICKAXE = new class_1792(
			new class_1792.class_1793().method_63686(
					class_5321.method_29179(class_7924.field_41197,
							class_2960.method_60655(AiMod.MOD_ID, "steel_pickaxe")))
					.method_66330(SteelToolMaterial.INSTANCE, 1.0F, 1.0F));

	public static final class_1792 STEEL_AXE = new class_1792(
			new class_1792.class_1793().method_63686(
					class_5321.method_29179(class_7924.field_41197,
							class_2960.method_60655(AiMod.MOD_ID, "steel_axe")))
					.method_67190(SteelToolMaterial.INSTANCE, 6.0F, -0.1F));

	// ==================== 煤块 ====================
	public static final class_1792 COAL_CHUNK = new class_1792(
			new class_1792.class_1793().method_63686(
					class_5321.method_29179(class_7924.field_41197,
							class_2960.method_60655(AiMod.MOD_ID, "coal_chunk")))
					.method_7889(64));

	// ==================== 钢甲（2件头盔 + 1件胸甲）====================
	/** 骷髅枷锁：钢制头盔 */
	public static final class_1792 SHACKLED_SKULL = new class_1792(
			armorSettings("shackled_skull", SteelArmorMaterial.STEEL, class_8051.field_41934));

	/** 重型钢胸甲：胸甲，移动速度 -20% */
	public static final class_1792 HEAVY_STEEL_CHESTPLATE = new class_1792(
			armorSettings("heavy_steel_chestplate", SteelArmorMaterial.STEEL, class_8051.field_41935));

	/** 烈焰枷锁：头盔，佩戴时头冒火焰 */
	public static final class_1792 BLAZING_SHACKLES = new class_1792(
			armorSettings("blazing_shackles", SteelArmorMaterial.BLAZING, class_8051.field_41934));

	// ==================== 盔甲设置与注册 ====================
	private static class_1792.class_1793 armorSettings(String name, class_1741 material, class_8051 type) {
		// The key id is built from name, so each name passed in must equal the id used for that
		// item in registerModItems.
		var s = new class_1792.class_1793().method_63686(
				class_5321.method_29179(class_7924.field_41197, class_2960.method_60655(AiMod.MOD_ID, name)));
		// Applies the material's stats for this armour type, including defence from the material's
		// map.
		s.method_66332(material, type);
		// Only the chestplate type takes this branch, so both helmets keep the material's
		// attributes unchanged.
		if (type == class_8051.field_41935) {
			// 胸甲：在材质自带属性之上再减速 20%
			s.method_57348(material.method_63993(type)
					.method_57484(class_5134.field_23719,
							new class_1322(class_2960.method_60655(AiMod.MOD_ID, "steel_heaviness_" + type.name().toLowerCase()),
									-0.2, class_1322.class_1323.field_6331),
							class_9274.field_49224));
		}
		// Returns the settings for the caller to wrap in a new item.
		return s;
	}

	public static void registerModItems() {
		// Each item here is a static field that already exists; registering binds it to the same
		// id as its settings key.
		class_2378.method_10230(class_7923.field_41178, class_2960.method_60655(AiMod.MOD_ID, "steel_ingot"), STEEL_INGOT);
		class_2378.method_10230(class_7923.field_41178, class_2960.method_60655(AiMod.MOD_ID, "steel_sword"), STEEL_SWORD);
		class_2378.method_10230(class_7923.field_41178, class_2960.method_60655(AiMod.MOD_ID, "steel_pickaxe"), STEEL_PICKAXE);
		class_2378.method_10230(class_7923.field_41178, class_2960.method_60655(AiMod.MOD_ID, "steel_axe"), STEEL_AXE);
		class_2378.method_10230(class_7923.field_41178, class_2960.method_60655(AiMod.MOD_ID, "coal_chunk"), COAL_CHUNK);
		class_2378.method_10230(class_7923.field_41178, class_2960.method_60655(AiMod.MOD_ID, "shackled_skull"), SHACKLED_SKULL);
		class_2378.method_10230(class_7923.field_41178, class_2960.method_60655(AiMod.MOD_ID, "heavy_steel_chestplate"), HEAVY_STEEL_CHESTPLATE);
		class_2378.method_10230(class_7923.field_41178, class_2960.method_60655(AiMod.MOD_ID, "blazing_shackles"), BLAZING_SHACKLES);

		// One creative tab receives the three tools and the three armour pieces.
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register(entries -> {
			entries.method_45421(STEEL_SWORD);
			entries.method_45421(STEEL_PICKAXE);
			entries.method_45421(STEEL_AXE);
			entries.method_45421(SHACKLED_SKULL);
			entries.method_45421(HEAVY_STEEL_CHESTPLATE);
			entries.method_45421(BLAZING_SHACKLES);
		});
		// A second tab receives the ingot and the coal chunk.
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_41062).register(entries -> {
			entries.method_45421(STEEL_INGOT);
			entries.method_45421(COAL_CHUNK);
		});

		AiMod.LOGGER.info("已注册钢锭、钢制工具及钢甲物品");
	}
}
