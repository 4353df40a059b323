package com.dradatro.android.common.util.events;

/** Base of the events listeners subscribe to; unregister(x, SubscribedEvent.class) drops all of x's. */
public abstract class SubscribedEvent implements Event {
}
