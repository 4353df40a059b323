/*
 * A touch view that picks a duration with two knobs on a circular track: the left half sets
 * minutes from 0 to 60 and the right half sets seconds from 0 to 59. Values are stored only as
 * angles, and getMinutes and getSeconds turn them back into numbers on demand. A down touch
 * selects a knob, moves drag it along its half, and the listener hears each new value with
 * fromUser true and the value at lift with fromUser false. Rects, radius and center come from
 * onSizeChanged, so drawing and hit tests use them only after it has run.
 */
package com.dradatro.android.timer.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import com.dradatro.android.timer.R;
import com.dradatro.android.timer.Styleable;

public class RadialDurationPicker extends View {

    /**
     * Pixel defaults, overridden in the constructor by the ModePieProgressView styled attributes.
     */
    private int trackColor = 0xFF000000, trackWidth = 20, progressColor, progressWidth = 18, padding = 4;
    /**
     * Knob angles are canvas degrees, 0 at three o'clock and growing clockwise; radius is the
     * circle the knob centers ride on.
     */
    private float radius = 0.f, secondsAngle = 0.0f, minutesAngle = 0.f;
    private boolean minutesTouched = false, secondsTouched = false;
    private float centerX = 0.f, centerY = 0.f;
    private RectF outerRect, innerRect;
    private float knobRadius = 0.f;
    private int knobColor = 0x66FFFFFF, knobSelectedColor = 0xAAFFFFFF;
    private final Paint trackPaint, progressPaint, knobPaint;
    /**
     * Last values sent to the listener during a drag; -1 makes the first move always report.
     */
    private int lastMinutes=-1, lastSeconds=-1;
    private DurationChangedListener listener;
    private Vibrator vibrator;

    public RadialDurationPicker(Context context) {
        this(context, null);
    }

    public RadialDurationPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadialDurationPicker(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.progressColor = 0xFFFFFFFF;

        setWillNotDraw(false);

        // Reads the same attribute set as ModePieProgressView; recycling in finally releases the
        // TypedArray even if a lookup throws.
        TypedArray a = getContext().obtainStyledAttributes(attrs, Styleable.ModePieProgressView, defStyle, 0);
        try {
            trackWidth = a.getDimensionPixelSize(R.styleable.ModePieProgressView_trackWidth, trackWidth);
            progressWidth = a.getDimensionPixelSize(R.styleable.ModePieProgressView_progressWidth, progressWidth);
            padding = a.getDimensionPixelSize(R.styleable.ModePieProgressView_padding, padding);
            trackColor = a.getColor(R.styleable.ModePieProgressView_trackColor, trackColor);
        } finally {
            a.recycle();
        }

        // With the default progressWidth of 18 px the knob radius is 25.2 px, and touches count
        // within twice that.
        knobRadius = progressWidth * 1.4f;

        trackPaint = new Paint();
        trackPaint.setAntiAlias(true);
        trackPaint.setColor(trackColor);
        trackPaint.setStrokeWidth(trackWidth);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        trackPaint.setStyle(Paint.Style.STROKE);

        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setColor(this.progressColor);
        progressPaint.setStrokeWidth(progressWidth);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStyle(Paint.Style.STROKE);

        knobPaint = new Paint();
        knobPaint.setAntiAlias(true);
        knobPaint.setColor(knobColor);
        knobPaint.setStyle(Paint.Style.FILL);

        if(!isInEditMode()) {
            //only if not in the graphical editor, for it to work
            vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        }

        // Starts at 0:01, the smallest duration the drag logic allows.
        setDuration(0, 1);

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Each stroke is inset by half its width plus padding so it stays inside the view; with
        // defaults the track inset is 10 + 4 = 14 px and the progress inset is 9 + 4 = 13 px.
        float trackRadius = (trackWidth >> 1) + padding;
        float progressRadius = (progressWidth >> 1) + padding;

        outerRect = new RectF(trackRadius, trackRadius, w - trackRadius, h - trackRadius);
        innerRect = new RectF(progressRadius, progressRadius, w - progressRadius, h - progressRadius);
        // Only the width sets the knob radius; it equals innerRect's horizontal half-width.
        radius = w / 2.f - progressRadius;

        centerX = w >> 1;
        centerY = h >> 1;
    }

