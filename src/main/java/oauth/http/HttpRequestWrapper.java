package oauth.http;

import java.io.InputStream;
import java.net.HttpURLConnection;

import oauth.params.HttpRequest;

/**
 * Adapts an HttpURLConnection to HttpRequest. Headers are written straight into the connection,
 * so they must be set before it connects.
 */
public class HttpRequestWrapper implements HttpRequest {
	protected HttpURLConnection connection;
	
	public Object unwrap() {
		return this.getConnection();
	}	
	
	public HttpRequestWrapper(HttpURLConnection connection) {
		this.connection = connection;
	}

	public String getMethod() {
		return connection.getRequestMethod();
	}
	
	public String getRequestUrl() {
		return connection.getURL().toExternalForm();
	}

	public void setHeader(String key, String value) {
		connection.setRequestProperty(key, value);
	}
	
	public String getHeader(String key) {
		return connection.getRequestProperty(key);
	}
	
	/**
	 * Always null, because the provider sends these requests with an empty body.
	 */
	public InputStream getMessagePayload() {
		return null;
	}

	public String getContentType() {
		return connection.getRequestProperty("Content-Type");
	}
	
	public HttpURLConnection getConnection() {
		return connection;
	}
}
