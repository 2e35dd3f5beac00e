// Minecraft stand-in: RegistryEntry.
package net.minecraft;

public interface class_6880<T> {
	static <T> class_6880<T> of(String path, T value) {
		return new Named<>(class_2960.method_60655("minecraft", path), value);
	}

	record Named<T>(class_2960 id, T value) implements class_6880<T> {
		@Override
		public String toString() { return id.toString(); }
	}
}
