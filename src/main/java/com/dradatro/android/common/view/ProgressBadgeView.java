/*
 * ImageView that shows the back image through ImageLoader and loads the front bitmap on a new
 * thread, then hands it to the UI thread with post. onDraw draws that front bitmap over the
 * content box, clipped to the bottom progress percent.
 */
package com.dradatro.android.common.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.image.loader.ImageLoader;

/**
 * A badge image; with setProgress the earned (front) image covers the unearned (back) one from the
 * bottom up to the progress in percent.
 */
public class ProgressBadgeView extends ImageView {
	private Drawable defaultDrawable;
	private int mask;
	private Bitmap front;
	private int progress;

	public ProgressBadgeView(Context context) {
		super(context);
	}

	public void setDefaultDrawable(Drawable drawable) {
		defaultDrawable = drawable;
	}

	public void setMask(int maskResId) {
		mask = maskResId;
	}

	public int getProgress() {
		return progress;
	}

	public void setProgress(String backUrl, final String frontUrl, int percent) {
		// Clamped to 0..100, so 130 becomes 100 and -5 becomes 0.
		progress = Math.max(0, Math.min(100, percent));
		// Cleared so the previous front bitmap is not drawn over the new back image while the new
		// one loads.
		front = null;
		ImageLoader.loadMaskedImage(this, backUrl, defaultDrawable, mask);
		new Thread() {
			@Override
			public void run() {
				final Bitmap bitmap = ImageLoader.loadBitmap(frontUrl, getResources(), mask);
				// post assigns the bitmap on the UI thread, where onDraw reads front.
				post(new Runnable() {
					@Override
					public void run() {
						front = bitmap;
						invalidate();
					}
				});
			}
		}.start();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (front != null && progress > 0) {
			Rect box = new Rect(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
			canvas.save();
			// Example: a box 200 px high at progress 30 clips from bottom - 60 to bottom, so the
			// lowest 60 px show the front image; the integer division truncates.
			canvas.clipRect(box.left, box.bottom - box.height() * progress / 100, box.right, box.bottom);
			canvas.drawBitmap(front, null, box, null);
			canvas.restore();
		}
	}
}
