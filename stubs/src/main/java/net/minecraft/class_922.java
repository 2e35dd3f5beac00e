// Minecraft stand-in: LivingEntityRenderer; it draws nothing.
package net.minecraft;

public abstract class class_922 {
	public void method_4054(class_10042 state, class_4587 matrices, class_11659 queue, class_12075 cameraState) {}
}
