// Stand-in for the image loader library com.image.loader (no registry serves it): loads an image
// from a URL or a file path on a background thread into an ImageView, optionally cut by a mask
// drawable, and keeps the results in a memory cache.
package com.image.loader;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ImageLoader {
	private static final Map<String, Bitmap> cache = new HashMap<String, Bitmap>();
	private static final ExecutorService pool = Executors.newFixedThreadPool(2);

	private ImageLoader() {}

	public static void loadImage(ImageView view, String url, Drawable placeholder) {
		loadMaskedImage(view, url, placeholder, 0);
	}

	/** Shows the placeholder at once and the image when it is loaded (unless the view got another URL since). */
	public static void loadMaskedImage(final ImageView view, final String url, Drawable placeholder, final int maskResId) {
		view.setTag(url);
		final String key = url + "#" + maskResId;
		Bitmap cached;
		synchronized (cache) {
			cached = cache.get(key);
		}
		if (cached != null) {
			view.setImageBitmap(cached);
			return;
		}
		view.setImageDrawable(placeholder);
		if (url == null || url.length() == 0) return;
		final Resources res = view.getResources();
		pool.execute(new Runnable() {
			public void run() {
				final Bitmap bitmap = loadBitmap(url, res, maskResId);
				if (bitmap == null) return;
				synchronized (cache) {
					cache.put(key, bitmap);
				}
				view.post(new Runnable() {
					public void run() {
						if (url.equals(view.getTag())) view.setImageBitmap(bitmap);
					}
				});
			}
		});
	}

	/** Loads at once (call it off the UI thread); null if the image can't be read. */
	public static Bitmap loadBitmap(String url, Resources res, int maskResId) {
		try {
			InputStream in = url.contains("://") ? new URL(url).openStream() : new FileInputStream(url);
			Bitmap bitmap;
			try {
				bitmap = BitmapFactory.decodeStream(in);
			} finally {
				in.close();
			}
			if (bitmap == null || maskResId == 0) return bitmap;
			Bitmap out = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(out);
			canvas.drawBitmap(bitmap, 0, 0, null);
			Drawable mask = res.getDrawable(maskResId);
			Paint paint = new Paint();
			paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
			canvas.saveLayer(0, 0, out.getWidth(), out.getHeight(), paint);
			mask.setBounds(0, 0, out.getWidth(), out.getHeight());
			mask.draw(canvas);
			canvas.restore();
			return out;
		} catch (Exception e) {
			return null;
		}
	}

	public static void removeFromCache(Context context, String url) {
		synchronized (cache) {
			for (Iterator<String> it = cache.keySet().iterator(); it.hasNext();) {
				if (it.next().startsWith(url + "#")) it.remove();
			}
		}
	}
}
