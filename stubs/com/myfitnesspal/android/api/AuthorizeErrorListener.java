// Stand-in for the MyFitnessPal Android SDK's authorization error callback.
package com.myfitnesspal.android.api;

public interface AuthorizeErrorListener {
	void onAuthorizeError(int code, String message);
}
