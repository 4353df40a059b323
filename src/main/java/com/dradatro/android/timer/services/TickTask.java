package com.dradatro.android.timer.services;

import java.util.TimerTask;

class TickTask extends TimerTask {

	final TimerService self;
	
	TickTask(TimerService service) {
		this.self = service;
	}
	
	@Override
	public void run() {
		
		// Ticks are ignored while paused, and once a stop (which holds the service) has ended the
		// run. Using the scheduled time keeps elapsed values on the one-second grid.
		synchronized (self) {
			if (self.paused == false && self.startTimeMillis != 0) {
				long timeMillis = scheduledExecutionTime();
				long timerTimeMillis = timeMillis - self.startTimeMillis - (long) self.pausedDurationMillis;

				self.timerEngine.onTick(timeMillis, timerTimeMillis);
			}
		}
	}
};
