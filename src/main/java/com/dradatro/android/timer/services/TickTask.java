package com.dradatro.android.timer.services;

import java.util.TimerTask;

class TickTask extends TimerTask {

	final TimerService service;
	
	TickTask(TimerService service) {
		this.service = service;
	}
	
	@Override
	public void run() {
		
		// Ticks are ignored while paused, and once a stop (which holds the service) has ended the
		// run. Using the scheduled time keeps elapsed values on the one-second grid.
		synchronized (service) {
			if (service.paused == false && service.startTimeMillis != 0) {
				long timeMillis = scheduledExecutionTime();
				long timerTimeMillis = timeMillis - service.startTimeMillis - (long) service.pausedDurationMillis;

				service.timerEngine.onTick(timeMillis, timerTimeMillis);
			}
		}
	}
};
