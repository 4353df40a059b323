/*
 * Declares an interface with no methods, so implementing it adds nothing.
 */
package com.dradatro.android.timer;

public interface TimerListener
{
}
