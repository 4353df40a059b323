/*
 * Turns command events into speech: the service resolves the command name to one clip file and
 * queues it on the voice feedback manager.
 */
package com.dradatro.android.timer.services;

import com.dradatro.android.common.util.events.Event;
import com.dradatro.android.common.util.events.EventListener;
import com.dradatro.android.timer.events.VoiceFeedbackCommandEvent;

class CommandEventListener implements EventListener {

	final TimerService service;

	CommandEventListener(TimerService service) {
		this.service = service;
	}
	
	@Override
	public void onEvent(Event event) {
		onCommand((VoiceFeedbackCommandEvent) event);
	}

	public void onCommand(VoiceFeedbackCommandEvent event) {

		// voiceFeedback is null before start and after a stop ends a run, so events arriving then
		// are dropped.
		if (service.voiceFeedback != null) {
			service.voiceFeedback.enqueue(service.getVoiceFile(event.getCommand(), false), false);
		}
	}
}
