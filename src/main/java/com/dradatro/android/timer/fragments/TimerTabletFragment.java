/*
 * Tablet panel for one stored timer that adds a title, start, pause/resume, stop, edit, delete and
 * overflow buttons and a fading curtain to the phone screen's displays. onAttach reads the id,
 * registers with a BaseMainActivity host, keeps a TimerConfigListener host as callbacks and
 * observes the timer's URI; onActivityCreated loads and shows the timer; onDetach reverses these
 * and also unregisters from the EventManager. refreshUi posts a state runnable to the UI thread on
 * resume and when the countdown pauses or resumes, while tick and phase callbacks post their own
 * update runnables.
 */
package com.dradatro.android.timer.fragments;

import android.animation.Animator;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockFragment;
import com.dradatro.android.common.util.events.EventManager;
import com.dradatro.android.common.util.events.SubscribedEvent;
import com.dradatro.android.timer.R;
import com.dradatro.android.timer.activities.BaseMainActivity;
import com.dradatro.android.timer.activities.EditTimerActivity;
import com.dradatro.android.timer.activities.MainPhoneActivity;
import com.dradatro.android.timer.activities.TimerCallbacks;
import com.dradatro.android.timer.core.TimerConfig;
import com.dradatro.android.timer.core.TimerConfigListener;
import com.dradatro.android.timer.core.TimerEventListener;
import com.dradatro.android.timer.provider.TimerContract;
import com.dradatro.android.timer.provider.VoiceFeedbackLanguageRepository;
import com.dradatro.android.timer.ui.ModePieProgressView;
import com.dradatro.android.timer.ui.TooltipUtils;
import com.dradatro.android.timer.support.TimerAnalytics;
import com.dradatro.android.timer.support.TimerPreferences;
import com.dradatro.android.timer.support.TimerUtils;

