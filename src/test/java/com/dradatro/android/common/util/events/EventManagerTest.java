/*
 * Registers one listener per event type under a shared owner on the EventManager singleton, fires
 * a command event, unregisters the owner and fires again. The list shows which events each
 * listener heard.
 */
package com.dradatro.android.common.util.events;

import static org.junit.Assert.assertEquals;

import com.dradatro.android.timer.events.VoiceFeedbackCommandEvent;
import com.dradatro.android.timer.events.VoiceFeedbackNumberEvent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class EventManagerTest {

	@Test
	public void firedEventReachesListenersOfItsTypeUntilUnregistered() {
		final List<String> heard = new ArrayList<String>();
		Object owner = new Object();
		EventManager.getInstance().register(VoiceFeedbackCommandEvent.class,
				(VoiceFeedbackCommandEvent e) -> heard.add(e.getCommand()), owner);
		EventManager.getInstance().register(VoiceFeedbackNumberEvent.class,
				(VoiceFeedbackNumberEvent e) -> heard.add("number"), owner);

		EventManager.getInstance().fire(new VoiceFeedbackCommandEvent("workout"));
		// After this call the second fire reaches no listener, so "rest" never lands in the list.
		EventManager.getInstance().unregister(owner, SubscribedEvent.class);
		EventManager.getInstance().fire(new VoiceFeedbackCommandEvent("rest"));

		// The number listener adds nothing, because only command events are fired.
		assertEquals(List.of("workout"), heard);
	}
}
