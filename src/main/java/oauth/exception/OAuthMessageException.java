/*
 * OAuthException built from a message string alone, passed to the superclass.
 */
package oauth.exception;

public class OAuthMessageException extends OAuthException
{
	public OAuthMessageException(String message)
	{
		super(message);
	}
}
