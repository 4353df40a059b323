/*
 * Gives same-process clients that bind the service a direct reference to the service instance.
 */
package com.dradatro.android.timer.services;

import android.os.Binder;

public class LocalBinder extends Binder {

	final TimerService service;
	
	public LocalBinder(TimerService service) {
		this.service = service;
	}
	
	public TimerService getService() {
		return service;
	}
};
