/*
 * Receives the statistics answer, then chains the ranking request for page 1 with the same period,
 * type, app key and sport. The listener therefore hears only from RankingCallback, with the user's
 * own entry taken from this answer.
 */
package com.dradatro.android.common.ui.activities;

import com.dradatro.android.common.sync.SyncListener;
import com.dradatro.android.common.util.network.RequestFactory;
import com.dradatro.android.webservice.callback.ResultListener;

import at.dradatro.server.comm.resources.data.leaderboard.LeaderboardStatisticsResponse;

/**
 * First answer of a page load: takes the user's own entry from it and asks for the first page of
 * ranks.
 */
class StatisticsCallback implements ResultListener {
	final LeaderboardActivity activity;
	private final Integer month, week, year;
	private final int type;
	private final String appKey, sport;
	private final SyncListener listener;

	StatisticsCallback(LeaderboardActivity activity, Integer month, Integer week, Integer year, int type, String appKey, String sport, SyncListener listener) {
		this.activity = activity;
		this.month = month;
		this.week = week;
		this.year = year;
		this.type = type;
		this.appKey = appKey;
		this.sport = sport;
		this.listener = listener;
	}

	@Override
	public void onSuccess(int statusCode, Object data) {
		// Any other payload is handled as an error with the same status code.
		if (!(data instanceof LeaderboardStatisticsResponse)) {
			onError(statusCode, null, null);
			return;
		}
		// The page size comes from LeaderboardActivity, and the friends filter is read from the
		// activity at this moment, not at the time the statistics were requested.
		activity.requestRankings(type, appKey, sport,
				RequestFactory.leaderboardRequest(LeaderboardActivity.pageSize, 1, null, activity.friendsOnly, month, week, year),
				((LeaderboardStatisticsResponse) data).getUserEntry(), listener);
	}

	@Override
	public void onError(int statusCode, Exception exception, String error) {
		// A throwaway RankingCallback with no own entry maps the status the same way as ranking
		// errors: -500 becomes code 1 and every other status becomes code 2.
		new RankingCallback(activity, null, listener, type).onError(statusCode, exception, error);
	}
}
