/*
 * Runs TimerEngine directly inside a service built by Robolectric, with one onTick call per
 * simulated second. One list records both the engine's listener callbacks and, when registered,
 * the voice events posted on the EventManager. Comparing that list as a string checks the order of
 * phases and spoken cues together.
 */
package com.dradatro.android.timer.core;

import static org.junit.Assert.assertEquals;

import com.dradatro.android.common.util.events.Event;
import com.dradatro.android.common.util.events.EventListener;
import com.dradatro.android.common.util.events.EventManager;
import com.dradatro.android.timer.events.VoiceFeedbackCommandEvent;
import com.dradatro.android.timer.events.VoiceFeedbackNumberEvent;
import com.dradatro.android.timer.events.VoiceFeedbackSetCompletedEvent;
import com.dradatro.android.timer.services.TimerService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TimerEngineTest {
    private final List<String> log = new ArrayList<>();
    /**
     * Command events log their command and number events their number. Any other event is read as
     * a set-completed event and logged with a togo prefix.
     */
    private final EventListener<Event> voice = e -> log.add(
            e instanceof VoiceFeedbackCommandEvent ? ((VoiceFeedbackCommandEvent) e).getCommand()
                    : e instanceof VoiceFeedbackNumberEvent ? "" + ((VoiceFeedbackNumberEvent) e).getNumber()
                    : "togo" + ((VoiceFeedbackSetCompletedEvent) e).getNumber());

    private final TimerEventListener listener = new TimerEventListener() {
        public void onTimerStarted() { log.add("started"); }
        public void onTimerPaused() { }
        public void onTimerResumed(long remainingTime) { }
        public void onTimerStopped() { log.add("stopped"); }
        // Durations are logged in whole seconds, so 3000 ms reads as 3.
        public void onPhaseChanged(int mode, long duration) { log.add("phase" + mode + "/" + duration / 1000); }
        public void onTick(boolean playSound, int mode, int setsLeft, int repetitionsLeft, long remainingTime, long elapsedTime, long remainder) { }
    };

    /** Runs the timer to its end, one tick a second; returns the number of ticks. */
    private int run(TimerConfig config) {
        // Stored in the field so the @After method can destroy it; every test calls run.
        service = Robolectric.buildService(TimerService.class).create();
        TimerEngine engine = new TimerEngine(service.get(), config);
        engine.setListener(listener);
        engine.start();
        int ticks = 0;
        // Ends once the listener has logged stopped. The count lets a test compare ticks with the
        // config's total seconds.
        while (!log.contains("stopped")) {
            engine.onTick(0, 0);
            ticks++;
        }
        return ticks;
    }

    private ServiceController<TimerService> service;

    @After
    public void unregister() {
        // The EventManager is a shared instance, so the voice listener is removed here to keep it
        // out of later tests.
        service.destroy();
        EventManager.getInstance().unregister(voice, Event.class);
    }

    @Test
    public void phasesRunThroughSetsAndRepetitionsWithRestAfterTheLastSet() {
        int ticks = run(new TimerConfig(1, "t", 2000, 3000, 1000, 2, 2));
        // (2 + (3 + 1) × 2) × 2 = 20 ticks, one for each second of the run.
        assertEquals((2 + (3 + 1) * 2) * 2, ticks);
        // Starting raises no phase change for the first preparation. The second repetition's
        // preparation shows as phase1/2, and phase0/0 comes just before stopped.
        assertEquals("[started, phase2/3, phase3/1, phase4/3, phase5/1, phase1/2, phase2/3, phase3/1, phase4/3, phase5/1, phase0/0, stopped]", log.toString());
    }

    @Test
    public void voiceEventsCountDownAndAnnounceSetsAndRepetitions() {
        EventManager.getInstance().register(Event.class, voice, null);
        run(new TimerConfig(1, "t", 4000, 1000, 1000, 2, 2));
        // The 4 s preparation counts down 3, 2, 1. togo1 follows the first set's rest. The second
        // set's rest is followed by repetitionCompleted and then prepare. The run ends with
        // timerCompleted.
        assertEquals("[started, timerStarted, 3, 2, 1, phase2/1, workout, phase3/1, rest, togo1, phase4/1, workout, phase5/1, rest,"
                + " repetitionCompleted, phase1/4, prepare, 3, 2, 1, phase2/1, workout, phase3/1, rest, togo1, phase4/1, workout,"
                + " phase5/1, rest, phase0/0, timerCompleted, stopped]", log.toString());
    }
}
