/* Stand-in for the Facebook Android SDK (obfuscated com.b.a): the dialog listener. */
package com.b.a;

import android.os.Bundle;

public interface i {
	void onComplete(Bundle values);

	void onFacebookError(j e);

	void onError(e e);

	void onCancel();
}
