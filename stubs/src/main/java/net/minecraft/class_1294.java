// Minecraft stand-in: StatusEffects.
package net.minecraft;

public class class_1294 {
	/**
	 * Unregistered here, unlike Minecraft's status effects.
	 */
	public static final class_6880<class_1291> field_5905 = class_6880.of("invisibility", new class_1291());
	public static final class_6880<class_1291> field_5912 = class_6880.of("glowing", new class_1291());
	public static final class_6880<class_1291> field_5918 = class_6880.of("fire_resistance", new class_1291());
}
