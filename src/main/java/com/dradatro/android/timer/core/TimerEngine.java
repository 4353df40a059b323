/*
 * Runs a workout countdown from a TimerConfig. The owning service calls onTick once per second,
 * and the engine moves through preparation, work and rest phases, counting sets and repetitions
 * down until none are left. Each change is pushed to the TimerService (remaining time and phase)
 * and to an optional TimerEventListener. Voice cues go out as EventManager events, according to
 * flags read from the view model. start registers for preference changes so those flags stay
 * current, and stop unregisters and resets.
 */
package com.dradatro.android.timer.core;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.dradatro.android.common.util.events.EventManager;
import com.dradatro.android.timer.events.VoiceFeedbackCommandEvent;
import com.dradatro.android.timer.events.VoiceFeedbackNumberEvent;
import com.dradatro.android.timer.events.VoiceFeedbackSetCompletedEvent;
import com.dradatro.android.timer.services.TimerService;
import com.dradatro.android.timer.viewmodel.TimerViewModel;

public class TimerEngine {
    private TimerConfig config;
    /**
     * Milliseconds left in the current phase, lowered by 1000 on each tick.
     */
    private long remainingMs;
    private long elapsedMs;
    private TimerEventListener listener;
    private TimerService service;
    /**
     * For 2 sets and 1 repetition the sequence is 1, 2, 3, 4, 5, then 0. With more repetitions,
     * phase 1 follows the last rest and the cycle restarts at 2.
     */
    private int phase; // 0 stopped, 1 preparation, 2 and 4 workout, 3 and 5 rest
    /**
     * Counts down within one repetition and is refilled from the config for the next one.
     */
    private int setsLeft;
    private int repetitionsLeft;
    private long remainderMs;

    private boolean voiceOnPhase = false;
    private boolean voiceCountdown = false;
    private boolean voiceEndOfSet = false;
    private boolean voiceEndOfRepetition = false;

    /**
     * Kept in a field because SharedPreferences holds its listeners weakly, and unregistering
     * needs the same instance.
     */
    SharedPreferences.OnSharedPreferenceChangeListener prefsListener = new SettingsChangeListener(this);

    /**
     * Copies the four trigger flags from the view-model singleton. Runs at construction and after
     * every preference change.
     */
    public void loadVoiceSettings() {
        voiceOnPhase = TimerViewModel.getInstance().getVoiceFeedbackSettingsViewModel().TriggerModeStarted.get();
        voiceCountdown = TimerViewModel.getInstance().getVoiceFeedbackSettingsViewModel().TriggerModeCountdown.get();
        voiceEndOfSet = TimerViewModel.getInstance().getVoiceFeedbackSettingsViewModel().TriggerEndOfSet.get();
        voiceEndOfRepetition = TimerViewModel.getInstance().getVoiceFeedbackSettingsViewModel().TriggerEndOfRepetition.get();
    }

    public TimerEngine(TimerService service, TimerConfig config) {
        this.service = service;
        this.config = config;

        loadVoiceSettings();

        reset();
    }

    /**
     * Returns to phase 1 with full counts and zero elapsed time. Used at construction, by stop and
     * after the last phase, so a finished timer can run again.
     */
    private void reset() {
        phase = 1;
        remainingMs = config.getPrepDuration();
        setsLeft = config.getSets();
        repetitionsLeft = config.getRepetitions();
        elapsedMs = 0;
        notifyTick(false);
    }

    public void setListener(TimerEventListener listener) {
        this.listener = listener;
        // sync state immediately
        notifyTick(false);
    }

