// Stand-in for Forge 47 (host).
package net.minecraftforge.eventbus;

import java.util.*;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.*;

public class EventBus implements IEventBus {
	private record Listener(EventPriority priority, Class<?> eventType, Consumer<Event> consumer) {
	}

	private final List<Listener> listeners = new ArrayList<>();

	// No event this mod handles can be cancelled, so receiveCancelled changes nothing.
	@Override
	public <T extends Event> void addListener(EventPriority priority, boolean receiveCancelled, Class<T> eventType, Consumer<T> consumer) {
		this.listeners.add(new Listener(priority, eventType, event -> consumer.accept(eventType.cast(event))));
	}

	// By priority, then in the order added; false, as nothing cancels.
	@Override
	public boolean post(Event event) {
		this.listeners.stream().sorted(Comparator.comparing(Listener::priority)).filter(l -> l.eventType().isInstance(event))
				.toList().forEach(l -> l.consumer().accept(event));
		return false;
	}
}
