// Minecraft stand-in: EntityAttributes.
package net.minecraft;

public class class_5134 {
	/**
	 * These lack Minecraft's default values and ranges.
	 */
	public static final class_6880<class_1320> field_23724 = class_6880.of("armor", new class_1320());
	public static final class_6880<class_1320> field_23725 = class_6880.of("armor_toughness", new class_1320());
	public static final class_6880<class_1320> field_23719 = class_6880.of("movement_speed", new class_1320());
}