/**
 * TargetApi only silences lint for Honeycomb-level calls such as View.animate in fadeIn and
 * fadeOut; it adds no runtime check.
 */
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class TimerTabletFragment extends SherlockFragment implements TimerCallbacks, TimerEventListener {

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
    private TextView titleText;

    Button startButton;
    Button pauseResumeButton;
    Button stopButton;
    Button editButton;
    Button deleteButton;
    Button overflowButton;

    /**
     * May be absent from the layout, which fadeIn and fadeOut both check.
     */
    View curtain;

    private long timerId;
    /**
     * Null until loadTimer finds the row; openEditor, deleteTimer and onTimerStarted read it
     * unchecked, so they need a loaded timer.
     */
    TimerConfig timer;

    private View rootView;
    private boolean adVisible = false;

    /**
     * Bound through new Handler() to the looper of the constructing thread; registered in onAttach
     * and unregistered in onDetach.
     */
    private final ContentObserver timerObserver = new TimerTabletContentObserver(this, new Handler());

    /**
     * Set only when the host implements TimerConfigListener; otherwise it stays null.
     */
    TimerConfigListener callbacks;

    public static TimerTabletFragment newInstance(long timerId) {
        TimerTabletFragment fragment = new TimerTabletFragment();
        Bundle args = new Bundle();
        args.putLong("timer.id", timerId);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reads the title, stop, edit, delete, overflow and curtain views that TimerFragment does
        // not; all the buttons get listeners without null checks, so the layout must provide them.
        rootView = inflater.inflate(R.layout.fragment_timer, container, false);

        repetitionsText = (TextView) rootView.findViewById(R.id.fragment_timer_repetitions);
        setsText = (TextView) rootView.findViewById(R.id.fragment_timer_sets);
        totalText = (TextView) rootView.findViewById(R.id.fragment_timer_total);
        remainingText = (TextView) rootView.findViewById(R.id.fragment_timer_remaining);
        restTimeText = (TextView) rootView.findViewById(R.id.fragment_timer_rest_time);
        workoutTimeText = (TextView) rootView.findViewById(R.id.fragment_timer_workout_time);
        currentModeTimeText = (TextView) rootView.findViewById(R.id.fragment_timer_current_mode_time);
        currentModeText = (TextView) rootView.findViewById(R.id.fragment_timer_current_mode);
        progress = (ModePieProgressView) rootView.findViewById(R.id.fragment_timer_progress);
        titleText = (TextView) rootView.findViewById(R.id.fragment_timer_title);
        startButton = (Button) rootView.findViewById(R.id.fragment_timer_start);
        pauseResumeButton = (Button) rootView.findViewById(R.id.fragment_timer_pause_resume);
        stopButton = (Button) rootView.findViewById(R.id.fragment_timer_stop);
        editButton = (Button) rootView.findViewById(R.id.fragment_timer_edit);
        deleteButton = (Button) rootView.findViewById(R.id.fragment_timer_delete);
        overflowButton = (Button) rootView.findViewById(R.id.fragment_timer_overflow);

        // Tooltips are set up only for start, pause/resume and stop.
        TooltipUtils.setup(startButton);
        TooltipUtils.setup(pauseResumeButton);
        TooltipUtils.setup(stopButton);

        curtain = rootView.findViewById(R.id.fragment_timer_curtain);

        startButton.setOnClickListener(new SelectedItemClickListener(this));
        pauseResumeButton.setOnClickListener(new ToggleStartClickListener(this));
        stopButton.setOnClickListener(new StopClickListener(this));
        editButton.setOnClickListener(new EditClickListener(this));
        deleteButton.setOnClickListener(new DeleteClickListener(this));

        // Edit and delete start out hidden in this panel.
        editButton.setVisibility(View.GONE);
        deleteButton.setVisibility(View.GONE);

        // The overflow listener gets a context wrapped in Theme_Dradatro_Timer rather than the
        // bare activity.
        ContextThemeWrapper context = new ContextThemeWrapper(getActivity(), R.style.Theme_Dradatro_Timer);
        overflowButton.setOnClickListener(new OverflowMenuClickListener(this, context));

        adPlaceholder = rootView.findViewById(R.id.fragment_timer_ad_placeholder);

        if (adPlaceholder != null) {
            adPlaceholder.setVisibility(adVisible ? View.VISIBLE : View.GONE);
        }

        return rootView;
    }

    /**
     * Passes the loaded timer's id under the timerId extra.
     */
    final void openEditor() {
        final Intent intent = new Intent(getActivity(), EditTimerActivity.class);
        intent.putExtra("timerId", timer.getId());
        startActivity(intent);
    }

    /**
     * Does nothing unless the host is a BaseMainActivity, which then receives this timer's id
     * through confirmDeleteTimer.
     */
    final void deleteTimer() {
        FragmentActivity activity = getActivity();
        if (activity != null && activity instanceof BaseMainActivity) {
            ((BaseMainActivity) activity).confirmDeleteTimer(timer.getId());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Skips the progress animation on every resume; refresh() passes false instead.
        refreshUi(true);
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
        Uri uri = TimerContract.buildUri(String.valueOf(timerId));
        Cursor cursor = getActivity().getContentResolver().query(uri, null, null, null, null);
        timer = VoiceFeedbackLanguageRepository.readWorkout(cursor);
        cursor.close();

        // If no timer is found, the panel stays as inflated, with no title or durations.
        if (timer != null) {

            // A null or empty name falls back to the unnamed string; either way the title is
            // upper-cased.
            if (timer.getName() != null && !timer.getName().equals("")) {
                titleText.setText(timer.getName().toUpperCase());
            } else {
                titleText.setText(getString(R.string.unnamed).toUpperCase());
            }

            totalText.setText(TimerUtils.formatDuration(timer.getTotalDuration()));
            restTimeText.setText(TimerUtils.formatDuration(timer.getRestDuration()));
            workoutTimeText.setText(TimerUtils.formatDuration(timer.getWorkDuration()));

            // show the timer's initial state before it runs
            onTick(false, 1, timer.getSets(), timer.getRepetitions(), timer.getPrepDuration(), 0, 0);

            // Three cases: this timer is the active one, so the host resets its countdown; no
            // timer is active, so message 0 goes after 850 ms to a handler built with this
            // fragment; another timer is active, so nothing more happens.
            if (TimerPreferences.isTimerActive(getActivity()) && TimerPreferences.getActiveTimerId(getActivity()) == timer.getId()) {
                ((TimerConfigListener) getActivity()).onCountdownReset();
            } else if (!TimerPreferences.isTimerActive(getActivity())) {
                new TimerTabletHandler(this).sendEmptyMessageDelayed(0, 850);
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        if (activity instanceof BaseMainActivity) {
            ((BaseMainActivity) activity).addTimerCallbacks(this);
        }

        if (activity instanceof TimerConfigListener) {
            callbacks = (TimerConfigListener) activity;
        }

        timerId = getArguments().getLong("timer.id");

        // Unlike the phone fragment, notifyForDescendants is false here, so only changes reported
        // for this exact URI reach the observer.
        activity.getContentResolver().registerContentObserver(TimerContract.buildUri(String.valueOf(timerId)), false, timerObserver);
    }

    @Override
    public void onDetach() {
        super.onDetach();

        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing() && activity instanceof BaseMainActivity) {
            ((BaseMainActivity) activity).removeTimerCallbacks(this);
        }

        getActivity().getContentResolver().unregisterContentObserver(timerObserver);
        // Also removes this fragment's SubscribedEvent registration from the EventManager
        // singleton.
        EventManager.getInstance().unregister(this, SubscribedEvent.class);
    }

    public void startHighlightAnimation() {
        progress.startSelectedAnimation(true);
    }

    /**
     * Same refresh as onResume's, but with the animation.
     */
    public void refresh() {
        refreshUi(false);
    }

    /**
     * Does nothing while detached; the activity is read once, so the runnable gets the same
     * instance that posts it.
     */
    public void refreshUi(boolean skipAnimation) {
        if (getActivity() != null) {
            Activity activity = getActivity();
            //noinspection ConstantConditions
            activity.runOnUiThread(new TimerTabletStateRunnable(this, activity, skipAnimation));
        }
    }

    /**
     * Created per instance with this fragment; fadeIn reports to fadeInListener throughout, while
     * fadeOut ends with fadeOutListener.
     */
    private Animator.AnimatorListener fadeOutListener = new HideAnimatorListener(this);
    private Animator.AnimatorListener fadeInListener = new ShowAnimatorListener(this);

    /**
     * Makes the curtain visible, snaps its alpha to 0 with a zero-length animation, then animates
     * it to fully opaque over 500 ms with ease-in-out timing.
     */
    final void fadeIn() {
        if (curtain != null) {
            curtain.setVisibility(View.VISIBLE);
            curtain.animate().alpha(0).setDuration(0).setListener(fadeInListener).start();
            curtain.animate().alpha(1).setDuration(500).setInterpolator(new AccelerateDecelerateInterpolator()).setListener(fadeInListener).start();
        }
    }

    /**
     * Mirror of fadeIn: snaps alpha to 1, then animates to transparent over 500 ms without
     * changing visibility itself.
     */
    final void fadeOut() {
        if (curtain != null) {
            curtain.animate().alpha(1).setDuration(0).setListener(fadeInListener).start();
            curtain.animate().alpha(0).setDuration(500).setInterpolator(new AccelerateDecelerateInterpolator()).setListener(fadeOutListener).start();
        }
    }

    @Override
    public void onTick(boolean playSound, int phase, int setsLeft, int repetitionsLeft, long remainingTime, long elapsedTime, long remainder) {
        if (timer != null && getActivity() != null) {
            // Example: a total of 600000 with 120000 elapsed leaves totalRemaining at 480000.
            long totalRemaining = timer.getTotalDuration() - elapsedTime;

            // Restores animations only for a positive remainder and only on a thread with a
            // Looper; the text update always goes through runOnUiThread.
            if (remainder > 0 && Looper.myLooper() != null) {
                progress.restoreAnimations(phase, remainder, TimerPreferences.isTimerPaused(getActivity()), timer);
            }

            getActivity().runOnUiThread(new TimerTabletUpdateRunnable(this, playSound, repetitionsLeft, setsLeft, phase, totalRemaining, remainingTime));
        }
    }

    @Override
    public void onPhaseChanged(int nextPhase, long nextPhaseDuration) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new TimerActionRunnable(this, nextPhase, nextPhaseDuration));
        }
    }

    @Override
    public void onTimerStarted() {
        // Requires a loaded timer; the progress view starts with its preparation duration.
        TimerAnalytics.trackTimerStart(timer.getTotalDuration());
        progress.startPreparation(timer.getPrepDuration());
    }

    @Override
    public void onTimerPaused() {
        TimerAnalytics.trackTimerPause();
        // Unlike the phone fragment, pause and resume also rebuild the button state, with
        // animation, through refresh.
        progress.pause();
        refresh();
    }

    @Override
    public void onTimerResumed(long remainingTime) {
        TimerAnalytics.trackTimerResume();
        progress.resume(remainingTime);
        refresh();
    }

    @Override
    public void onTimerStopped() {
        TimerAnalytics.trackTimerStop();
    }

    @Override
    public void setAdVisible(boolean isAdVisible) {
        // The flag is stored first, so onCreateView applies it when the placeholder does not exist
        // yet.
        adVisible = isAdVisible;
        if (adPlaceholder != null) {
            adPlaceholder.setVisibility(adVisible ? View.VISIBLE : View.GONE);
        }
    }
}
