// Minecraft stand-in: MinecraftServer.
package net.minecraft.server;

import net.minecraft.class_3218;
import net.minecraft.class_3324;

public abstract class MinecraftServer {
	/**
	 * Never null; Minecraft sets it at server setup.
	 */
	private final class_3324 playerManager = new class_3324();
	private class_3218 overworld;

	public class_3324 method_3760() { return playerManager; }
	public class_3218 method_30002() { return overworld; }

	public void method_3735() {
		method_3786();
	}

	protected void method_3786() {
		overworld = new class_3218();
	}
}
