// Minecraft stand-in: LivingEntity.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public abstract class class_1309 extends class_1297 {
	private final Map<class_6880<class_1291>, class_1293> effects = new HashMap<>();
	private final Map<Object, class_1799> stacks = new HashMap<>(); // by class_1268 hand or class_1304 slot
	private class_1799 activeItem = class_1799.field_8037;

	protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
		super(type, world);
	}

	public boolean method_6059(class_6880<class_1291> effect) { return effects.containsKey(effect); }
	public class_1293 method_6112(class_6880<class_1291> effect) { return effects.get(effect); }
	public boolean method_6016(class_6880<class_1291> effect) { return effects.remove(effect) != null; }

	/**
	 * Always stores the effect, replacing any of the same type, and returns true; Minecraft may
	 * refuse it or merge it with the current one.
	 */
	public final boolean method_6092(class_1293 effect) {
		effects.put(effect.method_5579(), effect);
		return true;
	}

	public class_1799 method_5998(class_1268 hand) { return stacks.getOrDefault(hand, class_1799.field_8037); }
	public void method_6122(class_1268 hand, class_1799 stack) { stacks.put(hand, stack); }
	public class_1799 method_6118(class_1304 slot) { return stacks.getOrDefault(slot, class_1799.field_8037); }
	public void method_5673(class_1304 slot, class_1799 stack) { stacks.put(slot, stack); }
	public class_1799 method_6030() { return activeItem; }
	public void method_6019(class_1268 hand) { activeItem = method_5998(hand); }

	/** Tick: finishes an item use in one tick. */
	public void method_5773() {
		if (activeItem.method_7947() > 0) {
			method_6040();
		}
	}

	protected void method_6040() {
		activeItem.method_7934(1);
		activeItem = class_1799.field_8037;
	}
}
