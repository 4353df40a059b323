// Stand-in for the MyFitnessPal Android SDK's authorization callback.
package com.myfitnesspal.android.api;

import android.os.Bundle;

public interface AuthorizeListener {
	void onAuthorized(Bundle result);
}
