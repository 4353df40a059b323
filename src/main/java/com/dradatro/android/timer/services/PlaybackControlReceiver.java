/*
 * Receives the pause, resume and stop broadcasts fired by the notification's buttons and forwards
 * each to the matching service method. Any other action is ignored.
 */
package com.dradatro.android.timer.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class PlaybackControlReceiver extends BroadcastReceiver {

	final TimerService service;
	
	PlaybackControlReceiver(TimerService service) {
		this.service = service;
	}
	
	@Override
	public void onReceive(Context context, Intent intent) {
		
		// The service's pause and resume re-post the notification so its button flips.
		if ("com.dradatro.android.timer.action.PAUSE".equals(intent.getAction())) {
			service.pause();
		}
		else if ("com.dradatro.android.timer.action.RESUME".equals(intent.getAction())) {
			service.resume();
		}
		else if ("com.dradatro.android.timer.action.STOP".equals(intent.getAction())) {
			// Passing false makes stopTimer also call the engine's stop, which a finished run
			// skips.
			service.stop(false);
		}
	}
}
