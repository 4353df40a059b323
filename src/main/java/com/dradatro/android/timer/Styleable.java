package com.dradatro.android.timer;

/**
 * Attribute arrays of the app's custom views (res/values/attrs.xml).
 */
public final class Styleable {
    /** Indices: 0 progressWidth, 1 trackWidth, 2 padding, 3 trackColor. */
    public static final int[] ModePieProgressView = R.styleable.ModePieProgressView;
}
