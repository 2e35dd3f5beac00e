// Minecraft stand-in: EntityRenderState.
package net.minecraft;

/**
 * Minecraft's version has many more fields.
 */
public class class_10017 {
	public double field_53325, field_53326, field_53327;
	public boolean field_53333;
}
