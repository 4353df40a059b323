/*
 * Kinds of measured value a number can be spoken for, passed to NumberSpeaker.toWords.
 */
package com.dradatro.android.common.voice;

public enum UnitType
{
    HOURS, MINUTES, SECONDS, KILOMETER, CALORIES, HEARTRATE, PACE, SPEED;
}
