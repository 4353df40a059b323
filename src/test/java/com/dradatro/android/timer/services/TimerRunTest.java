/*
 * Runs the preset Tabata timer on the phone main screen while holding back the service's own
 * clock. The run is advanced by calling TickTask directly, and results are read from the card
 * texts, notification 1 and the timer preferences. Every action helper settles, then pushes the
 * clock's first tick an hour away, so only the test's ticks move the run.
 */
package com.dradatro.android.timer.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dradatro.android.timer.AppHost;
import com.dradatro.android.timer.R;
import com.dradatro.android.timer.support.TimerPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class TimerRunTest {
    private Activity main;
    private TimerService service;

    @Before
    public void openMainScreen() throws Exception {
        main = AppHost.startApp();
        // The running service is taken from AppHost's map, keyed by class name.
        service = (TimerService) AppHost.services.get(TimerService.class.getName());
    }

    /** Puts the first tick of the service's java.util.Timer an hour off, so only the test's ticks count. */
    private void hold() throws Exception {
        Field f = TimerService.class.getDeclaredField("tickDelayMillis");
        f.setAccessible(true);
        // One hour in ms, so a clock scheduled after this cannot tick during the test.
        f.setLong(service, 3600000);
    }

    /** Ticks on a thread of their own, as the service's timer would. */
    private void tick(int seconds) throws Exception {
        // A separate thread, so the ticks run off the main looper as the service's own clock
        // would.
        Thread timer = new Thread(() -> {
            for (int i = 0; i < seconds; i++) new TickTask(service).run();
        });
        timer.start();
        // Joined before settling, so all ticks have happened before the main looper handles their
        // updates.
        timer.join();
        AppHost.settle(0);
    }

    private void click(int id) throws Exception {
        // Held both before and after the click, so a clock that the click schedules also waits an
        // hour.
        hold();
        main.findViewById(id).performClick();
        AppHost.settle(0);
        hold();
    }

    private String card() {
        return text(R.id.fragment_timer_current_mode) + " " + text(R.id.fragment_timer_current_mode_time)
                + " sets " + text(R.id.fragment_timer_sets) + " left " + text(R.id.fragment_timer_remaining);
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private Notification notification() {
        return shadowOf((NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1);
    }

    private void tapNotificationAction(String title) throws Exception {
        Notification n = notification();
        // Sends the PendingIntent of the action whose title matches, as the notification shade
        // would.
        for (Notification.Action a : n.actions) if (title.contentEquals(a.title)) a.actionIntent.send();
        AppHost.settle(0);
        hold();
    }

    @Test
    public void runsTabataFromTheCardAndTheNotificationToItsEnd() throws Exception {
        click(R.id.activity_main_start);
        assertTrue(TimerPreferences.isTimerActive(main));
        assertEquals(View.GONE, main.findViewById(R.id.activity_main_start).getVisibility());
        tick(3);
        // The run is 250 s in all: 10 s preparation, then eight sets of 20 s work and 10 s rest.
        // After 3 ticks, 7 s of preparation and 247 s (04:07) remain.
        assertEquals("Preparation 00:07 sets 8 left 04:07", card());
        assertEquals("Now: Preparation", shadowOf(notification()).getContentText().toString());
        tick(7);
        // Ten more ticks end the preparation. Work shows its full 20 s and 240 s remain.
        assertEquals("Work 00:20 sets 8 left 04:00", card());
        tick(20);
        assertEquals("Rest 00:10 sets 8 left 03:40", card());

        click(R.id.activity_main_pause_resume);
        assertEquals("Resume", text(R.id.activity_main_pause_resume));
        assertEquals("Resume", notification().actions[0].title.toString());
        tick(5);
        // The 5 ticks while paused change nothing.
        assertEquals("Rest 00:10 sets 8 left 03:40", card());
        click(R.id.activity_main_pause_resume);
        assertEquals("Pause", notification().actions[0].title.toString());
        tick(10);
        // After the 10 s rest the second set starts, so 7 sets and 210 s remain.
        assertEquals("Work 00:20 sets 7 left 03:30", card());
        assertEquals("Now: Work", shadowOf(notification()).getContentText().toString());

        tapNotificationAction("Pause");
        assertTrue(TimerPreferences.isTimerPaused(main));
        tick(4);
        assertEquals("Work 00:20 sets 7 left 03:30", card());
        tapNotificationAction("Resume");
        tick(209);
        // From 210 s, 209 more ticks (4 of them spent paused) leave the last set's rest with
        // 00:01.
        assertEquals("Rest 00:01 sets 1 left 00:01", card());
        tick(1);
        assertFalse(TimerPreferences.isTimerActive(main));
        // At the end the card shows the config's full values again and the start button returns.
        assertEquals("Preparation 00:10 sets 8 left 04:10", card());
        assertEquals(View.VISIBLE, main.findViewById(R.id.activity_main_start).getVisibility());
        // The finished run takes the service out of the foreground.
        assertTrue(shadowOf(service).isForegroundStopped());
    }

    @Test
    public void stopEndsTheRunFromTheCardAndFromTheNotification() throws Exception {
        click(R.id.activity_main_start);
        tick(12);
        click(R.id.activity_main_stop);
        assertFalse(TimerPreferences.isTimerActive(main));
        // Stopping from the card resets it just as a finished run does.
        assertEquals("Preparation 00:10 sets 8 left 04:10", card());

        click(R.id.activity_main_start);
        tick(2);
        // The notification's Stop action ends a run the same way as the card's button.
        tapNotificationAction("Stop");
        assertFalse(TimerPreferences.isTimerActive(main));
        assertEquals("Preparation 00:10 sets 8 left 04:10", card());
    }
}
