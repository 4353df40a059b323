package com.dradatro.android.timer.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.actionbarsherlock.internal.nineoldandroids.animation.ObjectAnimator;
import com.dradatro.android.timer.R;
import com.dradatro.android.timer.Styleable;
import com.dradatro.android.timer.core.TimerConfig;

/**
 * A ring of three arcs (preparation from 210 to 330 degrees, workout from -30 to 90, rest from 90 to
 * 210). While a phase runs, its arc empties from its start angle towards its end angle.
 */
public class ModePieProgressView extends View {

    private static final long REFILL = 300;

    /** One arc; ObjectAnimator moves fromAngle through setFromAngle. */
    public static class Arc {
        float fromAngle, toAngle;
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        Arc(float fromAngle, float toAngle) {
            this.fromAngle = fromAngle;
            this.toAngle = toAngle;
        }

        public void setFromAngle(float angle) {
            fromAngle = angle;
        }
    }

    final Arc firstArc = new Arc(210, 330), secondArc = new Arc(-30, 90), thirdArc = new Arc(90, 210);
    boolean animating, pauseRequested, suspendInvalidate;
    ObjectAnimator firstArcAnimator, secondArcAnimator;
    private ObjectAnimator thirdArcAnimator, running;
    long firstArcDuration, secondArcDuration;
    private float runningTo;
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int progressWidth = 18, trackWidth = 20, padding = 4;

    public ModePieProgressView(Context context) {
        this(context, null);
    }

