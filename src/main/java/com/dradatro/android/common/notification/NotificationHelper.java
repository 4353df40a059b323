package com.dradatro.android.common.notification;

/** Shows an app's notifications (the timer has none through it). */
public interface NotificationHelper {
}
