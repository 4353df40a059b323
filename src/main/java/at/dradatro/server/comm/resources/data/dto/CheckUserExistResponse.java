/*
 * Existence-check result holding a boxed flag and a user id, both null unless filled.
 */
package at.dradatro.server.comm.resources.data.dto;

public class CheckUserExistResponse {
	
	private Boolean exists;
	private Integer userId;
	public Boolean getExists() {
		return exists;
	}
	public Integer getUserId() {
		return userId;
	}

	
	@Override
	public String toString() {
		return
			"CheckUserExistResponse [exists=" + exists + ", userId="
			+ userId + ", getExists()=" + getExists() + ", getUserId()="
			+ getUserId() + ", getClass()=" + getClass() + ", hashCode()="
			+ hashCode() + ", toString()=" + super.toString() + "]";
	}

	
}
