/*
 * Turns a rankings answer into a call on the page's SyncListener, made on the UI thread. Every
 * failure becomes onFailed with the request's type, a failure code and the error text.
 */
package com.dradatro.android.common.ui.activities;

import com.dradatro.android.common.sync.SyncListener;
import com.dradatro.android.webservice.callback.ResultListener;

import at.dradatro.server.comm.resources.data.leaderboard.LeaderboardStatisticsData;
import at.dradatro.server.comm.resources.data.leaderboard.LeaderboardStatisticsResponse;

/**
 * Hands a page of ranks (without the own entry on top) to the page on the UI thread; failures
 * as code 1 (no network), 2 (server error) or 3 (no data).
 */
class RankingCallback implements ResultListener {
	final LeaderboardActivity activity;
	private final LeaderboardStatisticsData ownEntry;
	private final SyncListener listener;
	private final int type;

	RankingCallback(LeaderboardActivity activity, LeaderboardStatisticsData ownEntry, SyncListener listener, int type) {
		this.activity = activity;
		this.ownEntry = ownEntry;
		this.listener = listener;
		this.type = type;
	}

	@Override
	public void onSuccess(final int statusCode, Object data) {
		final LeaderboardStatisticsResponse response = data instanceof LeaderboardStatisticsResponse ? (LeaderboardStatisticsResponse) data : null;
		// A missing response or entry list fails with code 3. An empty list also fails, unless the
		// type is 1 or an own entry exists; in that case the own entry alone still counts as a
		// result.
		if (response == null || response.getEntries() == null || (type != 1 && response.getEntries().isEmpty() && ownEntry == null)) {
			fail(3, null);
			return;
		}
		// The removal runs on the callback thread before posting, so the listener receives the
		// list after the own entry has been taken out.
		LeaderboardActivity.removeOwnEntry(activity, response.getEntries(), ownEntry);
		activity.runOnUiThread(new Runnable() {
			public void run() {
				listener.onResult(type, ownEntry, response);
			}
		});
	}

	@Override
	public void onError(int statusCode, Exception exception, String error) {
		// Status -500 maps to code 1 and every other status to code 2; the error text is passed
		// through unchanged.
		fail(statusCode == -500 ? 1 : 2, error);
	}

	private void fail(final int code, final String error) {
		activity.runOnUiThread(new Runnable() {
			public void run() {
				listener.onFailed(type, code, error);
			}
		});
	}
}
