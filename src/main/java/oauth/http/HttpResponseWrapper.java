/*
 * Answers HttpResponse calls straight from an HttpURLConnection, which reads the response when
 * first asked.
 */
package oauth.http;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

import oauth.params.HttpResponse;

public class HttpResponseWrapper implements HttpResponse {
	private HttpURLConnection connection;

	public HttpResponseWrapper(HttpURLConnection connection) {
		this.connection = connection;
	}

	/**
	 * HttpURLConnection throws here for error statuses, so check getStatusCode first when failures
	 * matter.
	 */
	public InputStream getStream() throws IOException {
		return connection.getInputStream();
	}
	
	public int getStatusCode() throws IOException {
		return connection.getResponseCode();
	}

	public String getStatusMessage() throws IOException {
		return connection.getResponseMessage();
	}

}
