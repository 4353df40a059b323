/*
 * Request body naming a user by email and by a boxed FB user id, each null until its setter runs.
 */
package at.dradatro.server.comm.resources.data.dto;

public class CheckUserExistRequest {

	private String email;
	private Long fbUserId ;

    public void setEmail(String email) {
        this.email = email;
    }
    
    public void setFbUserId(Long fbUserId) {
        this.fbUserId = fbUserId;
    }

	
	
   @Override
    public String toString() {
        return
            "CheckUserExistRequest [email=" + email + ", fbUserId=" + fbUserId
                + "]";
	}
    
}
