/*
 * Converts the display's pixel size to dp by dividing by the density.
 */
package com.dradatro.android.common.util;

import android.content.Context;
import android.util.DisplayMetrics;

public final class DeviceScreenUtils {
	private DeviceScreenUtils() {}

	/** Width and height of the screen in dp. */
	public static int[] getScreenSize(Context context) {
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		// E.g. 1080 px at density 3.0 gives 360 dp, and the int cast drops any fraction.
		return new int[] { (int) (dm.widthPixels / dm.density), (int) (dm.heightPixels / dm.density) };
	}
}
