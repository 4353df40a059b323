/*
 * Declares a public class with no members and no explicit constructor.
 */
package com.dradatro.android.timer;

public class TimerHelper
{
}
