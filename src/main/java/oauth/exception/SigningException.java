package oauth.exception;

public class SigningException extends OAuthException
{
	public SigningException(Exception cause)
	{
		super(cause);
	}
}
