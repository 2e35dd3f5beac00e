// Minecraft stand-in: ArmorFeatureRenderer; it records the scale each piece is drawn at.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_970 {
	public final List<float[]> drawnAt = new ArrayList<>();

	public void render(class_4587 matrices, class_1799 stack, class_1304 slot) {
		method_4169(matrices, null, stack, slot, 0, new class_10034());
	}

	private void method_4169(class_4587 matrices, class_11659 queue, class_1799 stack, class_1304 slot, int light, class_10034 state) {
		drawnAt.add(matrices.scale());
	}
}
