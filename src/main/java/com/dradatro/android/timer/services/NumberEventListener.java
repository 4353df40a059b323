/*
 * Speaks a number event: the service spells the number as clip names for the selected voice
 * language, maps those names to files and queues them on voice feedback.
 */
package com.dradatro.android.timer.services;

import com.dradatro.android.common.util.events.Event;
import com.dradatro.android.common.util.events.EventListener;
import com.dradatro.android.timer.events.VoiceFeedbackNumberEvent;

class NumberEventListener implements EventListener {

	final TimerService service;

	NumberEventListener(TimerService service) {
		this.service = service;
	}

	@Override
	public void onEvent(Event event) {
		onNumber((VoiceFeedbackNumberEvent) event);
	}

	public void onNumber(VoiceFeedbackNumberEvent event) {
		if (service.voiceFeedback != null) {
			// The number is spelled with no gender and zero decimals. An unsupported language
			// yields an empty list.
			service.voiceFeedback.enqueue(service.toVoiceFiles(service.buildVoiceStrings(event.getNumber(), null, 0)), false);
		}
	}
}
