/*
 * Runs a workout timer as a foreground service. start creates a TimerEngine for the config, posts
 * the ongoing notification, starts voice feedback and schedules a one-second TickTask that feeds
 * the engine elapsed time minus paused time. Pause cancels the java.util.Timer and records how far
 * into the current second it stopped; resume reschedules with the rest of that second as the first
 * delay, so ticks stay on the same grid. The notification draws remaining time on a mode-coloured
 * large icon, and its pause/resume and stop buttons broadcast back through
 * PlaybackControlReceiver. Voice events from EventManager become mp3 clip lists, from bundled
 * audio or downloaded voices, queued on VoiceFeedbackManager.
 */
package com.dradatro.android.timer.services;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Build;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;

import com.dradatro.android.common.cache.CachedFile;
import com.dradatro.android.common.util.DradatroUtils;
import com.dradatro.android.common.util.StorageUtils;
import com.dradatro.android.common.util.events.EventManager;
import com.dradatro.android.common.util.events.EventListener;
import com.dradatro.android.common.voice.EnglishNumberSpeaker;
import com.dradatro.android.common.voice.FrenchNumberSpeaker;
import com.dradatro.android.common.voice.Gender;
import com.dradatro.android.common.voice.GermanNumberSpeaker;
import com.dradatro.android.common.voice.ItalianNumberSpeaker;
import com.dradatro.android.common.voice.NumberSpeaker;
import com.dradatro.android.common.voice.SpanishNumberSpeaker;
import com.dradatro.android.timer.R;
import com.dradatro.android.timer.VoiceFeedbackManager;
import com.dradatro.android.timer.core.TimerConfig;
import com.dradatro.android.timer.core.TimerEngine;
import com.dradatro.android.timer.core.TimerEventListener;
import com.dradatro.android.timer.events.VoiceFeedbackCommandEvent;
import com.dradatro.android.timer.events.VoiceFeedbackNumberEvent;
import com.dradatro.android.timer.events.VoiceFeedbackSetCompletedEvent;
import com.dradatro.android.timer.support.TimerPreferences;
import com.dradatro.android.timer.support.TimerUtils;
import com.dradatro.android.timer.viewmodel.TimerViewModel;

import java.io.File;
import java.util.List;
import java.util.Timer;
import java.util.Vector;

public class TimerService extends Service {

	/**
	 * One shared id, so every notify call replaces the same foreground notification.
	 */
	static int notificationId = 1;

	private final IBinder binder = new LocalBinder(this);

	NotificationManager notificationManager;

	/**
	 * Wall-clock start of the run. Zero means no run is ticking, which stopTimer and TickTask both
	 * check.
	 */
	long startTimeMillis;
	/**
	 * Total milliseconds spent paused, subtracted from elapsed time. As an int it holds about 24
	 * days of pausing.
	 */
	int pausedDurationMillis;

	/**
	 * Wall-clock time the current pause began, zero when not paused.
	 */
	private long pauseStartMillis;
	/**
	 * Running time at the moment of pausing, used only to derive tickDelayMillis.
	 */
	private long elapsedOffsetMillis;

	/**
	 * Recreated on each start and resume, because a cancelled java.util.Timer cannot schedule
	 * again.
	 */
	private Timer timer;
	private TickTask tickTask;

