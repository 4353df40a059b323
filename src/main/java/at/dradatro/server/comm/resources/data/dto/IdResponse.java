/*
 * Holds a boxed user id, null until assigned, read through getUserId.
 */
package at.dradatro.server.comm.resources.data.dto;

public class IdResponse {
	private Integer userId;

	public Integer getUserId() {
		return userId;
	}
}
