// Stand-in for Forge (not the loader): an event bus, handing on to the served net.neoforged:bus.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

import net.neoforged.bus.api.BusBuilder;

public interface IEventBus {
	static IEventBus create() {
		net.neoforged.bus.api.IEventBus bus = BusBuilder.builder().build();
		return new IEventBus() {
			@Override
			public <T extends Event> void addListener(Consumer<T> listener) {
				bus.addListener(listener);
			}

			@Override
			public <T extends Event> void addListener(EventPriority priority, boolean receiveCanceled, Class<T> type, Consumer<T> listener) {
				bus.addListener(net.neoforged.bus.api.EventPriority.valueOf(priority.name()), receiveCanceled, type, listener);
			}

			@Override
			public boolean post(Event event) {
				return bus.post(event).isCanceled();
			}
		};
	}

	<T extends Event> void addListener(Consumer<T> listener);

	<T extends Event> void addListener(EventPriority priority, boolean receiveCanceled, Class<T> type, Consumer<T> listener);

	/** True when a listener cancelled the event. */
	boolean post(Event event);
}
