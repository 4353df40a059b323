/*
 * Draws the image first and then a white frame on top of it, and setBorderColor recolours that
 * frame.
 */
package com.dradatro.android.common.ui.layout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView with a coloured border of 2 dp.
 */
public class BorderedImageView extends ImageView {
    private final Paint paint = new Paint();

    public BorderedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        // Converts 2 dp to pixels, so at density 2 the stroke is 4 px wide.
        paint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
        paint.setColor(0xffffffff);
    }

    public void setBorderColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A stroke is centred on its path, so insetting by half its width keeps it inside the
        // view: a 4 px stroke gives a rect from 2 to width − 2.
        float w = paint.getStrokeWidth() / 2;
        canvas.drawRect(w, w, getWidth() - w, getHeight() - w, paint);
    }
}
