/* Stand-in for the image loader (obfuscated com.c.a.e): loads a picture from its URL into an ImageView, kept in memory for maxAge ms. */
package com.c.a;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class e {
	private static final Map<String, Object[]> cache = new HashMap<String, Object[]>();

	/** Shows defaultRes until the picture of url has loaded (and if it fails). */
	public static void a(final ImageView view, final String url, int defaultRes, final long maxAge) {
		view.setImageResource(defaultRes);
		view.setTag(url);
		synchronized (cache) {
			Object[] hit = cache.get(url);
			if (hit != null && System.currentTimeMillis() - (Long) hit[1] < maxAge) {
				view.setImageBitmap((Bitmap) hit[0]);
				return;
			}
		}
		new Thread() {
			public void run() {
				try {
					InputStream in = new URL(url).openStream();
					final Bitmap bitmap = BitmapFactory.decodeStream(in);
					in.close();
					if (bitmap == null) return;
					synchronized (cache) {
						cache.put(url, new Object[] { bitmap, System.currentTimeMillis() });
					}
					view.post(new Runnable() {
						public void run() {
							if (url.equals(view.getTag())) view.setImageBitmap(bitmap);
						}
					});
				} catch (Exception ignored) {
					// the default picture stays
				}
			}
		}.start();
	}
}
