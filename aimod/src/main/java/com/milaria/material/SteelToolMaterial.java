/*
 * One tool material shared by the steel sword, pickaxe and axe: durability 1024, speed 7.0, attack
 * bonus 2.5, enchantability 15, repaired with iron ingots.
 */
package com.milaria.material;

import net.minecraft.class_2960;
import net.minecraft.class_3481;
import net.minecraft.class_6862;
import net.minecraft.class_7924;
import net.minecraft.class_9886;

public class SteelToolMaterial {

	public static final class_9886 INSTANCE = new class_9886(
			class_3481.field_49927,
			1024,
			7.0F,
			2.5F,
			15,
			class_6862.method_40092(class_7924.field_41197, class_2960.method_60654("minecraft:iron_ingots"))
	);
}
