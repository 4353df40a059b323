package com.dradatro.android.timer.activities;

import android.annotation.TargetApi;
import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.ViewTreeObserver;
import android.widget.HorizontalScrollView;

import com.actionbarsherlock.view.Menu;
import com.dradatro.android.timer.R;
import com.dradatro.android.timer.core.TimerEventListener;
import com.dradatro.android.timer.fragments.AddTimerFragment;
import com.dradatro.android.timer.fragments.CrossPromoFragment;
import com.dradatro.android.timer.fragments.TimerTabletFragment;
import com.dradatro.android.timer.provider.TimerContract;
import com.dradatro.android.timer.support.TimerPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * This annotation only silences lint; it adds no runtime API check.
 */
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class MainTabletActivity extends BaseMainActivity {
    /**
     * Timers sit side by side in this scroller; scrollToFragment centres one of them.
     */
    private HorizontalScrollView scroller;

    // We use this hash map to keep track of which timer fragments should be added, removed or re used
    // The value will contain a flag that tells us the current state ... if a value is true after syncing, leave
    // the fragment there, if it's false, something has changed and we remove it
    private HashMap<String, Boolean> fragmentStates = new HashMap<String, Boolean>();

    // The table observer that will observe the timers table
    private final ContentObserver tableObserver = new TimerContentObserver(this, new Handler());

    /**
     * Set by TabletLayoutListener on the first layout pass.
     */
    boolean initialLayoutDone = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main_tablet);

        scroller = (HorizontalScrollView) findViewById(R.id.activity_main_tablet_scroller);

        initialize();

        // The timer fragments and the fixed fragments live in separate containers. The tag check
        // in addFixedFragments keeps recreation from adding the fixed ones twice.
        syncTimerFragments();

        addFixedFragments();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Register the observer.
        getContentResolver().registerContentObserver(TimerContract.CONTENT_URI, false, tableObserver);
        // Timers added or deleted while the observer was off (e.g. in the editor) are synced here.
        syncTimerFragments();

        // If a timer is running when this activity is started, scroll its view layout into view.
        final TimerTabletFragment activeFragment = getActiveTimerFragment();
        if (TimerPreferences.isTimerActive(this)) {
            if (activeFragment != null) {

                // Scroll to the position once the layout has been done.
                final ViewTreeObserver vto = activeFragment.getView().getViewTreeObserver();

                // Widths and positions are zero before layout, so scrolling waits for a global
                // layout pass.
                vto.addOnGlobalLayoutListener(new TabletLayoutListener(this, activeFragment));
            }
        }
    }

    /**
     * The fragment must be non-null and have a view. Example: left 1200, width 400, scroller width
     * 1000 gives x = 1200 - 500 + 200 = 900, which puts the fragment's centre at the scroller's
     * middle.
     */
    void scrollToFragment(final Fragment fragment, final boolean smooth) {
        final int width = fragment.getView().getWidth();
        final int left = fragment.getView().getLeft() - scroller.getWidth() / 2;
        final int x = left + (width / 2);
        if (smooth) {
            scroller.smoothScrollTo(x, scroller.getScrollY());
        } else {
            scroller.scrollTo(x, scroller.getScrollY());
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        // Unregistering here matches the registration in onStart.
        getContentResolver().unregisterContentObserver(tableObserver);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getSupportMenuInflater().inflate(R.menu.activity_main_tablet, menu);
        boolean result = super.onCreateOptionsMenu(menu);
        // Refreshing here updates the menu items, which exist only once the menu is created.
        refreshUi();
        return result;
    }

    private void addFixedFragments() {
        if (getSupportFragmentManager().findFragmentByTag("fragment_add_timer") == null) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.setCustomAnimations(R.anim.slide_in_top,
                    R.anim.slide_out_bottom,
                    R.anim.slide_in_top,
                    R.anim.slide_out_bottom);
            ft.add(R.id.activity_main_tablet_container_other, AddTimerFragment.newInstance(), "fragment_add_timer");
            ft.add(R.id.activity_main_tablet_container_other, CrossPromoFragment.newInstance(), "fragment_cross_promo");
            ft.commit();
        }
    }

    /**
     * Synchronizes timer fragments to current timer data.
     */
    final void syncTimerFragments() {
        // We set all fragments to false, so we know after we synced those still set to true are left here,
        // those set to false need to be removed.
        for (Map.Entry<String, Boolean> i : fragmentStates.entrySet()) {
            i.setValue(false);
        }

        // Get a fresh cursor ...
        final Cursor timers = getContentResolver().query(TimerContract.CONTENT_URI, null, null, null, null);

        // ... and cycle through it and add the fragments (where needed)
        final FragmentTransaction tx = getSupportFragmentManager().beginTransaction();

        tx.setCustomAnimations(R.anim.slide_in_top,
                R.anim.slide_out_bottom,
                R.anim.slide_in_top,
                R.anim.slide_out_bottom);

        long id;
        // The map starts empty after recreation. hasTimerFragment asks the fragment manager, so
        // restored fragments are re-marked true rather than added again.
        for (timers.moveToFirst(); !timers.isAfterLast(); timers.moveToNext()) {
            // Throws IllegalArgumentException if the cursor has no "_id" column.
            id = timers.getLong(timers.getColumnIndexOrThrow("_id"));

            if (!hasTimerFragment(id)) {
                tx.add(R.id.activity_main_tablet_container_timer,
                        TimerTabletFragment.newInstance(id),
                        getTimerFragmentTag(id));
                fragmentStates.put(getTimerFragmentTag(id), true);
            } else {
                fragmentStates.put(getTimerFragmentTag(id), true);
            }
        }
        timers.close();

        // After we added what was missing we remove the fragments not needed anymore
        ArrayList<String> fragmentsToRemove = new ArrayList<String>();
        for (Map.Entry<String, Boolean> i : fragmentStates.entrySet()) {
            if (!i.getValue()) {
                tx.remove(getSupportFragmentManager().findFragmentByTag(i.getKey()));
                fragmentsToRemove.add(i.getKey());
            }
        }

        // Clean up the hash map, we don't want to keep those we don't have anymore
        for (String i : fragmentsToRemove) {
            fragmentStates.remove(i);
        }

        // This commits even after state is saved, so it can run from the table observer. Changes
        // lost that way are redone by the sync in the next onCreate.
        tx.commitAllowingStateLoss();
    }

    private String getTimerFragmentTag(final long timerId) {
        // Example: id 7 gives "fragment_timer_7". Adding, lookup and the active-timer helpers all
        // depend on this one format.
        return "fragment_timer_" + timerId;
    }

    private boolean hasTimerFragment(final long timerId) {
        return getSupportFragmentManager().findFragmentByTag(getTimerFragmentTag(timerId)) != null;
    }

    @Override
    public void onTick(boolean playSound, int mode, int setsLeft, int repetitionsLeft,
                       long remainingTime, long elapsedTime, long remainder) {
        if (getActiveTimerListener() != null) {
            getActiveTimerListener().onTick(playSound, mode, setsLeft, repetitionsLeft,
                    remainingTime, elapsedTime, remainder);
        }
    }

    @Override
    public void onPhaseChanged(int phase, long duration) {
        if (getActiveTimerListener() != null) {
            getActiveTimerListener().onPhaseChanged(phase, duration);
        }
    }

    @Override
    public void onTimerStarted() {
        if (getActiveTimerListener() != null) {
            getActiveTimerListener().onTimerStarted();
        }

        // Refresh all fragments.
        for (Map.Entry<String, Boolean> i : fragmentStates.entrySet()) {
            final TimerTabletFragment f = (TimerTabletFragment) getSupportFragmentManager().findFragmentByTag(i.getKey());
            if (f != null) {
                f.refresh();
            }
        }

        // Show the curtain.
        final AddTimerFragment f = (AddTimerFragment) getSupportFragmentManager().findFragmentByTag("fragment_add_timer");
        if (f != null) {
            f.showCurtain();
        }

        // This relies on the active timer's fragment existing and having a view.
        scrollToFragment(getActiveTimerFragment(), true);
        // A menu without a visible item is taken off the action bar, so it is built anew to show
        // the mute or volume item.
        supportInvalidateOptionsMenu();
        refreshUi();
    }

    @Override
    public void onTimerPaused() {
        if (getActiveTimerListener() != null) {
            getActiveTimerListener().onTimerPaused();
        }

        refreshUi();
    }

    @Override
    public void onTimerResumed(long remainingTime) {
        if (getActiveTimerListener() != null) {
            getActiveTimerListener().onTimerResumed(remainingTime);
        }

        refreshUi();
    }

    @Override
    public void onTimerStopped() {
        if (getActiveTimerListener() != null) {
            getActiveTimerListener().onTimerStopped();
        }

        // Refresh all fragments.
        for (Map.Entry<String, Boolean> i : fragmentStates.entrySet()) {
            final TimerTabletFragment f = (TimerTabletFragment)
                    getSupportFragmentManager().findFragmentByTag(i.getKey());

            if (f != null) {
                f.refresh();
            }
        }

        // Hide the curtain.
        final AddTimerFragment f =
                (AddTimerFragment) getSupportFragmentManager().findFragmentByTag("fragment_add_timer");
        if (f != null) {
            f.hideCurtain();
        }

        refreshUi();

        super.onTimerStopped();
    }

    /**
     * Returns null when no fragment exists for the stored active id.
     */
    private TimerEventListener getActiveTimerListener() {
        final long activeTimer = TimerPreferences.getActiveTimerId(this);
        return (TimerEventListener)
                getSupportFragmentManager().findFragmentByTag(getTimerFragmentTag(activeTimer));
    }

    private TimerTabletFragment getActiveTimerFragment() {
        final long activeTimer = TimerPreferences.getActiveTimerId(this);
        return (TimerTabletFragment)
                getSupportFragmentManager().findFragmentByTag(getTimerFragmentTag(activeTimer));
    }

    public void refreshUi() {
        runOnUiThread(new TabletStateRunnable(this));
    }

    @Override
    protected void highlightTimer(long timerId) {
        // Get the relevant fragment.
        final TimerTabletFragment f = (TimerTabletFragment)
                getSupportFragmentManager().findFragmentByTag(getTimerFragmentTag(timerId));

        // Highlight the view.
        if (f != null) {
            f.startHighlightAnimation();
        }
    }

}
