/*
 * Defines two armour materials that share every stat: durability multiplier 35, per-type defence,
 * enchantability 12, an equip sound, toughness 2.5, knockback resistance 0.3 and a repair tag.
 * They differ only in their equipment asset key. Items built with BLAZING therefore use a
 * different equipment asset from those built with STEEL.
 */
package com.milaria.material;

import java.util.Map;

import com.milaria.AiMod;

import net.minecraft.class_10191;
import net.minecraft.class_10394;
import net.minecraft.class_1741;
import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_3417;
import net.minecraft.class_5321;
import net.minecraft.class_6862;
import net.minecraft.class_7924;
import net.minecraft.class_8051;

public class SteelArmorMaterial {

	public static final class_5321<class_10394> STEEL_ASSET =
			class_5321.method_29179(class_10191.field_55214,
					class_2960.method_60655(AiMod.MOD_ID, "steel"));

	public static final class_5321<class_10394> BLAZING_ASSET =
			class_5321.method_29179(class_10191.field_55214,
					class_2960.method_60655(AiMod.MOD_ID, "blazing"));

	/**
	 * A tag in the mod's namespace; which items can repair the armour depends on the tag's data,
	 * not on code.
	 */
	public static final class_6862<class_1792> REPAIR_TAG = class_6862.method_40092(class_7924.field_41197,
			class_2960.method_60655(AiMod.MOD_ID, "repairs_steel_armor"));

	/**
	 * Defence per armour type: 4 for the helmet type and 9 for the chestplate type used by this
	 * mod's items, with 7, 4 and 12 for the other three types.
	 */
	public static final class_1741 STEEL = new class_1741(
			35,
			Map.of(
					class_8051.field_41934, 4,
					class_8051.field_41935, 9,
					class_8051.field_41936, 7,
					class_8051.field_41937, 4,
					class_8051.field_48838, 12
			),
			12,
			class_3417.field_14862,
			2.5F, 0.3F,
			REPAIR_TAG,
			STEEL_ASSET
	);

	public static final class_1741 BLAZING = new class_1741(
			35,
			Map.of(
					class_8051.field_41934, 4,
					class_8051.field_41935, 9,
					class_8051.field_41936, 7,
					class_8051.field_41937, 4,
					class_8051.field_48838, 12
			),
			12,
			class_3417.field_14862,
			2.5F, 0.3F,
			REPAIR_TAG,
			BLAZING_ASSET
	);
}
