// Fabric API stand-in: FuelRegistryEvents.
package net.fabricmc.fabric.api.registry;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_9895;

public interface FuelRegistryEvents {
	Event<BuildCallback> BUILD = Event.create(listeners -> (builder, context) -> listeners.forEach(l -> l.build(builder, context)));

	@FunctionalInterface
	interface BuildCallback {
		void build(class_9895.class_9896 builder, Context context);
	}

	/**
	 * Empty, unlike Fabric's Context, which offers baseSmeltTime().
	 */
	interface Context {
	}
}
