package lib.oauth;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.SecureRandom;

import oauth.exception.OAuthException;
import oauth.exception.OAuthMessageException;
import oauth.params.HttpRequest;
import oauth.params.HttpResponse;
import oauth.params.RequestParameters;
import oauth.signing.AuthorizationHeaderBuilder;
import oauth.signing.HeaderSigner;
import oauth.signing.HmacSha1SignatureMethod;

/**
 * OAuth 1.0a token dance (request token, authorize URL, access token) and request signing. The
 * access and authorize URLs sit next to the request token URL.
 */
public abstract class OAuthProvider
{
	private final String consumerKey;
	private final String consumerSecret;
	private final String requestTokenUrl;
	private final HmacSha1SignatureMethod signer = new HmacSha1SignatureMethod();
	private final HeaderSigner headerSigner = new AuthorizationHeaderBuilder();

	public OAuthProvider(String consumerKey, String consumerSecret, String requestTokenUrl)
	{
		this.consumerKey = consumerKey;
		this.consumerSecret = consumerSecret;
		this.requestTokenUrl = requestTokenUrl;
	}

	protected abstract HttpRequest openRequest(String url) throws IOException;

	protected abstract HttpResponse execute(HttpRequest request) throws IOException;

	protected abstract void closeConnection(HttpRequest request, HttpResponse response);

	/** Gets a request token into the consumer and returns the URL where the user authorizes it. */
	public String retrieveRequestToken(OAuthConsumer consumer, String callbackUrl) throws IOException, OAuthException
	{
		consumer.setTokenWithSecret(null, "");
		retrieveToken(consumer, requestTokenUrl, "oauth_callback", callbackUrl);
		return requestTokenUrl.replace("request_token", "authorize") + "?oauth_token=" + OAuthUtils.percentEncode(consumer.getToken());
	}

	public void retrieveAccessToken(OAuthConsumer consumer, String verifier) throws IOException, OAuthException
	{
		retrieveToken(consumer, requestTokenUrl.replace("request_token", "access_token"), "oauth_verifier", verifier);
	}

	private void retrieveToken(OAuthConsumer consumer, String url, String name, String value) throws IOException, OAuthException
	{
		HttpRequest request = openRequest(url);
		HttpResponse response = null;
		try {
			RequestParameters params = new RequestParameters();
			params.addEncodedValue(name, value, true);
			sign(request, params, consumer.getToken(), consumer.getTokenSecret());
			response = execute(request);
			if (response.getStatusCode() >= 300) throw new OAuthMessageException(response.getStatusMessage());
			RequestParameters reply = new RequestParameters();
			for (String pair : read(response.getStream()).split("&")) {
				String[] kv = pair.split("=", 2);
				reply.addValue(OAuthUtils.percentDecode(kv[0]), kv.length > 1 ? OAuthUtils.percentDecode(kv[1]) : "");
			}
			if (reply.getValue("oauth_token") == null) throw new OAuthMessageException("no oauth_token in reply");
			consumer.setTokenWithSecret(reply.getValue("oauth_token"), reply.getValue("oauth_token_secret"));
		} finally {
			closeConnection(request, response);
		}
	}

	/**
	 * Adds the oauth_* parameters (timestamp and nonce only if missing), signs with HMAC-SHA1 and
	 * sets the Authorization header, which is returned.
	 */
	public String sign(HttpRequest request, RequestParameters params, String token, String tokenSecret) throws OAuthException
	{
		params.addEncodedValue("oauth_consumer_key", consumerKey, true);
		if (token != null) params.addEncodedValue("oauth_token", token, true);
		params.addEncodedValue("oauth_signature_method", signer.getName(), true);
		if (!params.containsKey("oauth_timestamp")) params.addEncodedValue("oauth_timestamp", String.valueOf(System.currentTimeMillis() / 1000), true);
		if (!params.containsKey("oauth_nonce")) params.addEncodedValue("oauth_nonce", Long.toHexString(new SecureRandom().nextLong()), true);
		params.addEncodedValue("oauth_version", "1.0", true);
		// The signer keys its HMAC with its two parts: consumer secret and token secret (RFC 5849 3.4.2).
		signer.setConsumerSecret(consumerSecret);
		signer.setTokenSecret(tokenSecret);
		return headerSigner.buildHeader(signer.sign(request, params), request, params);
	}

	private static String read(InputStream in) throws IOException
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buf = new byte[1024];
		for (int n; (n = in.read(buf)) > 0;) out.write(buf, 0, n);
		in.close();
		return out.toString("UTF-8");
	}
}
