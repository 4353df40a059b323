/* Stand-in for the image loader under its obfuscated name (com.c.a.e): the same loader as com.image.loader.ImageLoader. */
package com.c.a;

import android.widget.ImageView;

import com.image.loader.ImageLoader;

public class e {
	/** Shows defaultRes until the picture of url has loaded (and if it fails); ImageLoader keeps it cached. */
	public static void a(ImageView view, String url, int defaultRes, long maxAge) {
		ImageLoader.loadImage(view, url, view.getResources().getDrawable(defaultRes));
	}
}
