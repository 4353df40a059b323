/*
 * Holds a primitive user id, which reads as 0 until assigned.
 */
package at.dradatro.server.comm.resources.data.dto;

public class UserId {
	
	private long userId;

	public long getUserId() {
		return userId;
	}
	
	
}
