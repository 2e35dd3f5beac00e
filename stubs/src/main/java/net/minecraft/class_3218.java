// Minecraft stand-in: ServerWorld (with Fabric API's entity-load event).
package net.minecraft;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;

public class class_3218 extends class_1937 {
	public class_3218() {
		super(false);
	}

	@Override
	public boolean method_8649(class_1297 entity) {
		super.method_8649(entity);
		ServerEntityEvents.ENTITY_LOAD.invoker().onLoad(entity, this);
		return true;
	}
}
