// Minecraft stand-in: StatusEffectInstance (kept, not ticked).
package net.minecraft;

public class class_1293 {
	private final class_6880<class_1291> effect;
	private final int duration;
	private final boolean showParticles;

	public class_1293(class_6880<class_1291> effect, int duration, int amplifier, boolean ambient, boolean showParticles, boolean showIcon) {
		this(effect, duration, amplifier, ambient, showParticles, showIcon, null);
	}

	/**
	 * Amplifier, ambient, icon flag and hidden effect are dropped here; Minecraft's
	 * StatusEffectInstance keeps them.
	 */
	public class_1293(class_6880<class_1291> effect, int duration, int amplifier, boolean ambient, boolean showParticles, boolean showIcon, class_1293 hiddenEffect) {
		this.effect = effect;
		this.duration = duration;
		this.showParticles = showParticles;
	}

	public class_6880<class_1291> method_5579() { return effect; }
	public int method_5584() { return duration; }
	public boolean method_5581() { return showParticles; }

	@Override
	public String toString() { return effect + " " + duration + " ticks" + (showParticles ? "" : " without particles"); }
}
