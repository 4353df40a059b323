package com.dradatro.android.timer.services;

import com.dradatro.android.common.util.events.Event;
import com.dradatro.android.common.util.events.EventListener;
import com.dradatro.android.timer.events.VoiceFeedbackSetCompletedEvent;

class SetCompletedEventListener implements EventListener {

	final TimerService self;

	SetCompletedEventListener(TimerService self) {
		this.self = self;
	}
	
	@Override
	public void onEvent(Event event) {
		onSetCompleted((VoiceFeedbackSetCompletedEvent) event);
	}

	public void onSetCompleted(VoiceFeedbackSetCompletedEvent event) {
		// Queues the set-completed phrase built from the event's number.
		if (self.voiceFeedback != null) {
			self.voiceFeedback.enqueue(self.buildSetCompletedVoices(event.getSets(), event.getNumber()), false);
		}
	}
}
