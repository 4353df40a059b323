/*
 * Phone screen that shows one timer per page in a swipeable pager, fed by a cursor loader over the
 * whole timers table. Timer events from the base activity (tick, phase, start, pause, resume,
 * stop) go only to the fragment on the page now shown. The pager position also decides which menu
 * items show: pages before the final two count as timer pages for this check. The start and pause
 * buttons are set on the activity's own views when the layout has them, and are otherwise passed
 * on to the current timer fragment.
 */
package com.dradatro.android.timer.activities;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager.LoaderCallbacks;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.dradatro.android.common.view.DradatroViewPager;
import com.dradatro.android.timer.R;
import com.dradatro.android.timer.core.TimerConfig;
import com.dradatro.android.timer.fragments.TimerFragment;
import com.dradatro.android.timer.pagers.TimerPagerAdapter;
import com.dradatro.android.timer.provider.TimerContract;
import com.dradatro.android.timer.support.TimerPreferences;
import com.dradatro.android.timer.viewmodel.TimerViewModel;

public class MainPhoneActivity extends BaseMainActivity
		implements LoaderCallbacks<Cursor>, ViewPager.OnPageChangeListener {

	DradatroViewPager pager;
	private LinearLayout timerControls;
	private Button startButton;
	private Button pauseResumeButton;
	private MenuItem editItem;
	private MenuItem deleteItem;
	private TimerPagerAdapter adapter;
	/**
	 * Last page at which the pager came to rest; -1 until the first idle scroll state is handled.
	 */
	int currentPage = -1;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_main_phone);

		pager = (DradatroViewPager) findViewById(R.id.pager);
		timerControls = (LinearLayout) findViewById(R.id.activity_main_timer_controls);
		startButton = (Button) findViewById(R.id.activity_main_start);
		pauseResumeButton = (Button) findViewById(R.id.activity_main_pause_resume);

		// The adapter must be attached before the loader starts, because onLoadFinished hands the
		// cursor to it.
		adapter = new TimerPagerAdapter(this, getSupportFragmentManager());
		pager.setAdapter(adapter);
		pager.setOnPageChangeListener(this);

		initialize();

		// Loader id 0 is the only loader; the callbacks arrive in onCreateLoader and
		// onLoadFinished below.
		getSupportLoaderManager().initLoader(0, null, this);

		refreshUi();
	}

	@Override
	public void onStart() {
		super.onStart();

		// The UI is refreshed again on every start, so state changed while the activity was
		// stopped is picked up.
		refreshUi();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getSupportMenuInflater().inflate(R.menu.activity_main, menu);

		// These stay null until the menu is built, and the menu update methods do nothing while
		// they are null.
		editItem = menu.findItem(R.id.menu_edit);
		deleteItem = menu.findItem(R.id.menu_delete);

		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case R.id.menu_edit:
				editCurrentTimer();
				break;
			case R.id.menu_delete:
				deleteCurrentTimer();
				break;
			case R.id.menu_settings:
				startActivity(new Intent(this, SettingsActivity.class));
				break;
		}

		// Every item, handled or not, also goes to the base class, and its result is what is
		// returned.
		return super.onOptionsItemSelected(item);
	}

	private void editCurrentTimer() {
		Fragment f = getCurrentFragment();
		if (f instanceof TimerFragment) {
			editTimer(((TimerFragment) f).getTimerId());
		}
	}

	private void deleteCurrentTimer() {
		Fragment f = getCurrentFragment();

		if (f instanceof TimerFragment) {
			deleteTimer(((TimerFragment) f).getTimerId());
		}
	}

	/**
	 * Used when a timer is running or a non-timer page is shown: edit and delete are always
	 * hidden, and exactly one of mute and volume-up shows on timer pages. With 5 pages, pages 0 to
	 * 2 pass the check; pages 3 and 4 hide both sound items.
	 */
	final void updateMenuItems() {
		if (editItem != null) {
			editItem.setVisible(false);
			deleteItem.setVisible(false);

			boolean isVoiceFeedbackEnabled =
					TimerViewModel.getInstance().getVoiceFeedbackSettingsViewModel().Enabled.get();

			// The last two pages are left out of the check, so the sound items never show on them.
			if (pager.getCurrentItem() < adapter.getCount() - 2) {
				muteMenuItem.setVisible(!isVoiceFeedbackEnabled);
				volumeUpMenuItem.setVisible(isVoiceFeedbackEnabled);
			} else {
				muteMenuItem.setVisible(false);
				volumeUpMenuItem.setVisible(false);
			}
		}
	}

	/**
	 * Used when no timer is running and a timer page is shown: edit is shown, and both sound items
	 * are always hidden.
	 */
	final void updateMenuItemsForTimer() {
		if (editItem != null) {
			if (pager.getCurrentItem() < adapter.getCount() - 2) {
				editItem.setVisible(true);
				if (adapter != null) {
					// Delete only shows when the count is over 3, so with 3 pages (a single page
					// before the last two) the only timer can't be deleted.
					deleteItem.setVisible(adapter.getCount() > 3);
				}
			}
			muteMenuItem.setVisible(false);
			volumeUpMenuItem.setVisible(false);
		}
	}


	@Override
	public Loader<Cursor> onCreateLoader(int id, Bundle bundle) {
		// Creates a new loader after the initLoader () call
		return new CursorLoader(this, TimerContract.CONTENT_URI, null, null, null, null);
	}

	@Override
	public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
		handleCursorLoaded(loader, cursor);
	}

	public void handleCursorLoaded(Loader<Cursor> loader, Cursor cursor) {
		// Move the cursor to the adapter.
		adapter.swapCursor(cursor);

		// If a timer is active, jump to its position.
		if (TimerPreferences.isTimerActive(this)) {
			// The jump is made without animation, to the position stored by onConfigChanged when
			// the timer was started.
			pager.setCurrentItem(TimerPreferences.getActiveTimerPosition(this), false);
		}

		// The handler gets its message 650 ms after the cursor is swapped in.
		new PagerResetHandler(this).sendEmptyMessageDelayed(0, 650);
	}

	@Override
	public void onLoaderReset(Loader<Cursor> loader) {
		// Just a CursorLoader, do nothing here.
	}

	private Fragment getCurrentFragment() {
		return getFragmentAt(pager.getCurrentItem());
	}

	/**
	 * The fragment is looked up by its tag, rebuilt from the pager id and the adapter's item id.
	 * It is null if the pager has not created that page yet.
	 */
	private Fragment getFragmentAt(int position) {
		return getSupportFragmentManager()
				.findFragmentByTag("android:switcher:" + R.id.pager + ":" + adapter.getItemId(position));
	}

	public void onStartClicked(View view) {
		// Clicks that arrive while the activity is not resumed are ignored.
		if (isResumed()) {
			Fragment f = getCurrentFragment();

			if (f instanceof TimerFragment) {
				// Starting goes through onConfigChanged with the shown fragment's timer, which
				// also stores the pager position.
				onConfigChanged(((TimerFragment) f).getTimer());
			}
		}
	}

	public void onPauseResumeClicked(View view) {
		// The stored paused flag picks the action, so one button toggles between pause and resume.
		if (TimerPreferences.isTimerPaused(this)) {
			resumeTimer();
		} else {
			pauseTimer();
		}
	}

	public void onStopClicked(View view) {
		stopTimer();
	}

	public void refreshUi() {
		// Posted through runOnUiThread so that timer callbacks from other threads can call it.
		runOnUiThread(new PhoneStateRunnable(this));
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		// The pager is at rest.
		if (state == ViewPager.SCROLL_STATE_IDLE) {
			int newPage = pager.getCurrentItem();

			// Check if we were scrolling from a to b.
			if (!TimerPreferences.isTimerActive(this) && currentPage != newPage) {
				// Reset the progress on the fragment we come from.
				Fragment fragment = getFragmentAt(currentPage);
				if (fragment != null && fragment instanceof TimerFragment) {
					((TimerFragment) fragment).resetProgress();
				}

				// Start the progress animation on the new fragment.
				fragment = getCurrentFragment();
				if (fragment instanceof TimerFragment) {
					((TimerFragment) fragment).startProgressAnimation();
				}

				// Update the current page.
				currentPage = newPage;
			}
		}
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int selected) {
		Fragment fragment = getFragmentAt(selected);

		// If the page's fragment isn't created yet, controls and menu are left as they were.
		if (fragment != null) {
			if (fragment instanceof TimerFragment) {
				showTimerControls();
				if (TimerPreferences.isTimerActive(this)) {
					updateMenuItems();
				} else {
					updateMenuItemsForTimer();
				}
			} else {
				hideTimerControls();
				updateMenuItems();
			}
		}
	}

	private void showTimerControls() {
		if (timerControls != null) {
			timerControls.setVisibility(View.VISIBLE);
		}
	}

	private void hideTimerControls() {
		if (timerControls != null) {
			timerControls.setVisibility(View.INVISIBLE);
		}
	}

	final void showPauseButton() {
		// A null button means the layout has no such view, so the fragment shows the button
		// itself; the three methods below work the same way.
		if (pauseResumeButton != null) {
			pauseResumeButton.setText(R.string.pause);
		} else {
			// Forward the message to the active fragment.
			Fragment fragment = getCurrentFragment();
			if (fragment instanceof TimerFragment) {
				((TimerFragment) fragment).showPauseButton();
			}
		}
	}

	final void showResumeButton() {
		if (pauseResumeButton != null) {
			pauseResumeButton.setText(R.string.resume);
		} else {
			// Forward the message to the active fragment.
			Fragment fragment = getCurrentFragment();
			if (fragment instanceof TimerFragment) {
				((TimerFragment) fragment).showResumeButton();
			}
		}
	}

	final void showStartButton() {
		if (startButton != null) {
			startButton.setVisibility(View.VISIBLE);
		} else {
			// Forward the message to the active fragment.
			Fragment fragment = getCurrentFragment();
			if (fragment instanceof TimerFragment) {
				((TimerFragment) fragment).showStartButton();
			}
		}
	}

	final void hideStartButton() {
		if (startButton != null) {
			startButton.setVisibility(View.GONE);
		} else {
			// Forward the message to the active fragment.
			Fragment fragment = getCurrentFragment();
			if (fragment instanceof TimerFragment) {
				((TimerFragment) fragment).hideStartButton();
			}
		}
	}

	@Override
	void setSelectedView(int view) {
		// A negative position is ignored.
		if (view >= 0) {
			pager.setCurrentItem(view, false);
		}
	}

	@Override
	public void onConfigChanged(TimerConfig config) {
		super.onConfigChanged(config);

		// The position is saved after the base class handles the config, so handleCursorLoaded can
		// later return to the running timer's page.
		TimerPreferences.setActiveTimerPosition(this, pager.getCurrentItem());
	}

	@Override
	public void onTick(boolean playSound, int mode, int setsLeft,
					   int repetitionsLeft, long remainingTime, long elapsedTime, long remainder) {
		// Only the fragment on the shown page gets the tick; if another page is shown, the running
		// timer's fragment gets nothing. The event methods below do the same.
		Fragment fragment = getCurrentFragment();

		if (fragment instanceof TimerFragment) {
			((TimerFragment) fragment).onTick(playSound, mode, setsLeft, repetitionsLeft,
					remainingTime, elapsedTime, remainder);
		}
	}

	@Override
	public void onPhaseChanged(int phase, long duration) {
		Fragment fragment = getCurrentFragment();

		if (fragment instanceof TimerFragment) {
			((TimerFragment) fragment).onPhaseChanged(phase, duration);
		}
	}

	@Override
	public void onTimerStarted() {
		Fragment fragment = getCurrentFragment();

		if (fragment instanceof TimerFragment) {
			((TimerFragment) fragment).onTimerStarted();
		}

		refreshUi();
	}

	@Override
	public void onTimerPaused() {
		Fragment fragment = getCurrentFragment();

		if (fragment instanceof TimerFragment) {
			((TimerFragment) fragment).onTimerPaused();
		}

		refreshUi();
	}

	@Override
	public void onTimerResumed(long remainingTime) {
		Fragment fragment = getCurrentFragment();

		if (fragment instanceof TimerFragment) {
			((TimerFragment) fragment).onTimerResumed(remainingTime);
		}

		refreshUi();
	}

	@Override
	public void onTimerStopped() {
		Fragment fragment = getCurrentFragment();

		if (fragment instanceof TimerFragment) {
			((TimerFragment) fragment).onTimerStopped();
		}

		// The UI is refreshed before the base class handles the stop.
		refreshUi();

		super.onTimerStopped();
	}

	@Override
	protected void highlightTimer(long timerId) {
		// The timer id is not used: whatever timer fragment is on the shown page is highlighted.
		Fragment f = getCurrentFragment();

		if (f instanceof TimerFragment) {
			((TimerFragment) f).startHighlightAnimation();
		}
	}

}
