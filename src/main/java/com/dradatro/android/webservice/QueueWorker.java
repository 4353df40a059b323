/*
 * Background thread that drains RequestQueue. It waits on the shared lock while the queue is
 * empty, then takes and dispatches the head request, and keeps looping until stopping is set. On
 * exit it clears running and calls the stop listener, if one is set.
 */
package com.dradatro.android.webservice;

class QueueWorker extends Thread {
	@Override
	public void run() {
		RequestQueue.running = true;
		RequestQueue.stopping = false;

		while (!RequestQueue.stopping) {

			synchronized (RequestQueue.lock) {
				if (RequestQueue.queue.isEmpty()) {
					try {
						RequestQueue.lock.wait();
					} catch (InterruptedException e) {
					}
				}
			}

			// Checked again after waking, since wait can return with no request waiting, for
			// example on an interrupt.
			if (!RequestQueue.stopping && !RequestQueue.queue.isEmpty()) {
				QueuedRequest request = RequestQueue.queue.firstElement();
				RequestQueue.queue.remove(request);
				RequestQueue.dispatch(request);
			}

		}

		RequestQueue.running = false;

		if (RequestQueue.stopListener != null) {
			RequestQueue.stopListener.onQueueStopped();
		}

	}
}
