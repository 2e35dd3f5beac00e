// Minecraft stand-in: ArmorMaterial.
package net.minecraft;

import java.util.List;
import java.util.Map;

public record class_1741(int durability, Map<class_8051, Integer> defense, int enchantmentValue,
		class_6880<class_3414> equipSound, float toughness, float knockbackResistance,
		class_6862<class_1792> repairIngredient, class_5321<class_10394> assetId) {

	/**
	 * Unlike Minecraft, adds no knockback-resistance modifier even when it is above zero.
	 */
	public class_9285 method_63993(class_8051 type) {
		class_2960 id = class_2960.method_60655("minecraft", "armor." + type.name().toLowerCase());
		class_9274 slot = class_9274.values()[type.ordinal()];
		return new class_9285(List.of())
				.method_57484(class_5134.field_23724, new class_1322(id, defense.get(type), class_1322.class_1323.ADD_VALUE), slot)
				.method_57484(class_5134.field_23725, new class_1322(id, toughness, class_1322.class_1323.ADD_VALUE), slot);
	}
}
