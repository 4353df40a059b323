/*
 * A subclass such as HmacSha1SignatureMethod reads the secrets through the getters inside sign and
 * turns its raw digest into text with encodeBase64.
 */
package oauth.signing;

import java.io.Serializable;

import org.apache.commons.codec.binary.Base64;

import oauth.exception.SigningException;
import oauth.params.HttpRequest;
import oauth.params.RequestParameters;

/**
 * Holds the consumer and token secrets. Subclasses supply the method name and the signing itself.
 */
public abstract class SignatureMethod implements Serializable
{
	private String consumerSecret;
	private String tokenSecret;

	/**
	 * Static, so one codec serves all instances and stays out of serialized state.
	 */
	private static final Base64 base64 = new Base64();


	public String getConsumerSecret()
	{
		return consumerSecret;
	}

	public String getTokenSecret()
	{
		return tokenSecret;
	}
	
	public void setConsumerSecret(String consumerSecret)
	{
		this.consumerSecret = consumerSecret;
	}

	public void setTokenSecret(String tokenSecret)
	{
		this.tokenSecret = tokenSecret;
	}
	
	public abstract String getName();

		
	public abstract String sign(HttpRequest httpRequest, RequestParameters reqParameters) throws SigningException;


	/**
	 * Returns the codec's output unchanged; HmacSha1SignatureMethod trims it afterwards.
	 */
	protected String encodeBase64(byte[] text)
	{
		return new String(base64.encode(text));
	}


}
