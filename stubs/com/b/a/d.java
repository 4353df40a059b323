/* Stand-in for the Facebook Android SDK (obfuscated com.b.a): the request listener. */
package com.b.a;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;

public interface d {
	void a(String response, Object state);

	void a(IOException e, Object state);

	void a(FileNotFoundException e, Object state);

	void a(MalformedURLException e, Object state);

	void a(j e, Object state);
}
