/*
 * Event base that stores an integer category chosen by each subclass.
 */
package com.dradatro.android.common.util.events;

public class BaseEvent extends SubscribedEvent {
	private final int category;

	public BaseEvent(int category) {
		this.category = category;
	}
}
