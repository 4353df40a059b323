package com.dradatro.android.timer.services;

import java.util.TimerTask;

class TickTask extends TimerTask {

	final TimerService self;
	
	TickTask(TimerService service) {
		this.self = service;
	}
	
	@Override
	public void run() {
		
		// Ticks are ignored while paused. Using the scheduled time keeps elapsed values on the
		// one-second grid.
		if (self.paused == false) {
			long timeMillis = scheduledExecutionTime();
			long timerTimeMillis = timeMillis - self.startTimeMillis - (long) self.pausedDurationMillis;

			self.timerEngine.onTick(timeMillis, timerTimeMillis);
		}
	}
};
