/*
 * Runs when the queue worker exits; it fires the pending WebService finish listener once and
 * clears it, so a later stop does not fire it again.
 */
package com.dradatro.android.webservice;

class DefaultQueueStopper implements QueueStopListener {
	@Override
	public void onQueueStopped() {
		if (WebService.listener != null) {
			WebService.listener.onFinished();
			WebService.listener = null;
		}
	}
}
