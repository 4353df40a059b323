/*
 * Subscriptions are kept in a copy-on-write list, so fire and unregister loop over a snapshot.
 * Listeners may therefore register or unregister from inside onEvent without a
 * ConcurrentModificationException. Matching uses runtime types in opposite directions: fire
 * reaches listeners registered for the event's class or any supertype, and unregister removes
 * subscriptions to the given type or any subtype.
 */
package com.dradatro.android.common.util.events;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The app's one event dispatcher: fire() hands an event to every listener registered for its type. */
public class EventManager {
	private static EventManager instance;

	private static final class Subscription {
		final Class<?> type;
		final EventListener<?> listener;
		final Object subscriber;

		Subscription(Class<?> type, EventListener<?> listener, Object subscriber) {
			this.type = type;
			this.listener = listener;
			this.subscriber = subscriber;
		}
	}

	private final CopyOnWriteArrayList<Subscription> subscriptions = new CopyOnWriteArrayList<Subscription>();

	public static synchronized EventManager getInstance() {
		if (instance == null) {
			instance = new EventManager();
		}
		return instance;
	}

	/** subscriber (may be null) owns the subscription, so unregister(subscriber, ...) drops it too. */
	public <T extends Event> void register(Class<T> type, EventListener<? super T> listener, Object subscriber) {
		// Duplicates are not filtered, so registering the same listener twice delivers each event
		// twice.
		subscriptions.add(new Subscription(type, listener, subscriber));
	}

	/** Drops the subscriptions of the listener or subscriber for type and its subtypes. */
	public void unregister(Object listenerOrSubscriber, Class<?> type) {
		List<Subscription> gone = new ArrayList<Subscription>();
		for (Subscription s : subscriptions) {
			// Compared by identity, not equals, against both the listener and its owner.
			if ((s.listener == listenerOrSubscriber || s.subscriber == listenerOrSubscriber) && type.isAssignableFrom(s.type)) {
				gone.add(s);
			}
		}
		subscriptions.removeAll(gone);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void fire(Event event) {
		// A listener registered during fire misses the current event, since the loop runs over a
		// snapshot.
		for (Subscription s : subscriptions) {
			// E.g. a listener registered for BaseEvent also receives RefreshBadgesEvent.
			if (s.type.isInstance(event)) {
				((EventListener) s.listener).onEvent(event);
			}
		}
	}
}
