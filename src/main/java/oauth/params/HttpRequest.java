package oauth.params;

import java.io.InputStream;

public interface HttpRequest {
	Object unwrap();
	String getMethod();
	String getRequestUrl();
	void setHeader(String key, String value);
	String getHeader(String key);
	InputStream getMessagePayload();
	String getContentType();
}