    /**
     * Each call advances the timer by exactly one second. A phase with duration 0 still lasts one
     * tick: remainingMs goes from 0 to -1000, which ends it.
     */
    public void onTick(long systemTimestamp, long duration) {
        remainingMs -= 1000;
        elapsedMs += 1000;

        if (remainingMs > 0) {
            // With countdown cues on, remaining values 3000, 2000 and 1000 announce 3, 2 and 1.
            // The phase end itself takes the other branch.
            if (voiceCountdown && remainingMs <= 3000) {
                EventManager.getInstance().fire(new VoiceFeedbackNumberEvent((int) (remainingMs / 1000)));
            }
            notifyTick(true);
        } else {
            switch (phase) {
                case 1:
                    // preparation ended
                    changePhase(2, config.getWorkDuration());
                    break;
                case 2:
                    // workout of the first set ended
                    changePhase(3, config.getRestDuration());
                    break;
                case 3:
                case 5:
                    // rest ended, set completed
                    setsLeft--;
                    // The last set of a repetition gets no set cue, and the last repetition gets
                    // no repetition cue. onFinished announces the finish instead.
                    if (voiceEndOfSet && setsLeft > 0)
                        EventManager.getInstance().fire(new VoiceFeedbackSetCompletedEvent(0, setsLeft));
                    if (setsLeft == 0) {
                        // all sets of this repetition done
                        repetitionsLeft--;
                        if (voiceEndOfRepetition && repetitionsLeft > 0)
                            EventManager.getInstance().fire(new VoiceFeedbackCommandEvent("repetitionCompleted"));
                        if (repetitionsLeft == 0) {
                            // last repetition done
                            changePhase(0, 0);
                        } else {
                            // preparation for next repetition
                            setsLeft = config.getSets();
                            changePhase(1, config.getPrepDuration());
                        }
                    } else {
                        changePhase(4, config.getWorkDuration());
                    }
                    break;
                case 4:
                    // workout of a following set ended
                    changePhase(5, config.getRestDuration());
                    break;
            }

            // reset runs before onFinished, so the listener has already received a tick with the
            // fresh preparation state when onTimerStopped arrives.
            if (phase == 0) {
                reset();
                onFinished();
            } else {
                notifyTick(false);
            }
        }
    }

    private void onFinished() {
        EventManager.getInstance().fire(new VoiceFeedbackCommandEvent("timerCompleted"));
        if (listener != null) {
            listener.onTimerStopped();
        }
        service.stop(true);
    }

    /**
     * Sets the phase and its full duration and reports both, then fires the phase cue if enabled.
     * Phase 0 has no cue.
     */
    private void changePhase(int newPhase, long duration) {
        this.phase = newPhase;
        remainingMs = duration;
        notifyPhase(newPhase, duration);

        if (voiceOnPhase) {
            switch (newPhase) {
                case 1:
                    EventManager.getInstance().fire(new VoiceFeedbackCommandEvent("prepare"));
                    break;
                case 2:
                case 4:
                    EventManager.getInstance().fire(new VoiceFeedbackCommandEvent("workout"));
                    break;
                case 3:
                case 5:
                    EventManager.getInstance().fire(new VoiceFeedbackCommandEvent("rest"));
                    break;
            }
        }
    }

    public void start() {
        if (listener != null)
            listener.onTimerStarted();
        EventManager.getInstance().fire(new VoiceFeedbackCommandEvent("timerStarted"));
        PreferenceManager.getDefaultSharedPreferences(service).registerOnSharedPreferenceChangeListener(prefsListener);
    }

    public void stop() {
        if (listener != null)
            listener.onTimerStopped();
        EventManager.getInstance().fire(new VoiceFeedbackCommandEvent("timerStopped"));
        PreferenceManager.getDefaultSharedPreferences(service)
                .unregisterOnSharedPreferenceChangeListener(prefsListener);
        changePhase(0, 0);

        reset();
    }

    public void pause() {
        if (listener != null)
            listener.onTimerPaused();
        EventManager.getInstance().fire(new VoiceFeedbackCommandEvent("timerPaused"));
    }

    /**
     * The reported time is what is left from now. With 5000 ms remaining and the next tick due in
     * 400 ms, that tick leaves 4000, so 4000 + 400 = 4400 is passed.
     */
    public void resume(long nextTickDelay) {
        if (listener != null)
            listener.onTimerResumed(remainingMs - 1000 + nextTickDelay);
        EventManager.getInstance().fire(new VoiceFeedbackCommandEvent("timerResumed"));
    }

    public void updateRemainder(long elapsedMillis) {
        // Non-zero only for this one notification. For example, 5000 ms remaining at an elapsed
        // time ending in 250 reports 4750.
        this.remainderMs = remainingMs - (elapsedMillis % 1000);
        notifyTick(false);
        this.remainderMs = 0;
    }

    private void notifyTick(boolean playSound) {
        service.setRemainingTime(remainingMs);
        if (listener != null) {
            listener.onTick(playSound, phase, setsLeft, repetitionsLeft, remainingMs, elapsedMs, remainderMs);
        }
    }

    private void notifyPhase(int mode, long duration) {
        service.setMode(mode);
        if (listener != null) {
            listener.onPhaseChanged(mode, duration);
        }
    }

}
