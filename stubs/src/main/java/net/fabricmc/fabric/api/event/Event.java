// Fabric API stand-in: Event, with its array-backed factory.
package net.fabricmc.fabric.api.event;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;

public abstract class Event<T> {
	protected volatile T invoker;

	public abstract void register(T listener);

	public final T invoker() {
		return invoker;
	}

	/**
	 * The invoker is built once over a live list; Fabric rebuilds it on each registration.
	 */
	public static <T> Event<T> create(Function<List<T>, T> invokerFactory) {
		List<T> listeners = new CopyOnWriteArrayList<>();
		Event<T> event = new Event<>() {
			@Override
			public void register(T listener) {
				listeners.add(listener);
			}
		};
		event.invoker = invokerFactory.apply(listeners);
		return event;
	}
}
