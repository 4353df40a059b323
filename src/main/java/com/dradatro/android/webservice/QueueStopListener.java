package com.dradatro.android.webservice;

/** Told by the QueueWorker when it stops. */
interface QueueStopListener {
	void onQueueStopped();
}
