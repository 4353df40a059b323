/*
 * Read-only result of a social media post holding the post id and URL; the class never assigns
 * them.
 */
package at.dradatro.server.comm.resources.data.socialmedia;

public class SocialMediaPostResponse {
	private String postId;
	private String postUrl;
	
	public SocialMediaPostResponse() { }
	
	public String getPostId() {
		return postId;
	}
	
	public String getPostUrl() {
		return postUrl;
	}
}