    public void setOnDurationChangedListener(DurationChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        // Left track starts at 97 degrees and sweeps 166 clockwise to 263, leaving 7-degree gaps
        // on each side of the bottom and top.
        canvas.drawArc(outerRect, 90 + 7, 180 - 14, false, trackPaint);
        // Minutes progress grows from the track start to minutesAngle; the knob is a translucent
        // halo with a solid dot of stroke width drawn on top.
        canvas.drawArc(innerRect, 90 + 7, minutesAngle - (90 + 7), false, progressPaint);
        float[] pt1 = pointForAngle(minutesAngle);
        knobPaint.setColor((minutesTouched ? knobSelectedColor : knobColor));
        canvas.drawCircle(pt1[0], pt1[1], knobRadius, knobPaint);
        knobPaint.setColor(progressColor);
        canvas.drawCircle(pt1[0], pt1[1], progressWidth * .5f, knobPaint);

        // Right track sweeps 166 degrees counterclockwise from 83 to -83, and the seconds progress
        // grows upward from 83 toward secondsAngle.
        canvas.drawArc(outerRect, 90 - 7, -(180 - 14), false, trackPaint);
        canvas.drawArc(innerRect, 90 - 7, secondsAngle - (90 - 7), false, progressPaint);
        float[] pt2 = pointForAngle(secondsAngle);
        knobPaint.setColor((secondsTouched ? knobSelectedColor : knobColor));
        canvas.drawCircle(pt2[0], pt2[1], knobRadius, knobPaint);
        knobPaint.setColor(progressColor);
        canvas.drawCircle(pt2[0], pt2[1], progressWidth * .5f, knobPaint);
    }

    public void setDuration(int minutes, int seconds) {
        minutesAngle = minutesToAngle(minutes);
        secondsAngle = secondsToAngle(seconds);
        invalidate();
    }

    public void setDuration(long millis) {
        // Splits milliseconds into whole minutes and leftover seconds, truncating fractions:
        // 125500 gives 2 minutes and 5 seconds.
        int minutes = (int) (millis / (60 * 1000));
        setDuration(minutes, (int)((millis - (60 * 1000 * minutes)) / 1000));
        invalidate();
    }

    public void setColor(int color) {
        this.progressColor = color;
        this.progressPaint.setColor(color);
        invalidate();
    }

    // maps 0..59 seconds onto the right arc, from 83 down to -83 degrees
    private float secondsToAngle(int seconds) {
        // 0 gives 82.5 and 59 gives -83.5; the extra half degree pushes the angle past the
        // boundary so getSeconds' truncation returns the same number, e.g. 30 gives -1.907, which
        // reads back as 30.18 and truncates to 30.
        return -(180 - 14) * (seconds - 0.f) / 59.f + (90 - 7) - .5f;
    }

    private int getSeconds() {
        // Inverse of secondsToAngle, truncated toward zero; drags clamp secondsAngle to -83..83,
        // which yields 59..0.
        return (int)(59.f * (secondsAngle - (90 - 7)) / -(180 - 14) + 0.f);
    }

    // maps 0..60 minutes onto the left arc, from 97 up to 263 degrees
    private float minutesToAngle(int minutes) {
        // 0 gives 97.5 and 60 gives 263.5; the half degree guards truncation the same way, e.g. 10
        // gives 125.17, which reads back as 10.18.
        return (180 - 14) * (minutes - 0.f) / 60.f + (90 + 7) + .5f;
    }

    private int getMinutes() {
        // Drags clamp minutesAngle to 97..263, which yields 0..60.
        return (int)(60.f * (minutesAngle - (90 + 7)) / (180 - 14) + 0.f);
    }

