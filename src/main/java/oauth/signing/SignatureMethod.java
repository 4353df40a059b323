package oauth.signing;

import java.io.Serializable;

import org.apache.commons.codec.binary.Base64;

import oauth.exception.SigningException;
import oauth.params.HttpRequest;
import oauth.params.RequestParameters;

/**
 * Holds the consumer credentials. Subclasses supply the method name and the signing itself.
 */
public abstract class SignatureMethod implements Serializable
{
	private String consumerKey;
	private String consumerSecret;

	private static final Base64 base64 = new Base64();


	public String getConsumerKey()
	{
		return consumerKey;
	}

	public String getConsumerSecret()
	{
		return consumerSecret;
	}
	
	public void setConsumerKey(String consumerKey)
	{
		this.consumerKey = consumerKey;
	}

	public void setConsumerSecret(String consumerSecret)
	{
		this.consumerSecret = consumerSecret;
	}
	
	public abstract String getName();

		
	public abstract String sign(HttpRequest httpRequest, RequestParameters reqParameters) throws SigningException;


	/**
	 * Base64 output is ASCII, so decoding it with the platform default charset yields the same
	 * text.
	 */
	protected String encodeBase64(byte[] text)
	{
		return new String(base64.encode(text));
	}


}
