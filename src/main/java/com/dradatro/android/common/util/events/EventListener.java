/*
 * Typed receiver that EventManager calls for each fired event matching its registered type.
 */
package com.dradatro.android.common.util.events;

public interface EventListener<T extends Event> {
	void onEvent(T event);
}
