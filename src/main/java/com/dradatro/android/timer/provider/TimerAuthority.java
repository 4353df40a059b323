/*
 * Holds the provider's base content URI, which every contract URI extends.
 */
package com.dradatro.android.timer.provider;

import android.net.Uri;

public final class TimerAuthority {

	/*package*/  static final Uri AUTHORITY_URI = Uri.parse("content://"
            + "com.dradatro.android.timer");
}
