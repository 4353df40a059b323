/*
 * Five timer phase values; declaration order fixes each one's ordinal.
 */
package com.dradatro.android.timer.editor;

public enum Phase {
    Preparation, Workout, Rest, Repetitions, Sets;
}