    public ModePieProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ModePieProgressView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        int trackColor = 0xFFDDDDDD;
        TypedArray a = context.obtainStyledAttributes(attrs, Styleable.ModePieProgressView, defStyle, 0);
        try {
            progressWidth = a.getDimensionPixelSize(R.styleable.ModePieProgressView_progressWidth, progressWidth);
            trackWidth = a.getDimensionPixelSize(R.styleable.ModePieProgressView_trackWidth, trackWidth);
            padding = a.getDimensionPixelSize(R.styleable.ModePieProgressView_padding, padding);
            trackColor = a.getColor(R.styleable.ModePieProgressView_trackColor, trackColor);
        } finally {
            a.recycle();
        }
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(trackWidth);
        trackPaint.setColor(trackColor);
        setup(firstArc, R.color.preparation);
        setup(secondArc, R.color.workout);
        setup(thirdArc, R.color.rest);
        firstArcAnimator = animator(firstArc);
        secondArcAnimator = animator(secondArc);
        thirdArcAnimator = animator(thirdArc);
    }

    private void setup(Arc arc, int colorRes) {
        arc.paint.setStyle(Paint.Style.STROKE);
        arc.paint.setStrokeWidth(progressWidth);
        arc.paint.setColor(getResources().getColor(colorRes));
    }

    private ObjectAnimator animator(Arc arc) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(arc, "fromAngle", arc.fromAngle, arc.toAngle);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ProgressUpdateListener(this));
        return animator;
    }

    public void setUnfilledColor(int color) {
        trackPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        suspendInvalidate = false;
    }

    @Override
    protected void onDetachedFromWindow() {
        suspendInvalidate = true;
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = Math.max(trackWidth, progressWidth) / 2f + padding;
        rect.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawOval(rect, trackPaint);
        for (Arc arc : new Arc[]{firstArc, secondArc, thirdArc}) {
            if (arc.toAngle > arc.fromAngle) canvas.drawArc(rect, arc.fromAngle, arc.toAngle - arc.fromAngle, false, arc.paint);
        }
    }

    /** Stops every animation and shows all three arcs full. */
    public void reset() {
        for (ObjectAnimator a : new ObjectAnimator[]{firstArcAnimator, secondArcAnimator, thirdArcAnimator}) {
            a.removeAllListeners();
            a.cancel();
        }
        running = null;
        animating = pauseRequested = false;
        fill(1);
    }

    /** Arcs before the given one (1 to 3) are empty, the others full. */
    private void fill(int firstFull) {
        firstArc.fromAngle = firstFull > 1 ? 330 : 210;
        secondArc.fromAngle = firstFull > 2 ? 90 : -30;
        thirdArc.fromAngle = 90;
        invalidate();
    }

    public void startSelectedAnimation() {
        startSelectedAnimation(false);
    }

    /** The arcs grow one after the other from empty; a highlight runs slower. */
    public void startSelectedAnimation(boolean highlight) {
        reset();
        long duration = highlight ? 2 * REFILL : REFILL;
        firstArc.fromAngle = 330;
        secondArc.fromAngle = 90;
        thirdArc.fromAngle = 210;
        ObjectAnimator[] animators = {firstArcAnimator, secondArcAnimator, thirdArcAnimator};
        float[][] values = {{330, 210}, {90, -30}, {210, 90}};
        for (int i = 0; i < 3; i++) {
            animators[i].setFloatValues(values[i]);
            animators[i].setDuration(duration);
            animators[i].setStartDelay(i * duration);
            animators[i].start();
        }
        thirdArcAnimator.addListener(new AnimationResetListener(this, thirdArcAnimator, false));
        animating = true;
    }

    private void run(ObjectAnimator animator, float from, float to, long duration) {
        running = animator;
        runningTo = to;
        animator.setStartDelay(0);
        animator.setFloatValues(from, to);
        animator.setDuration(Math.max(duration, 0));
        animator.start();
    }

    public void startPreparation(long duration) {
        reset();
        run(firstArcAnimator, 210, 330, duration);
    }

    public void startWorkout(long duration) {
        reset();
        fill(2);
        run(secondArcAnimator, -30, 90, duration);
    }

    public void startRest(long duration) {
        reset();
        fill(3);
        run(thirdArcAnimator, 90, 210, duration);
    }

    public void startRestSet(long duration) {
        startRest(duration);
    }

    /** The workout arc refills, then counts down the next set's workout. */
    public void resetToSet(long duration) {
        reset();
        fill(2);
        secondArc.fromAngle = 90;
        secondArcDuration = duration - REFILL;
        run(secondArcAnimator, 90, -30, REFILL);
        runningTo = 90;
        secondArcAnimator.addListener(new WorkoutRefillListener(this));
        animating = true;
    }

    /** All arcs refill, then the preparation of the next repetition counts down. */
    public void resetToRepetition(long duration) {
        reset();
        firstArc.fromAngle = 330;
        firstArcDuration = duration - REFILL;
        run(firstArcAnimator, 330, 210, REFILL);
        runningTo = 330;
        firstArcAnimator.addListener(new PreparationRefillListener(this));
        animating = true;
    }

    /** Holds the running arc where it is; during a refill the pause waits for its end. */
    public void pause() {
        if (animating) {
            pauseRequested = true;
            return;
        }
        pauseRequested = false;
        if (running != null) {
            running.removeAllListeners();
            running.cancel();
        }
    }

    /** Runs the current arc on from where it stands to its end in the given remaining time. */
    public void resume(long remaining) {
        if (animating) {
            pauseRequested = false;
        } else if (running != null) {
            Arc arc = (Arc) running.getTarget();
            run(running, arc.fromAngle, runningTo, remaining);
        }
    }

    /** Shows a phase in progress: the arc of the phase holds the given remaining time. */
    public void restoreAnimations(int phase, long remaining, boolean paused, TimerConfig config) {
        reset();
        int arc = phase == 1 ? 1 : phase == 2 || phase == 4 ? 2 : 3;
        long duration = arc == 1 ? config.getPrepDuration() : arc == 2 ? config.getWorkDuration() : config.getRestDuration();
        ObjectAnimator animator = arc == 1 ? firstArcAnimator : arc == 2 ? secondArcAnimator : thirdArcAnimator;
        Arc target = (Arc) animator.getTarget();
        fill(arc);
        target.fromAngle = target.toAngle - 120f * Math.min(remaining, duration) / Math.max(duration, 1);
        running = animator;
        runningTo = target.toAngle;
        if (!paused) run(animator, target.fromAngle, runningTo, remaining);
    }
}
