/*
 * Phone screen for one stored timer: it loads the timer's configuration from a content provider,
 * shows its durations and counts, and mirrors a running countdown delivered through
 * TimerEventListener callbacks. onAttach reads the id, registers with a MainPhoneActivity host and
 * starts observing the timer's URI; onActivityCreated loads the timer; onDetach undoes the
 * registrations. Tick and phase callbacks hand their view updates to the UI thread as runnables
 * built with this fragment, while start, pause and resume drive the progress view directly and are
 * logged to analytics.
 */
package com.dradatro.android.timer.fragments;

import android.app.Activity;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockFragment;
import com.dradatro.android.timer.R;
import com.dradatro.android.timer.activities.MainPhoneActivity;
import com.dradatro.android.timer.activities.TimerCallbacks;
import com.dradatro.android.timer.core.TimerConfig;
import com.dradatro.android.timer.core.TimerConfigListener;
import com.dradatro.android.timer.core.TimerEventListener;
import com.dradatro.android.timer.provider.TimerContract;
import com.dradatro.android.timer.provider.VoiceFeedbackLanguageRepository;
import com.dradatro.android.timer.ui.ModePieProgressView;
import com.dradatro.android.timer.support.TimerAnalytics;
import com.dradatro.android.timer.support.TimerPreferences;
import com.dradatro.android.timer.support.TimerUtils;

public class TimerFragment extends SherlockFragment implements TimerCallbacks, TimerEventListener {

    TextView repetitionsText;
    TextView setsText;
    private TextView totalText;
    TextView remainingText;
    private TextView restTimeText;
    private TextView workoutTimeText;
    TextView currentModeTimeText;
    TextView currentModeText;
    private View adPlaceholder;

    ModePieProgressView progress;
    private Button startButton;
    private Button pauseResumeButton;

    private long timerId;
    private TimerConfig timer;

    /**
     * Kept so that a visibility change made before onCreateView is applied once the placeholder
     * exists.
     */
    private boolean adVisible = false;

    /**
     * Guards updateViews, which loadTimer may call before or after the view exists.
     */
    private boolean viewCreated = false;

    /**
     * new Handler() binds to the looper of the thread constructing the fragment, so change
     * notifications for the timer URI are delivered on that thread.
     */
    private final ContentObserver timerObserver = new TimerContentObserver(this, new Handler());

    public static TimerFragment newInstance(long timerId) {
        TimerFragment fragment = new TimerFragment();
        Bundle args = new Bundle();
        // onAttach reads this key, so the fragment must be created through newInstance.
        args.putLong("timer.id", timerId);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_timer, container, false);

        repetitionsText = (TextView) view.findViewById(R.id.fragment_timer_repetitions);
        setsText = (TextView) view.findViewById(R.id.fragment_timer_sets);
        totalText = (TextView) view.findViewById(R.id.fragment_timer_total);
        remainingText = (TextView) view.findViewById(R.id.fragment_timer_remaining);
        restTimeText = (TextView) view.findViewById(R.id.fragment_timer_rest_time);
        workoutTimeText = (TextView) view.findViewById(R.id.fragment_timer_workout_time);
        currentModeTimeText = (TextView) view.findViewById(R.id.fragment_timer_current_mode_time);
        currentModeText = (TextView) view.findViewById(R.id.fragment_timer_current_mode);
        progress = (ModePieProgressView) view.findViewById(R.id.fragment_timer_progress);
        startButton = (Button) view.findViewById(R.id.activity_main_start);
        pauseResumeButton = (Button) view.findViewById(R.id.activity_main_pause_resume);
        adPlaceholder = view.findViewById(R.id.fragment_timer_ad_placeholder);

        // The layout may lack the placeholder; when it is present, the stored adVisible flag
        // decides its first visibility.
        if (adPlaceholder != null) {
            adPlaceholder.setVisibility(adVisible ? View.VISIBLE : View.GONE);
        }

        viewCreated = true;

