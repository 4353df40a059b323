/*
 * One ranked leaderboard row describing a user and their score; the fields are read through
 * getters and nothing in the class assigns them.
 */
package at.dradatro.server.comm.resources.data.leaderboard;

public class LeaderboardStatisticsData {
	private Integer userId;
	private Integer rank;
	private String name;
	/**
	 * Has no getter, so it is only visible through toString.
	 */
	private String nationality;
	private Float score;
	private String avatarUrl;
	private Boolean verified;
	
	public LeaderboardStatisticsData() { }

	public Integer getUserId() {
		return userId;
	}

	public Integer getRank() {
		return rank;
	}

	public String getName() {
		return name;
	}

	public Float getScore() {
		return score;
	}
	
	public String getAvatarUrl() {
		return avatarUrl;
	}
	
	public Boolean getVerified() {
		return verified;
	}
	
	@Override
	public String toString() {
		// Prints nationality but leaves out the verified flag.
		return "LeaderboardStatisticsData [userId=" + userId + ", rank=" + rank + ", name=" + name + 
				", nationality=" + nationality + ", score=" + score + ", avatarUrl=" + avatarUrl + "]";
	}
}
