/*
 * Read access to a response's body, status code and message; each may throw IOException.
 */
package oauth.params;

import java.io.IOException;
import java.io.InputStream;

public interface HttpResponse {
	InputStream getStream() throws IOException;
	int getStatusCode() throws IOException;
	String getStatusMessage() throws IOException;
}
