/*
 * Leaderboard answer holding a total count, a list of LeaderboardStatisticsData rows and a
 * separate userEntry row; only the list and userEntry have getters.
 */
package at.dradatro.server.comm.resources.data.leaderboard;

import java.util.List;

public class LeaderboardStatisticsResponse {
	/**
	 * Has no getter and is only visible through toString.
	 */
	private Integer totalEntries;
	private List<LeaderboardStatisticsData> entries;
	private LeaderboardStatisticsData userEntry;
	
	public LeaderboardStatisticsResponse() { }

	public List<LeaderboardStatisticsData> getEntries() {
		return entries;
	}
	
	public LeaderboardStatisticsData getUserEntry() {
	    return userEntry;
	}
	
	@Override
	public String toString() {
	    // The entries and userEntry print through LeaderboardStatisticsData.toString.
	    return "LeaderboardStatisticsResponse [totalEntries=" + totalEntries + ", entries=" + entries + ", userEntry=" + userEntry + "]";
	}
}
