package com.dradatro.android.timer.activities;

import android.app.AlertDialog;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.dradatro.android.timer.R;
import com.dradatro.android.timer.core.TimerConfig;
import com.dradatro.android.timer.editor.Phase;
import com.dradatro.android.timer.editor.TimerController;
import com.dradatro.android.timer.editor.TimerListener;
import com.dradatro.android.timer.fragments.WizardDurationFragment;
import com.dradatro.android.timer.fragments.WizardMainFragment;
import com.dradatro.android.timer.fragments.WizardNumberFragment;
import com.dradatro.android.timer.provider.TimerContract;
import com.dradatro.android.timer.provider.VoiceFeedbackLanguageRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * The wizard over one timer: the row of the long extra "timerId", or a new timer without it. Each
 * phase opens its own page; save writes the timer to the provider.
 */
public class EditTimerActivity extends SherlockFragmentActivity implements TimerController {

    private final List<TimerListener> listeners = new ArrayList<TimerListener>();
    private TimerConfig timer;
    private TimerConfig stored = new TimerConfig();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_timer);

        long timerId = getIntent().getLongExtra("timerId", -1);
        if (timerId != -1) {
            Cursor cursor = getContentResolver().query(TimerContract.buildUri(String.valueOf(timerId)), null, null, null, null);
            TimerConfig config = VoiceFeedbackLanguageRepository.readWorkout(cursor);
            if (cursor != null) cursor.close();
            if (config != null) stored = config;
        }
        if (savedInstanceState == null) {
            timer = stored.copy();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.activity_edit_timer_container, WizardMainFragment.newInstance()).commit();
        } else {
            timer = (TimerConfig) savedInstanceState.getSerializable("timer");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("timer", timer);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getSupportMenuInflater().inflate(R.menu.activity_edit_timer, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_save) {
            VoiceFeedbackLanguageRepository repository = VoiceFeedbackLanguageRepository.getInstance(getApplicationContext());
            if (timer.getId() == 0) {
                timer.setId(repository.insertWorkout(timer));
            } else {
                repository.updateWorkout(timer);
            }
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** Leaving the overview with unsaved changes asks first. */
    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() == 0 && !timer.equals(stored)) {
            new AlertDialog.Builder(this).setMessage(R.string.wizard_discard)
                    .setPositiveButton(R.string.yes, new FinishClickListener(this))
                    .setNegativeButton(R.string.no, new CancelClickListener(this)).show();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public TimerConfig getTimer() {
        return timer;
    }

    @Override
    public void setTimer(TimerConfig timer) {
        this.timer = timer;
        for (TimerListener listener : listeners) {
            listener.onUpdate();
        }
    }

    @Override
    public void addListener(TimerListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(TimerListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void setPhase(Phase phase) {
        Fragment page = phase == Phase.Repetitions || phase == Phase.Sets
                ? WizardNumberFragment.newInstance(phase) : WizardDurationFragment.newInstance(phase);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.activity_edit_timer_container, page).addToBackStack(null).commit();
    }
}
