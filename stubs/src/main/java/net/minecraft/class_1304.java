// Minecraft stand-in: EquipmentSlot.
package net.minecraft;

public enum class_1304 {
	/**
	 * Only the four armour slots exist here; Minecraft's EquipmentSlot also has hand and body
	 * slots.
	 */
	HEAD, CHEST, LEGS, FEET;

	public static final class_1304 field_6169 = HEAD, field_6174 = CHEST, field_6172 = LEGS, field_6166 = FEET;
}
