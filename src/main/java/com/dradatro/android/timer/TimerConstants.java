/*
 * Declares a final class with no members, so nothing can extend it.
 */
package com.dradatro.android.timer;

public final class TimerConstants {
}
