/*
 * Receives sync outcomes per request type: leaderboard statistics results, failures with an error
 * code and URL, and a completion signal.
 */
package com.dradatro.android.common.sync;

import at.dradatro.server.comm.resources.data.leaderboard.LeaderboardStatisticsData;
import at.dradatro.server.comm.resources.data.leaderboard.LeaderboardStatisticsResponse;

public interface SyncListener {

	public void onFailed(int requestType, int error, String url);

	public void onResult(int requestType, LeaderboardStatisticsData data, LeaderboardStatisticsResponse response);

	public void onFinished();
}
