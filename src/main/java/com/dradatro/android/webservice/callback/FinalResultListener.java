/*
 * Adds onFinished to listeners that also receive progress and results.
 */
package com.dradatro.android.webservice.callback;

public interface FinalResultListener extends ProgressResultListener {
	public void onFinished();
}
