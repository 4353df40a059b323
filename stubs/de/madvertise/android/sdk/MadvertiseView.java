/* Stand-in for the madvertise ad SDK's banner view: no ad server here, so an ad "loads" (an empty banner) when the device is online and fails with an error when it is offline. */
package de.madvertise.android.sdk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.FrameLayout;

import java.io.IOException;

public class MadvertiseView extends FrameLayout {
	public interface MadvertiseViewCallbackListener {
		void onLoaded(boolean succeed, MadvertiseView madView);

		void onError(Exception exception);

		void onIllegalHttpStatusCode(int statusCode, String message);

		void onAdClicked();

		void onApplicationPause();

		void onApplicationResume();
	}

	private MadvertiseViewCallbackListener listener;

	public MadvertiseView(Context context) {
		super(context);
	}

	public void setPlacementType(int placementType) {
	}

	public void setMadvertiseViewCallbackListener(MadvertiseViewCallbackListener listener) {
		this.listener = listener;
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		post(new Runnable() {
			public void run() {
				if (listener == null) {
					return;
				}
				NetworkInfo info = ((ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
				if (info != null && info.isConnected()) {
					listener.onLoaded(true, MadvertiseView.this);
				} else {
					listener.onError(new IOException("no connection"));
				}
			}
		});
	}
}
