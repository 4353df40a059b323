/*
 * Post request built through setters from a message and a SocialMediaPostParameters object.
 */
package at.dradatro.server.comm.resources.data.socialmedia;

public class SocialMediaPostRequest {
	private String message;
	/**
	 * Kept apart from the message field inside the parameters object; nothing in these classes
	 * keeps the two equal.
	 */
	private SocialMediaPostParameters parameters;

	public SocialMediaPostRequest() { }

	public void setMessage(String message) {
		this.message = message;
	}

	public void setParameters(SocialMediaPostParameters parameters) {
		this.parameters = parameters;
	}
}
