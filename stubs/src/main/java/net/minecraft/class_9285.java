// Minecraft stand-in: AttributeModifiersComponent.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public record class_9285(List<Entry> modifiers) {
	public record Entry(class_6880<class_1320> attribute, class_1322 modifier, class_9274 slot) {}

	public class_9285 method_57484(class_6880<class_1320> attribute, class_1322 modifier, class_9274 slot) {
		List<Entry> list = new ArrayList<>(modifiers);
		// Same attribute-and-id entries stay; Minecraft replaces them.
		list.add(new Entry(attribute, modifier, slot));
		return new class_9285(List.copyOf(list));
	}
}
