// Minecraft stand-in: Items (the few the mod and the start use).
package net.minecraft;

public class class_1802 {
	public static final class_1792 field_8162 = of("air");
	public static final class_1792 field_8103 = of("milk_bucket");
	public static final class_1792 field_8550 = of("bucket");
	public static final class_1792 field_8713 = of("coal");
	public static final class_1792 field_8665 = of("charcoal");
	public static final class_1792 field_8523 = of("iron_chestplate");

	/**
	 * Items are built but not registered, unlike Minecraft's Items.
	 */
	private static class_1792 of(String path) {
		return new class_1792(new class_1792.class_1793().method_63686(
				class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("minecraft", path))));
	}
}
