package com.dradatro.android.common.util.units;

/** An app's unit and voice-file helper. */
public interface UnitHelper {
}
