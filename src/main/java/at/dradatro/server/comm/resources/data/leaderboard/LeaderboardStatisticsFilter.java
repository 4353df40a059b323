/*
 * Optional time window and friends-only switch for a leaderboard query, filled through setters and
 * nested in a LeaderboardStatisticsRequest; boxed types let each criterion stay null when unused.
 */
package at.dradatro.server.comm.resources.data.leaderboard;

public class LeaderboardStatisticsFilter {
	private Integer year;
	private Integer month;
	private Integer week;
	private Boolean friendsOnly;

	public LeaderboardStatisticsFilter() { }

	public void setYear(Integer year) {
		this.year = year;
	}

	public void setMonth(Integer month) {
		this.month = month;
	}

	public void setWeek(Integer week) {
		this.week = week;
	}

	public void setFriendsOnly(Boolean friendsOnly) {
		this.friendsOnly = friendsOnly;
	}

    @Override
    public String toString() {
        // Unset criteria print as null, which shows which ones the caller left out.
        return "LeaderboardStatisticsFilter [year=" + year + ", month=" + month + ", week=" + week + ", friendsOnly=" + friendsOnly + "]";
    }
	
}
