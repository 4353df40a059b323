package com.dradatro.android.common.util.events;

/** What an EventListener receives from EventManager. */
public interface Event {
}
