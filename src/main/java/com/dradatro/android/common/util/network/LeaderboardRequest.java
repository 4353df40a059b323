/*
 * Builds the leaderboard query once in the constructor and returns that same object from every
 * createRequest, whatever the arguments. The reply is parsed from JSON into a
 * LeaderboardStatisticsResponse.
 */
package com.dradatro.android.common.util.network;

import com.dradatro.android.webservice.ServiceCall;
import at.dradatro.server.comm.resources.data.leaderboard.LeaderboardStatisticsFilter;
import at.dradatro.server.comm.resources.data.leaderboard.LeaderboardStatisticsRequest;
import at.dradatro.server.comm.resources.data.leaderboard.LeaderboardStatisticsResponse;

/**
 * Asks for the ranks offsetKey .. offsetKey + items - 1.
 */
class LeaderboardRequest implements ServiceCall<LeaderboardStatisticsRequest, LeaderboardStatisticsResponse>
{
    private final LeaderboardStatisticsRequest request = new LeaderboardStatisticsRequest();

    /**
     * The filter values go in as given, nulls included, but items and offsetKey must be non-null
     * because they are unboxed for the range arithmetic.
     */
    LeaderboardRequest(Integer items, Integer offsetKey, Integer userId, Boolean friendsOnly, Integer month,
            Integer week, Integer year)
    {
        LeaderboardStatisticsFilter filter = new LeaderboardStatisticsFilter();
        filter.setFriendsOnly(friendsOnly);
        filter.setMonth(month);
        filter.setWeek(week);
        filter.setYear(year);
        request.setUserId(userId);
        request.setRangeTop(offsetKey);
        // The bottom is inclusive: items 20 from offsetKey 1 gives ranks 1 to 20.
        request.setRangeBottom(offsetKey + items - 1);
        request.setFilter(filter);
    }

    @Override
    public LeaderboardStatisticsRequest createRequest(Object... arguments)
    {
        // The instance is shared, so a change made to it after one call carries over to the next.
        return request;
    }

    @Override
    public LeaderboardStatisticsResponse fetch(String content)
    {
        return RequestFactory.parseJson(content, LeaderboardStatisticsResponse.class);
    }
}
