/*
 * Leaderboard query built through setters from a user id, a number of ranks around that user, a
 * top and bottom range and an optional LeaderboardStatisticsFilter; toString nests the filter's
 * own toString, so one log line shows the whole query.
 */
package at.dradatro.server.comm.resources.data.leaderboard;

public class LeaderboardStatisticsRequest {
	private Integer userId;
	private Integer ranksAroundUser;
	private Integer rangeTop;
	private Integer rangeBottom;
	private LeaderboardStatisticsFilter filter;

	public LeaderboardStatisticsRequest(){ }

	public void setUserId(Integer userId) {
		this.userId = userId;
	}

	public void setRanksAroundUser(Integer ranksAroundUser) {
		this.ranksAroundUser = ranksAroundUser;
	}

	public void setRangeTop(Integer rangeTop) {
		this.rangeTop = rangeTop;
	}

	public void setRangeBottom(Integer rangeBottom) {
		this.rangeBottom = rangeBottom;
	}

	/**
	 * The filter is kept by reference, so later setter calls on the same filter object also change
	 * this request.
	 */
	public void setFilter(LeaderboardStatisticsFilter filter) {
		this.filter = filter;
	}
	
	@Override
	public String toString() {
		return "LeaderboardStatisticsRequest [userId=" + userId + ", ranksAroundUser=" + ranksAroundUser +
				", rangeTop=" + rangeTop + ", rangeBottom=" + rangeBottom + ", filter=" + filter + "]";
	}
}
