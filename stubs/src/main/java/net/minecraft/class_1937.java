// Minecraft stand-in: World (holds its entities; shows nothing).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public abstract class class_1937 {
	private final boolean isClient;
	private final List<class_1297> entities = new ArrayList<>();
	/**
	 * Nothing advances it here; Minecraft's world time rises with ticks.
	 */
	public long time;

	protected class_1937(boolean isClient) {
		this.isClient = isClient;
	}

	public boolean method_8608() { return isClient; }
	public long method_8510() { return time; }

	public boolean method_8649(class_1297 entity) {
		return entities.add(entity);
	}

	/**
	 * Returns an unmodifiable list; Minecraft returns a new mutable one.
	 */
	public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
		return entities.stream().filter(type::isInstance).map(type::cast)
				.filter(e -> e.method_5829().method_994(box) && predicate.test(e)).toList();
	}

	public List<class_1657> method_18456() {
		return entities.stream().filter(e -> e instanceof class_1657).map(e -> (class_1657) e).toList();
	}

	public void method_8406(class_2394 particle, double x, double y, double z, double vx, double vy, double vz) {}

	public void method_8486(double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch, boolean useDistance) {}
}
