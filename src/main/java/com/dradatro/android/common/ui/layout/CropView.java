/*
 * Holds a decoded image and a square frame measured in image pixels. Drawing scales the image to
 * fit the view, and touches are scaled back into image pixels to move the frame. setImage must
 * succeed before crop or dragging do anything.
 */
package com.dradatro.android.common.ui.layout;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shows an image with a square crop frame that the user drags; crop writes the framed part as a
 * JPEG of at most 512 px.
 */
public class CropView extends View {
	private static final int MIN_SIZE = 100;
	private static final int MAX_SIZE = 512;
	private Bitmap image;
	private final RectF frame = new RectF();
	private final Paint paint = new Paint();
	/**
	 * Each draw sets this value, and touches use the value from the last draw.
	 */
	private float scale = 1f;
	private float lastX, lastY;

	public CropView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** False when the image is smaller than 100 px; throws when it can't be read. */
	public boolean setImage(String path) {
		Bitmap bitmap = BitmapFactory.decodeFile(path);
		if (bitmap == null) throw new IllegalArgumentException("unreadable image " + path);
		int w = bitmap.getWidth(), h = bitmap.getHeight(), side = Math.min(w, h);
		// The frame's side is the shorter image side, so an image under 100 px on that side is
		// rejected and the previous image is kept.
		if (side < MIN_SIZE) return false;
		image = bitmap;
		// Centres the largest square: an 800×600 image gives a side of 600 and a frame from 100,0
		// to 700,600.
		frame.set((w - side) / 2, (h - side) / 2, (w + side) / 2, (h + side) / 2);
		invalidate();
		return true;
	}

	public boolean crop(File out) {
		if (image == null) return false;
		Bitmap part = Bitmap.createBitmap(image, (int) frame.left, (int) frame.top, (int) frame.width(), (int) frame.height());
		// Parts wider than 512 px are scaled down to 512×512; smaller parts keep their size.
		if (part.getWidth() > MAX_SIZE) part = Bitmap.createScaledBitmap(part, MAX_SIZE, MAX_SIZE, true);
		try {
			FileOutputStream os = new FileOutputStream(out);
			try {
				return part.compress(Bitmap.CompressFormat.JPEG, 90, os);
			} finally {
				// The stream is closed whether compressing succeeds or throws, and an IOException
				// from opening or closing returns false.
				os.close();
			}
		} catch (IOException e) {
			return false;
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (image == null) return;
		// This is the fit factor, so a 1000×500 image in a 500×500 view gives a scale of 0.5.
		scale = Math.min(getWidth() / (float) image.getWidth(), getHeight() / (float) image.getHeight());
		canvas.save();
		canvas.scale(scale, scale);
		canvas.drawBitmap(image, 0, 0, null);
		paint.setStyle(Paint.Style.STROKE);
		paint.setColor(0xffffffff);
		paint.setStrokeWidth(3 / scale);
		canvas.drawRect(frame, paint);
		canvas.restore();
	}

	/** Dragging moves the frame inside the image. */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (image != null && event.getAction() == MotionEvent.ACTION_MOVE) {
			// Screen movement is divided by the scale to get image pixels. It is then clamped so
			// the frame stays inside the image: with the left edge at 10, a move of −30 becomes
			// −10.
			float dx = (event.getX() - lastX) / scale, dy = (event.getY() - lastY) / scale;
			dx = Math.max(-frame.left, Math.min(image.getWidth() - frame.right, dx));
			dy = Math.max(-frame.top, Math.min(image.getHeight() - frame.bottom, dy));
			frame.offset(dx, dy);
			invalidate();
		}
		// The position is recorded on every event, including the press, so the first move is
		// measured from where the finger went down.
		lastX = event.getX();
		lastY = event.getY();
		return true;
	}
}
