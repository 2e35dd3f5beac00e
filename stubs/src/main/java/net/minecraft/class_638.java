// Minecraft stand-in: ClientWorld; records the particles and sounds it is asked to show.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_638 extends class_1937 {
	public record Shown(Object what, double x, double y, double z) {}

	public final List<Shown> particles = new ArrayList<>();
	public final List<Shown> sounds = new ArrayList<>();

	public class_638() {
		super(true);
	}

	@Override
	public void method_8406(class_2394 particle, double x, double y, double z, double vx, double vy, double vz) {
		// Velocity is dropped; Minecraft passes it to the particle.
		particles.add(new Shown(particle, x, y, z));
	}

	@Override
	public void method_8486(double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch, boolean useDistance) {
		sounds.add(new Shown(sound, x, y, z));
	}
}
