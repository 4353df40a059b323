/*
 * Market name that TimerConfiguration compares, ignoring case, with ApplicationStatus.
 */
package com.dradatro.android.timer;

public class SamsungStore
{
	public static String name = "SAMSUNG";
}
