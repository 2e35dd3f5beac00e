// Minecraft stand-in: Entity.
package net.minecraft;

public abstract class class_1297 {
	private final class_1299<?> type;
	private final class_1937 world;
	private double x, y, z;
	private class_243 velocity = new class_243(0, 0, 0);
	private boolean onGround;
	private final class_5819 random = new java.util.Random()::nextDouble;

	protected class_1297(class_1299<?> type, class_1937 world) {
		this.type = type;
		this.world = world;
	}

	/**
	 * The box is rebuilt from position and type size on each call; Minecraft stores it and updates
	 * it on moves.
	 */
	public final class_238 method_5829() {
		double w = type.width / 2;
		return new class_238(x - w, y, z - w, x + w, y + type.height, z + w);
	}

	public class_1937 method_73183() { return world; }
	public class_243 method_73189() { return new class_243(x, y, z); }
	public final double method_23317() { return x; }
	public final double method_23318() { return y; }
	public final double method_23321() { return z; }
	public final class_243 method_33571() { return new class_243(x, y + type.eyeHeight, z); }
	public class_243 method_18798() { return velocity; }
	public boolean method_24828() { return onGround; }
	public class_5819 method_59922() { return random; }

	public void method_5814(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void method_18799(class_243 velocity) { this.velocity = velocity; }
	public void method_24830(boolean onGround) { this.onGround = onGround; }
}
