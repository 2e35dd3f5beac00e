// Minecraft stand-in: EquipmentAsset.
package net.minecraft;

public class class_10394 {
}
