// Minecraft stand-in: EquipmentType.
package net.minecraft;

public enum class_8051 {
	HELMET, CHESTPLATE, LEGGINGS, BOOTS, BODY;

	public static final class_8051 field_41934 = HELMET, field_41935 = CHESTPLATE, field_41936 = LEGGINGS,
			field_41937 = BOOTS, field_48838 = BODY;
}