        // On first creation the timer is still null here, because loadTimer runs later in
        // onActivityCreated; a recreated view shows the previously loaded timer at once.
        updateViews(timer);

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        loadTimer();
    }

    final void loadTimer() {
        // Queries the single-timer URI, parses the cursor and closes it before any view is
        // touched; if no timer comes back, timer stays null and updateViews does nothing.
        Uri uri = TimerContract.buildUri(String.valueOf(timerId));
        Cursor cursor = getActivity().getContentResolver().query(uri, null, null, null, null);
        timer = VoiceFeedbackLanguageRepository.readWorkout(cursor);
        cursor.close();

        updateViews(timer);
    }

    /**
     * Needs both a loaded timer and a created view, so whichever of onCreateView and loadTimer
     * runs last fills in the screen.
     */
    private void updateViews(TimerConfig timer) {
        if (timer != null && viewCreated) {
            totalText.setText(TimerUtils.formatDuration(timer.getTotalDuration()));
            restTimeText.setText(TimerUtils.formatDuration(timer.getRestDuration()));
            workoutTimeText.setText(TimerUtils.formatDuration(timer.getWorkDuration()));

            // show the timer's initial state before it runs
            onTick(false, 1, timer.getSets(), timer.getRepetitions(), timer.getPrepDuration(), 0, 0);

            // Only when preferences say a timer is running and it is this one does the host reset
            // its countdown and bind the timer service; the host must be both a
            // TimerConfigListener and a MainPhoneActivity for these casts.
            if (TimerPreferences.isTimerActive(getActivity()) && TimerPreferences.getActiveTimerId(getActivity()) == timer.getId()) {
                ((TimerConfigListener) getActivity()).onCountdownReset();
                ((MainPhoneActivity) getActivity()).bindTimerService();
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        if (activity instanceof MainPhoneActivity) {
            ((MainPhoneActivity) activity).addTimerCallbacks(this);
        }

        // Read here, before onCreate, so the id is ready for the observer registration below and
        // for loadTimer.
        timerId = getArguments().getLong("timer.id");

        // notifyForDescendants is true, so changes reported for URIs beneath this timer's URI also
        // reach the observer.
        activity.getContentResolver().registerContentObserver(TimerContract.buildUri(String.valueOf(timerId)), true, timerObserver);
    }

    @Override
    public void onDetach() {
        super.onDetach();

        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing() && activity instanceof MainPhoneActivity) {
            ((MainPhoneActivity) activity).removeTimerCallbacks(this);
        }

        getActivity().getContentResolver().unregisterContentObserver(timerObserver);
    }

    /**
     * progress is assigned in onCreateView, so these progress methods must only be called after
     * the view exists.
     */
    public void resetProgress() {
        progress.reset();
    }

    public void startProgressAnimation() {
        progress.startSelectedAnimation();
    }

    public long getTimerId() {
        return timerId;
    }

    public TimerConfig getTimer() {
        return timer;
    }

    public void startHighlightAnimation() {
        progress.startSelectedAnimation(true);
    }

    /**
     * The button methods tolerate a missing view or a layout without the button.
     */
    public void showPauseButton() {
        if (pauseResumeButton != null) {
            pauseResumeButton.setText(R.string.pause);
        }
    }

    public void showResumeButton() {
        if (pauseResumeButton != null) {
            pauseResumeButton.setText(R.string.resume);
        }
    }

    public void showStartButton() {
        if (startButton != null) {
            startButton.setVisibility(View.VISIBLE);
        }
    }

    public void hideStartButton() {
        if (startButton != null) {
            startButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onTick(boolean playSound, int phase, int setsLeft, int repetitionsLeft, long remainingTime, long elapsedTime, long remainder) {
        if (timer != null && getActivity() != null) {
            // Example: a total duration of 300000 and an elapsed time of 45000 give totalRemaining
            // 255000, the overall time left.
            long totalRemaining = timer.getTotalDuration() - elapsedTime;

            // Animations are restored only for a positive remainder and only on a thread with a
            // Looper, since this call runs on the calling thread instead of going through
            // runOnUiThread.
            if (remainder > 0 && Looper.myLooper() != null) {
                progress.restoreAnimations(phase, remainder, TimerPreferences.isTimerPaused(getActivity()), timer);
            }

            // runOnUiThread runs the runnable at once when already on the UI thread and posts it
            // otherwise.
            getActivity().runOnUiThread(new TimerUpdateRunnable(this, playSound, repetitionsLeft, setsLeft, phase, totalRemaining, remainingTime));
        }
    }

    @Override
    public void onPhaseChanged(int nextPhase, long nextPhaseDuration) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new TimerCommandRunnable(this, nextPhase, nextPhaseDuration));
        }
    }

    @Override
    public void onTimerStarted() {
        // Assumes the timer has been loaded; the progress view starts with the timer's preparation
        // duration.
        TimerAnalytics.trackTimerStart(timer.getTotalDuration());
        progress.startPreparation(timer.getPrepDuration());
    }

    @Override
    public void onTimerPaused() {
        TimerAnalytics.trackTimerPause();
        progress.pause();
    }

    @Override
    public void onTimerResumed(long remainingTime) {
        TimerAnalytics.trackTimerResume();
        progress.resume(remainingTime);
    }

    @Override
    public void onTimerStopped() {
        TimerAnalytics.trackTimerStop();
    }

    /**
     * The flag is stored first, so a later onCreateView applies it even when the placeholder does
     * not exist yet.
     */
    @Override
    public void setAdVisible(boolean isAdVisible) {
        this.adVisible = isAdVisible;
        if (adPlaceholder != null) {
            adPlaceholder.setVisibility(this.adVisible ? View.VISIBLE : View.GONE);
        }
    }
}
