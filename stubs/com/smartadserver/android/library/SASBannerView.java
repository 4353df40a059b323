/* Stand-in for the SmartAdServer SDK's banner view: no ad server here, so a banner "loads" (empty) when the device is online and the load fails when it is offline. */
package com.smartadserver.android.library;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.FrameLayout;

import com.smartadserver.android.library.a.c_2;
import com.smartadserver.android.library.b.d;

public class SASBannerView extends FrameLayout {
	public SASBannerView(Context context) {
		super(context);
	}

	public void loadAd(final String publisherId, final d handler) {
		post(new Runnable() {
			public void run() {
				NetworkInfo info = ((ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
				if (info != null && info.isConnected()) {
					handler.a(publisherId);
				} else {
					handler.a(new c_2("no connection"));
				}
			}
		});
	}
}
