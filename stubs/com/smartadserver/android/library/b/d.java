/* Stand-in for the SmartAdServer SDK's request callback: a(result) on success, a(exception) on failure. */
package com.smartadserver.android.library.b;

public interface d {
	void a(String result);

	void a(Exception e);
}
