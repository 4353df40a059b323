package oauth.exception;

public class OAuthException extends Exception
{
	public OAuthException(String message)
	{
		super(message);
	}

	public OAuthException(Exception cause)
	{
		super(cause);
	}
}
