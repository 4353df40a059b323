/*
 * Event that carries no data besides the BaseEvent category, which is 1.
 */
package com.dradatro.android.common.util.events;

/** Asks the badge screens to reload. */
public class RefreshBadgesEvent extends BaseEvent {
	public RefreshBadgesEvent() {
		super(1);
	}
}
