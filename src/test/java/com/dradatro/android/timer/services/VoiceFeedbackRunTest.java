/*
 * Plays a Tabata run on the phone screen with a SpokenClips recorder taking the place of the
 * service's voice. It checks the spoken sequence, including the gap while voice feedback is
 * switched off from the action bar.
 */
package com.dradatro.android.timer.services;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.view.View;

import com.dradatro.android.timer.AppHost;
import com.dradatro.android.timer.R;
import com.dradatro.android.timer.SpokenClips;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Timer;

@RunWith(RobolectricTestRunner.class)
public class VoiceFeedbackRunTest {

    /** The test's ticks replace the service's java.util.Timer. */
    private static void tick(TimerService service, int seconds) throws Exception {
        Field f = TimerService.class.getDeclaredField("timer");
        f.setAccessible(true);
        ((Timer) f.get(service)).cancel();
        for (int i = 0; i < seconds; i++) new TickTask(service).run();
        AppHost.settle(0);
    }

    /** Clicks the action bar item that shows the word, as a user would. */
    private static void clickWord(Activity a, String word) {
        ArrayList<View> found = new ArrayList<>();
        a.getWindow().getDecorView().findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
        // The first view showing the word is clicked; the word must be visible on screen.
        found.get(0).performClick();
    }

    @Test
    public void runSpeaksStartPhasesCountdownAndSetsToGoUnlessMuted() throws Exception {
        Activity main = AppHost.startApp();
        TimerService service = (TimerService) AppHost.services.get(TimerService.class.getName());
        // a phone with its ringer on (a silent ringer silences the voice too)
        ((AudioManager) main.getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_RING, 5, 0);
        SpokenClips voice = new SpokenClips(main);
        voice.start();
        // From here on the run's clips go to the recorder, which was started first so its worker
        // is ready.
        service.voiceFeedback = voice;

        main.findViewById(R.id.activity_main_start).performClick();
        AppHost.settle(0);
        // 40 ticks cover the 10 s preparation, the first 20 s work and its 10 s rest, ending as
        // the second set's work begins.
        tick(service, 40);
        // Clicking the item reading Voice feedback on mutes the next 20 ticks; the one reading
        // Voice feedback off turns the voice back on.
        clickWord(main, "Voice feedback on");
        tick(service, 20);
        clickWord(main, "Voice feedback off");
        main.findViewById(R.id.activity_main_pause_resume).performClick();
        main.findViewById(R.id.activity_main_pause_resume).performClick();
        main.findViewById(R.id.activity_main_stop).performClick();
        voice.awaitEnd();

        // The second work period's countdown and its rest cue are absent, since they fell in the
        // muted ticks. Pause, resume and stop are spoken again once the voice is back.
        assertEquals("timerStarted 3 2 1 workout 3 2 1 rest 3 2 1 7 toGop2 workout timerPaused timerResumed timerStopped",
                String.join(" ", voice.clips).replace("audio/en/", "").replace(".mp3", ""));
    }
}
