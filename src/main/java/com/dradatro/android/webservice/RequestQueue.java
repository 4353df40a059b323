/*
 * Static FIFO of HTTP calls served by one QueueWorker thread. Requests enter through enqueue or
 * enqueueFirst, which then start the worker or wake it. The worker calls dispatch, which attaches
 * a ResponseForwarder and sends the call through HttpRequestSender, choosing by request type and
 * method.
 */
package com.dradatro.android.webservice;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.Hashtable;
import java.util.Vector;

import org.apache.http.HttpException;

public class RequestQueue {

	/**
	 * Monitor the worker waits on while the queue is empty and that wakeWorker notifies.
	 */
	static Object lock = new Object();
	static Vector<QueuedRequest> queue = new Vector<QueuedRequest>();
	static boolean running = false;
	static boolean stopping = false;
	private static Thread worker;

	private static ConnectivityManager connectivityManager;

	static QueueStopListener stopListener;

	/**
	 * Skips the network check and goes to the head, so a re-login runs before any request already
	 * waiting.
	 */
	static void enqueueFirst(QueuedRequest request) {
		queue.insertElementAt(request, 0);
		wakeWorker();
	}

	public static void enqueue(QueuedRequest request) {
		if (request == null) return;

		// With no connection nothing is queued; the callback, if any, gets status -500 with an
		// empty body and an empty header table at once.
		if (!isNetworkAvailable()) {
			if (request.callback != null) {
				request.callback.onFailure(-500, new HttpException("no connection"), "", new Hashtable<String, String>());
			}
			return;
		}

		queue.add(request);
		wakeWorker();
	}

	private static synchronized void wakeWorker() {
		// startWorker sets running before the thread runs, and this method is synchronized, so a
		// second call notifies the lock instead of starting another worker.
		if (!running) {
			startWorker();
		} else {
			synchronized (lock) {
				lock.notify();
			}
		}
	}

	private static void startWorker() {
		running = true;
		worker = new QueueWorker();
		worker.start();
	}

	static void dispatch(QueuedRequest r) {
		r.internalCallback = new ResponseForwarder(r);

		executeRequest(r);
	}

	private static void executeRequest(QueuedRequest request) {
		if (request instanceof FileUploadRequest) {
			FileUploadRequest uploadRequest = (FileUploadRequest)request;
			HttpRequestSender.upload(uploadRequest.url, uploadRequest.file, uploadRequest.fieldName, uploadRequest.mimeType, uploadRequest.headers, uploadRequest.formFields, uploadRequest.internalCallback);
			return;
		}

		// Only POST carries a body; any other method string is sent as GET.
		if (request.method.equals("POST")) {
			HttpRequestSender.post(request.url, request.headers, request.body, request.internalCallback);
		} else {
			HttpRequestSender.get(request.url, request.headers, request.internalCallback);
		}

	}

	private static boolean isNetworkAvailable() {
		boolean result = true;
		// With no ConnectivityManager the network counts as available.
		if(connectivityManager != null) {
			NetworkInfo info = connectivityManager.getActiveNetworkInfo();
			result = (info != null) && info.isConnectedOrConnecting();
		}
		return result;
	}
}
