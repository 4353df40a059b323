/*
 * Gives OAuthProvider its transport over HttpURLConnection: openRequest prepares an unconnected
 * POST, execute connects it and closeConnection disconnects it. Headers such as Authorization must
 * be set between openRequest and execute.
 */
package oauth.http;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import lib.oauth.OAuthProvider;
import oauth.params.HttpRequest;
import oauth.params.HttpResponse;

public class HttpUrlConnectionProvider extends OAuthProvider {


	public HttpUrlConnectionProvider(String consumerKey, String consumerSecret,
			String requestTokenUrl) {
		super(consumerKey, consumerSecret, requestTokenUrl);
	}

	@Override
	protected HttpRequest openRequest(String url) throws IOException 
	{
		URL urlObj = new URL(url);
		// The url must use http or https; other schemes return a connection that fails this cast.
		final HttpURLConnection connection = 
			(HttpURLConnection )urlObj.openConnection();
		connection.setRequestMethod("POST");
		connection.setAllowUserInteraction(false); 
		// Declares a zero-length body.
		connection.setRequestProperty("Content-Length", "0");
		return new HttpRequestWrapper(connection);
	}

	@Override
	protected HttpResponse execute(HttpRequest request) throws IOException {
		// Expects a request from openRequest, whose unwrap yields the HttpURLConnection.
		HttpURLConnection urlConnection = (HttpURLConnection)request.unwrap();
		urlConnection.connect();
		return new HttpResponseWrapper(urlConnection);
	}

	@Override
	protected void closeConnection(HttpRequest request, HttpResponse response) {
		HttpURLConnection conn = (HttpURLConnection)request.unwrap();
		if (conn != null) {
			conn.disconnect();
		}
	}

}
