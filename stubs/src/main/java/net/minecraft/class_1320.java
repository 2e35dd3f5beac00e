// Minecraft stand-in: EntityAttribute.
package net.minecraft;

public class class_1320 {
}
