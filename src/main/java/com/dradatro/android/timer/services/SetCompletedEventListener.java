/*
 * Speaks a set-completed event: the service builds the full announcement from the event's values
 * as a list of clip files. The list is queued only while a voice feedback manager exists.
 */
package com.dradatro.android.timer.services;

import com.dradatro.android.common.util.events.Event;
import com.dradatro.android.common.util.events.EventListener;
import com.dradatro.android.timer.events.VoiceFeedbackSetCompletedEvent;

class SetCompletedEventListener implements EventListener {

	final TimerService service;

	SetCompletedEventListener(TimerService service) {
		this.service = service;
	}
	
	@Override
	public void onEvent(Event event) {
		onSetCompleted((VoiceFeedbackSetCompletedEvent) event);
	}

	public void onSetCompleted(VoiceFeedbackSetCompletedEvent event) {
		if (service.voiceFeedback != null) {
			service.voiceFeedback.enqueue(service.buildSetCompletedVoices(event.getSets(), event.getNumber()), false);
		}
	}
}
