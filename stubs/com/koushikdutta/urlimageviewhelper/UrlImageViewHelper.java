/* Stand-in for the image loader UrlImageViewHelper: the same loader as com.image.loader.ImageLoader. */
package com.koushikdutta.urlimageviewhelper;

import android.widget.ImageView;

import com.image.loader.ImageLoader;

public class UrlImageViewHelper {
	/** Shows defaultRes until the picture of url has loaded (and if it fails); ImageLoader keeps it cached. */
	public static void setUrlDrawable(ImageView view, String url, int defaultRes, long maxAge) {
		// maxAge is ignored here; the library refetches cached images older than it.
		ImageLoader.loadImage(view, url, view.getResources().getDrawable(defaultRes));
	}
}
