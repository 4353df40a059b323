/*
 * Event carrying the new user id, with BaseEvent category 1.
 */
package com.dradatro.android.common.util.events;

public class UserIdChangedEvent extends BaseEvent {
	private final long userId;

	public UserIdChangedEvent(long userId) {
		super(1);
		this.userId = userId;
	}
}
