// Minecraft stand-in: EntityType (only the size it gives an entity).
package net.minecraft;

public class class_1299<T extends class_1297> {
	public static final class_1299<class_1657> field_6097 = new class_1299<>(0.6F, 1.8F, 1.62F);
	final float width, height, eyeHeight;

	public class_1299(float width, float height, float eyeHeight) {
		this.width = width;
		this.height = height;
		this.eyeHeight = eyeHeight;
	}
}
