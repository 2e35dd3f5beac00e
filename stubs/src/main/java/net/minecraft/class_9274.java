// Minecraft stand-in: AttributeModifierSlot (the armour groups, in class_8051's order).
package net.minecraft;

public enum class_9274 {
	HEAD, CHEST, LEGS, FEET, BODY, ARMOR;

	public static final class_9274 field_49224 = ARMOR;
}