    /**
     * With y pointing down on the canvas, 90 degrees lands straight below the center.
     */
    private float[] pointForAngle(float angleInDegrees) {
        float angle = (float) (angleInDegrees * Math.PI / 180.0);
        return new float[] {
            (float)(centerX + (radius * Math.cos(angle))),
            (float)(centerY + (radius * Math.sin(angle)))
        };
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        final float x = event.getX();
        final float y = event.getY();

        switch (event.getAction())
        {
            case MotionEvent.ACTION_DOWN:
                // The minutes knob is tested first, so it wins where both hit areas overlap; a
                // touch that misses both leaves later moves changing nothing.
                minutesTouched = hitsMinuteHandle(x, y);
                if (!minutesTouched) secondsTouched = hitsSecondHandle(x, y);
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                minutesTouched = false;
                secondsTouched = false;
                invalidate();
                // Lifting reports the current value with fromUser false even when no knob was
                // dragged.
                if(listener != null) listener.onDurationChanged(getMinutes(), getSeconds(), false);
                break;
            case MotionEvent.ACTION_MOVE:
                // Keeps a scrolling parent from taking over the gesture while a knob is dragged.
                if (secondsTouched || minutesTouched) disallowParentIntercept();
                if (secondsTouched) {
                    // atan2 returns -180..180 in screen coordinates, so the right half is
                    // continuous across 0 and only needs clamping to 83 degrees either side.
                    secondsAngle = (float) (Math.atan2(y - centerY, x - centerX) * 180.0 / Math.PI);
                    secondsAngle = Math.min(90 - 7, secondsAngle);
                    secondsAngle = Math.max(-(90 - 7), secondsAngle);
                } else if (minutesTouched) {
                    minutesAngle = (float) (Math.atan2(y - centerY, x - centerX) * 180.0 / Math.PI);
                    // Left-half angles straddle the 180 seam, so negatives are shifted into 0..360
                    // before clamping to 97..263; atan2 -150 becomes 210.
                    if (minutesAngle < 0) minutesAngle += 360;
                    minutesAngle = Math.min(360 - (90 + 7), minutesAngle);
                    minutesAngle = Math.max(90 + 7, minutesAngle);
                }

                if (secondsTouched || minutesTouched) {
                    int minutes = getMinutes();
                    int seconds = getSeconds();

                    //at least 1 second if 0 minutes
                    if(minutes == 0 && seconds < 1) {
                        seconds = 1;
                        // The angle is snapped too, so the knob is drawn at 0:01 rather than at
                        // 0:00.
                        secondsAngle = secondsToAngle(seconds);
                    }

                    invalidate();
                    // Only changed values are reported, so the listener and any vibration fire
                    // once per step, not once per move event.
                    if(listener != null && (minutes != lastMinutes || seconds != lastSeconds)) {
                        listener.onDurationChanged(minutes, seconds, true);
                        lastMinutes = minutes;
                        lastSeconds = seconds;
                        if (minutesTouched && minutes % 10 == 0) {
                            //vibrate every 10 minutes
                            vibrate();
                        } else if (secondsTouched && seconds % 5 == 0) {
                            //vibrate every 5 seconds
                            vibrate();
                        }
                    }
                }
                break;
        }
        // Consuming every event, even those that hit no knob, keeps later moves and the lift
        // arriving here.
        return true;
    }

    private void disallowParentIntercept() {
        ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
        }
    }

    private boolean hitsMinuteHandle(float x, float y) {
        final float[] pt = pointForAngle(minutesAngle);
        // The hit area is a circle of twice knobRadius around the drawn knob center.
        final float r = knobRadius * 2;
        return Math.sqrt((pt[0] - x) * (pt[0] - x) + (pt[1] - y) * (pt[1] - y)) < r;
    }

    private boolean hitsSecondHandle(float x, float y) {
        final float[] pt2 = pointForAngle(secondsAngle);
        final float r = knobRadius * 2;
        return Math.sqrt((pt2[0] - x) * (pt2[0] - x) + (pt2[1] - y) * (pt2[1] - y)) < r;
    }

    private void vibrate() {
        // Short 5 ms pulse; the vibrator stays null in the layout editor, so there this does
        // nothing.
        if(vibrator != null) vibrator.vibrate(5);
    }
}
