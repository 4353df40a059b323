/*
 * Extends ResultListener with a callback for integer progress values.
 */
package com.dradatro.android.webservice.callback;

public interface ProgressResultListener extends ResultListener {
	public void onProgress(int progress);
}