	@SuppressLint("InlinedApi")
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// The intent is ignored: work begins through start on the bound instance, and the system
		// will not restart the service if it kills it.
		return START_NOT_STICKY;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return binder;
	}

	/**
	 * Registered in onCreate for the three notification actions and unregistered in onDestroy.
	 */
	BroadcastReceiver actionReceiver = new PlaybackControlReceiver(this);

	@Override
	public void onCreate() {

		notificationManager = (NotificationManager) getSystemService(Service.NOTIFICATION_SERVICE);

		IntentFilter filter = new IntentFilter();
		filter.addAction("com.dradatro.android.timer.action.PAUSE");
		filter.addAction("com.dradatro.android.timer.action.RESUME");
		filter.addAction("com.dradatro.android.timer.action.STOP");

		registerReceiver(actionReceiver, filter);

		// The listeners are field initialisers, so they exist before these registrations;
		// onDestroy removes each again.
		EventManager.getInstance().register(VoiceFeedbackCommandEvent.class, commandListener, null);
		EventManager.getInstance().register(VoiceFeedbackNumberEvent.class, numberListener, null);
		EventManager.getInstance().register(VoiceFeedbackSetCompletedEvent.class, setCompletedListener, null);

		initIconResources();
	}

	@Override
	public void onDestroy() {
		unregisterReceiver(actionReceiver);
		EventManager.getInstance().unregister(commandListener, VoiceFeedbackCommandEvent.class);
		EventManager.getInstance().unregister(numberListener, VoiceFeedbackNumberEvent.class);
		EventManager.getInstance().unregister(setCompletedListener, VoiceFeedbackSetCompletedEvent.class);
	}

	private EventListener<VoiceFeedbackCommandEvent> commandListener = new CommandEventListener(this);

	private EventListener<VoiceFeedbackNumberEvent> numberListener = new NumberEventListener(this);

	private EventListener<VoiceFeedbackSetCompletedEvent> setCompletedListener = new SetCompletedEventListener(this);

	/**
	 * Null until the first start. setListener and the timer helpers check for null, so they do
	 * nothing before then.
	 */
	TimerEngine timerEngine;

	public void setListener(TimerEventListener listener) {
		if (timerEngine != null)
			timerEngine.setListener(listener);
	}

	/**
	 * Delay before the first tick of the next schedule: 1000 normally, shortened after a pause to
	 * the rest of the interrupted second.
	 */
	private long tickDelayMillis = 1000;
	/**
	 * Read by TickTask to skip ticks; set and cleared by pauseTimer, resumeTimer and stopTimer.
	 */
	boolean paused = false;

	/**
	 * Reused by every notification build. Like the drawing objects below, it is allocated only
	 * from Honeycomb on.
	 */
	private Bitmap largeIconBitmap;
	private Canvas iconCanvas;
	private Paint fillPaint;
	private Paint textPaint;
	private int iconWidth;
	private int iconHeight;
	private int textHeight;

	@SuppressWarnings("SuspiciousNameCombination")
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	private void initIconResources() {
		// Below Honeycomb these stay null, and buildNotification skips the large icon under the
		// same check.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {

			iconWidth = (int) getResources().getDimension(android.R.dimen.notification_large_icon_width);
			iconHeight = (int) getResources().getDimension(android.R.dimen.notification_large_icon_height);

			Bitmap.Config conf = Bitmap.Config.ARGB_8888;

			largeIconBitmap = Bitmap.createBitmap(iconWidth, iconHeight, conf);
			iconCanvas = new Canvas(largeIconBitmap);
			fillPaint = new Paint();
			fillPaint.setStyle(Paint.Style.FILL);
			textPaint = new Paint();
			textPaint.setAntiAlias(true);
			textPaint.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/AndroidClockMono-Light.ttf"));
			textPaint.setTextSize(getResources().getDimension(R.dimen.notificationTextSize));
			textPaint.setTextAlign(Paint.Align.CENTER);
			textPaint.setColor(Color.WHITE);
			Rect r = new Rect();
			// Measuring a fixed sample gives one stable height for vertical centring, whatever
			// digits are later drawn.
			textPaint.getTextBounds("00:00", 0, 5, r);
			textHeight = r.height();
		}
	}

	public void start(TimerEventListener listener, TimerConfig config) {
		// Starting itself keeps the service alive after clients unbind, until stopSelf in
		// stopTimer.
		startService(new Intent(this, TimerService.class));

		TimerPreferences.setTimerActive(this, true);
		TimerPreferences.setActiveTimerId(this, config.getId());

		// Each start replaces the engine, but startTicking schedules a Timer only when
		// startTimeMillis is zero.
		timerEngine = new TimerEngine(this, config);
		timerEngine.setListener(listener);

		startForeground(notificationId, buildNotification());

		startVoiceFeedback();

		startTicking();
	}

	/**
	 * The preference is written before the rebuild because buildNotification reads it to choose
	 * the pause or resume button; resume follows the same order.
	 */
	public void pause() {
		TimerPreferences.setTimerPaused(this, true);
		pauseTimer();
		notificationManager.notify(notificationId, buildNotification());
	}

	public void resume() {
		TimerPreferences.setTimerPaused(this, false);
		resumeTimer();
		notificationManager.notify(notificationId, buildNotification());
	}

	/**
	 * Synchronized on the service, the lock TickTask takes, so no tick runs during teardown. Once
	 * startTimeMillis is zero, later ticks do nothing.
	 */
	public synchronized void stop(boolean finished) {
		TimerPreferences.setTimerActive(this, false);
		TimerPreferences.setTimerPaused(this, false);
		stopTimer(finished);
	}


	private void startTicking() {

		if (timerEngine != null) {

			timerEngine.start();

			// If a run is already ticking, the engine is restarted but no second Timer is
			// scheduled.
			if (startTimeMillis == 0) {

				startTimeMillis = System.currentTimeMillis();
				pausedDurationMillis = 0;
				paused = false;

				timer = new Timer();
				tickTask = new TickTask(this);
				// The first tick comes one second after start and then every second at a fixed
				// rate, so scheduled times stay on the start's grid.
				timer.scheduleAtFixedRate(tickTask, tickDelayMillis, 1000);
			}
		}
	}

	private void stopTimer(boolean finished) {

		if (timerEngine != null && finished == false)
			timerEngine.stop();

		// A repeated stop finds startTimeMillis zero and does nothing beyond the engine call.
		if (startTimeMillis != 0) {
			paused = false;
			tickTask.cancel();
			if (timer != null) timer.cancel();

			startTimeMillis = 0;
			pausedDurationMillis = 0;

			pauseStartMillis = 0;
			// Reset so the next run's first tick waits a full second.
			tickDelayMillis = 1000;

			// Removes the notification together with the foreground state.
			stopForeground(true);

			releaseVoiceFeedback();

			stopSelf();
		}
	}

	private void pauseTimer() {

		if (timerEngine != null) {

			timerEngine.pause();

			// A second pause while already paused reaches only the engine; timing state is left
			// intact.
			if (paused == false) {
				paused = true;
				pauseStartMillis = System.currentTimeMillis();

				// Example: started at 10,000 with 500 ms already paused, pausing at 13,700 gives
				// an offset of 3,200, so tickDelayMillis becomes 800.
				elapsedOffsetMillis = pauseStartMillis - startTimeMillis - (long) pausedDurationMillis;
				// remaining time until the next full tick, used as delay when resuming
				tickDelayMillis = 1000 - elapsedOffsetMillis % 1000;
				tickTask.cancel();
				if (timer != null) timer.cancel();
			}
		}
	}

	private void resumeTimer() {

		if (timerEngine != null) {

			// The engine receives the pending delay even when nothing was paused, in which case
			// nothing is rescheduled.
			timerEngine.resume(tickDelayMillis);

			if (paused == true) {
				paused = false;

				// Continuing the pause example, resuming at 20,000 adds 6,300, making 6,800. The
				// first tick lands at about 20,800 and computes 20,800 − 10,000 − 6,800 = 4,000, a
				// whole second.
				pausedDurationMillis += System.currentTimeMillis() - pauseStartMillis;
				pauseStartMillis = 0;

				timer = new Timer();
				tickTask = new TickTask(this);
				timer.scheduleAtFixedRate(tickTask, tickDelayMillis, 1000);
			}
		}
	}


	/* VOICE FEEDBACK */

	protected VoiceFeedbackManager voiceFeedback;

	private void startVoiceFeedback() {
		// Created once per run; a start while a manager is still set reuses it.
		if (voiceFeedback == null) {
			voiceFeedback = new VoiceFeedbackManager(this);
			voiceFeedback.start();
		}
	}

	private void releaseVoiceFeedback() {

		// Only a running manager is stopped, but the reference is cleared either way so the
		// listeners drop later events.
		if (voiceFeedback != null && voiceFeedback.isRunning()) {
			voiceFeedback.stop();
		}

		voiceFeedback = null;
	}

	protected NumberSpeaker languageHelper;

	/**
	 * Spells the number as clip names with a NumberSpeaker chosen from the selected voice's
	 * language, comparing codes without regard to case.
	 */
	final List<String> buildVoiceStrings(double number, Gender gender, int decimal) {
		List<String> result = new Vector<String>();

		// Only these five codes are handled. Any other language returns an empty list, and each
		// call replaces languageHelper.
		if (getLanguageCode().equalsIgnoreCase("de")) {
			languageHelper = new GermanNumberSpeaker();
			result = languageHelper.toWords(number, gender, decimal, null, true);
		}
		else if (getLanguageCode().equalsIgnoreCase("en")) {
			languageHelper = new EnglishNumberSpeaker();
			result = languageHelper.toWords(number, gender, decimal, null, true);
		}
		else if (getLanguageCode().equalsIgnoreCase("fr")) {
			languageHelper = new FrenchNumberSpeaker();
			result = languageHelper.toWords(number, gender, decimal, null, true);
		}
		else if (getLanguageCode().equalsIgnoreCase("it")) {
			languageHelper = new ItalianNumberSpeaker();
			result = languageHelper.toWords(number, gender, decimal, null, true);
		}
		else if (getLanguageCode().equalsIgnoreCase("es")) {
			languageHelper = new SpanishNumberSpeaker();
			result = languageHelper.toWords(number, gender, decimal, null, true);
		}

		return result;
	}

	/**
	 * Each name is resolved as a language clip rather than a path, keeping the list order.
	 */
	List<CachedFile> toVoiceFiles(List<String> voiceStrings) {

		List<CachedFile> result = new Vector<CachedFile>();

		// A null list yields an empty list. Clips that cannot be resolved are dropped.
		if (voiceStrings != null) {

			for (String name : voiceStrings) {
				CachedFile voiceFile = getVoiceFile(name, false);

				if (voiceFile != null)
					result.add(voiceFile);
			}
		}
		return result;
	}

	/**
	 * Builds the set-completed announcement: the number in female gender followed by a singular or
	 * plural trailing clip.
	 */
	List<CachedFile> buildSetCompletedVoices(int sets, int num) {

		List<String> data = new Vector<String>();

		// German gets an extra clip before the number.
		if (getLanguageCode().equals("de"))
			data.add("toGo1");

		data.addAll(buildVoiceStrings(num, Gender.female, 0));

		// Example: num 1 adds toGos2, while num 3 adds toGop2.
		if (num == 1)
			data.add("toGos2");
		else
			data.add("toGop2");

		return toVoiceFiles(data);
	}

	/**
	 * Resolves a clip name or a file path to a CachedFile. Null or empty names give null.
	 */
	CachedFile getVoiceFile(String name, boolean isPath) {

		CachedFile result = null;

		if (name != null && name.equals("") == false) {

			// With isPath, name must be an existing file that is not a directory, otherwise null
			// is returned.
			if (isPath == true) {

				File cmdFile = new File(name);

				if (cmdFile.exists() && cmdFile.isDirectory() == false) {
					result = new CachedFile(cmdFile.getName(), cmdFile.getParent());
				}
			} else {

				String langCode = getLanguageCode();
				String fileDir = null;

				if (isBuiltInVoice() == true) {
					fileDir = "audio";
				} else {

					// Downloaded voices live on external storage, so without it no clip can be
					// found.
					if (StorageUtils.isExternalStorageMounted() == false)
						return null;

					// Downloads are unpacked into voices/timer/<normalised system name>.
					fileDir = StorageUtils.getAppDirectory() + File.separator + "voices" + File.separator + "timer";
					langCode = DradatroUtils.normalizeLanguage(TimerViewModel.getInstance().getVoiceFeedbackSettingsViewModel().selectedLanguageInfo.get().getSystemName());
				}

				if (fileDir == null) {
					return null;
				}

				fileDir += (File.separator + langCode);
				// The result is name.mp3 under audio/<lang> for built-in voices, otherwise under
				// <appdir>/voices/timer/<system name>.
				result = new CachedFile(name + ".mp3", fileDir);
			}
		}

		return result;
	}

	/**
	 * Both helpers read the live settings on each call, so a language change applies to the next
	 * clip resolved.
	 */
	private String getLanguageCode() {
		return TimerViewModel.getInstance().getVoiceFeedbackSettingsViewModel().selectedLanguageInfo.get().language.get();
	}

	private boolean isBuiltInVoice() {
		return TimerViewModel.getInstance().getVoiceFeedbackSettingsViewModel().selectedLanguageInfo.get().isBuiltIn.get();
	}

	/* NOTIFICATION */

	private int mode = 1;
	/**
	 * mode and remainingTime only feed buildNotification: mode picks the label and fill colour,
	 * and remainingTime becomes the icon text.
	 */
	private long remainingTime = 0;

	public void syncElapsedTime() {

		// Wall-clock elapsed time, less recorded pauses, is pushed to the engine.
		if (timerEngine != null)
			this.timerEngine.updateRemainder(System.currentTimeMillis() - startTimeMillis - (long) pausedDurationMillis);
	}

	public void setMode(int mode) {
		this.mode = mode;
		// Each change re-posts the notification at once; setRemainingTime does the same.
		this.notificationManager.notify(notificationId, buildNotification());
	}

	public void setRemainingTime(long remainingTime) {
		this.remainingTime = remainingTime;
		this.notificationManager.notify(notificationId, buildNotification());
	}

	@SuppressWarnings("deprecation")
	final Notification buildNotification() {

		// The three broadcasts share request code 0 but differ by action, so they stay distinct
		// PendingIntents.
		PendingIntent pendingPauseIntent = PendingIntent.getBroadcast(this, 0, new Intent("com.dradatro.android.timer.action.PAUSE"), PendingIntent.FLAG_UPDATE_CURRENT);
		PendingIntent pendingResumeIntent = PendingIntent.getBroadcast(this, 0, new Intent("com.dradatro.android.timer.action.RESUME"), PendingIntent.FLAG_UPDATE_CURRENT);
		PendingIntent pendingStopIntent = PendingIntent.getBroadcast(this, 0, new Intent("com.dradatro.android.timer.action.STOP"), PendingIntent.FLAG_UPDATE_CURRENT);
		// Tapping the notification launches the intent from TimerUtils.createTimerIntent.
		PendingIntent pendingRestoreIntent = PendingIntent.getActivity(this, 0, TimerUtils.createTimerIntent(this), 0);

		NotificationCompat.Builder builder = new NotificationCompat.Builder(this);
		builder.setContentTitle(getString(R.string.notification_timer_running));
		builder.setContentText(getString(R.string.notification_current_mode) + " " + getString(TimerUtils.getModeTextResId(mode)));
		builder.setSmallIcon(R.drawable.ic_notification);
		builder.setContentIntent(pendingRestoreIntent);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {

			String text = TimerUtils.formatDuration(remainingTime);

			// The shared bitmap is cleared and refilled on each build. A mode outside 1–5 keeps
			// whichever colour fillPaint last had.
			iconCanvas.drawColor(Color.BLACK);

			if (mode == 1)
				fillPaint.setColor(getResources().getColor(R.color.preparation));
			else if (mode == 2 || mode == 4)
				fillPaint.setColor(getResources().getColor(R.color.workout));
			else if (mode == 3 || mode == 5)
				fillPaint.setColor(getResources().getColor(R.color.rest));

			iconCanvas.drawRect(0, 0, iconWidth, iconHeight, fillPaint);

			// Example: a 128×128 icon with a text height of 40 puts the baseline at 64 + 20 = 84,
			// and CENTER alignment centres the text on x 64.
			iconCanvas.drawText(text, iconWidth >> 1, (iconHeight >> 1) + (textHeight >> 1), textPaint);

			builder.setLargeIcon(largeIconBitmap);
		}

		// The button follows the stored preference, not the paused field.
		if (TimerPreferences.isTimerPaused(this))
			builder.addAction(R.drawable.ic_action_play, getString(R.string.resume), pendingResumeIntent);
		else
			builder.addAction(R.drawable.ic_action_pause, getString(R.string.pause), pendingPauseIntent);

		builder.addAction(R.drawable.ic_action_stop, getString(R.string.stop), pendingStopIntent);

		Notification notif = builder.build();

		notif.flags |= Notification.FLAG_FOREGROUND_SERVICE;
		// The ongoing flag keeps the user from dismissing the notification while the timer runs.
		notif.flags |= Notification.FLAG_ONGOING_EVENT;

		return notif;
	}
}
