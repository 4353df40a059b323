package oauth.signing;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import lib.oauth.OAuthUtils;
import oauth.exception.SigningException;
import oauth.params.HttpRequest;
import oauth.params.RequestParameters;

public class HmacSha1SignatureMethod extends SignatureMethod
{

	public HmacSha1SignatureMethod()
	{
		super();
	}

	public String getName() {
		return "HMAC-SHA1";
	}

	
	public String sign(HttpRequest request, RequestParameters reqParameters)
	throws SigningException
	{
		try {
			String consumerSecret = getConsumerSecret();
			String tokenSecret = getTokenSecret();

			// The HMAC key is the percent-encoded consumer secret and token secret joined by "&"
			// as UTF-8. For example, secrets c and t give "c&t".
			byte[] keyBytes = 
				(OAuthUtils.percentEncode(consumerSecret) + "&" +
				 OAuthUtils.percentEncode(tokenSecret)).getBytes("UTF-8");
			SecretKeySpec key = new SecretKeySpec(keyBytes, "HmacSHA1");

			// Get an hmac_sha1 instance and initialize it with the HMAC key.
			Mac mac = Mac.getInstance("HmacSHA1");
			mac.init(key);
			
			// Compute the text hash.
			SignatureBaseString sbs = new SignatureBaseString(request, reqParameters);
			String text = sbs.build();
			// Logs the exact text that gets signed.
			OAuthUtils.debug("SBS", text);

			byte[] digest =
				mac.doFinal(text.getBytes("UTF-8"));				
			// A 20-byte SHA-1 digest becomes 28 Base64 characters. trim drops any whitespace the
			// encoder adds.
			String retVal = encodeBase64(digest);
			return retVal.trim();
		
		} catch (GeneralSecurityException e) {
			throw new SigningException(e);
		} catch (UnsupportedEncodingException e) {
			throw new SigningException(e);
		}
	}
	

}
