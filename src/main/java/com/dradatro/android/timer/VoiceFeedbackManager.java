package com.dradatro.android.timer;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.dradatro.android.common.ApplicationStatus;
import com.dradatro.android.common.cache.CachedFile;
import com.dradatro.android.common.util.StorageUtils;
import com.dradatro.android.common.util.units.impl.UnitHelperImpl;
import com.dradatro.android.common.viewmodel.VoiceFeedbackLanguageInfo;
import com.dradatro.android.timer.viewmodel.TimerViewModel;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;
import java.util.Vector;

/**
 * Handles voice feedback.
 */
public class VoiceFeedbackManager
{
	// ========================================================================
	// Fields
	// ========================================================================

	boolean running = true;
	boolean stopping;
	private boolean muted;

	/**
	 * Static and shared by all instances. The constructor replaces the manager, and the worker
	 * switches the stream type before each batch.
	 */
	static AudioManager audioManager;
	static int streamType = AudioManager.STREAM_SYSTEM;

	/**
	 * A fraction from 0 to 1 taken from the volume setting at the latest enqueue. A setting of 75
	 * gives 0.75 for every player created afterwards.
	 */
	private static float volume;

	/**
	 * A Vector, so the enqueue callers and the worker thread can add and clear it without a
	 * separate lock.
	 */
	final List<CachedFile> commandQueue = new Vector<CachedFile>();

	// This thread will play all sounds.
	Thread thread;

	/**
	 * Set by the worker: true while a batch is playing.
	 */
	boolean speaking;
	/**
	 * Set by PhoneCallStateListener. While it is true, playCommands stops before starting the next
	 * sound.
	 */
	boolean inCall = false;
	final PhoneStateListener phoneStateListener = new PhoneCallStateListener(this);

	/**
	 * The context used to play the sounds.
	 */
	final Context context;

	// ========================================================================
	// Constructors
	// ========================================================================

	/**
	 * Instantiates a new voice feedback manager.
	 *
	 * @param context
	 *            the context used to play the sounds
	 */
	public VoiceFeedbackManager(Context context)
	{
		this.context = context;

		audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

		TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		// Registers for call state changes so playback can stop during a call.
		telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
	}

	// ========================================================================
	// Public methods
	// ========================================================================

	/**
	 * Start voice feedback thread if it is not running.
	 */
	public void start()
	{
		// A new thread is only created when none exists or the old one has ended. Setting running
		// back to true lets a stopped manager start again.
		if (thread == null || !thread.isAlive())
		{
			running = true;
			stopping = false;
			// Registers again after a stopped worker ended; the registration reports the current
			// call state.
			((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
			thread = new Thread(new VoiceFeedbackWorker(this));
			thread.setPriority(Thread.MAX_PRIORITY);
			thread.start();
		}
	}

	/**
	 * Stop voice feedback thread.
	 */
	public void stop()
	{
		// Requires start() to have run, since synchronizing on a null thread throws
		// NullPointerException. The worker ends once the queued sounds (such as the final
		// announcement) are spoken; notify wakes a waiting worker.
		stopping = true;
		synchronized (thread)
		{
			thread.notify();
		}
	}

	/**
	 * Check if voice feedback is running.
	 *
	 * @return true, if is running
	 */
	public boolean isRunning()
	{
		return thread != null && thread.isAlive();
	}

	/**
	 * Adds list of sounds to voice feedback thread command queue.
	 *
	 * @param sounds
	 *            list of sounds to play
	 * @param force
	 *            enqueue even if voice feedback is disabled
	 */
	public void enqueue(final List<CachedFile> sounds, boolean force)
	{
		// Ignored for null input, or when voice feedback is disabled and force is false. Like
		// stop(), this needs start() to have run first.
		if (sounds == null || !(TimerViewModel.getInstance().getVoiceFeedbackSettingsViewModel().Enabled.get() || force))
			return;

		volume = TimerViewModel.getInstance().getVoiceFeedbackSettingsViewModel().Volume.get() / 100.0f;
		commandQueue.addAll(sounds);

		synchronized (thread)
		{
			thread.notify();
		}
	}

	/**
	 * Adds one sound to voice feedback thread command queue.
	 *
	 * @param command
	 *            sound to play
	 * @param force
	 *            enqueue even if voice feedback is disabled
	 */
	public void enqueue(final CachedFile command, boolean force)
	{
		if (command == null || !(TimerViewModel.getInstance().getVoiceFeedbackSettingsViewModel().Enabled.get() || force))
			return;

		volume = TimerViewModel.getInstance().getVoiceFeedbackSettingsViewModel().Volume.get() / 100.0f;
		commandQueue.add(command);
		synchronized (thread)
		{
			thread.notify();
		}
	}

	/**
	 * Sets the data source of the media player for the given sound.
	 *
	 * @param mp
	 *            the media player
	 * @param command
	 *            the cached file describing sound to play
	 * @throws IOException
	 *             Signals that an I/O exception has occurred.
	 */
	private void setCommandSource(MediaPlayer mp, CachedFile command) throws IOException
	{
		if (command != null && mp != null)
		{
			Log.d("VoiceFeedbackManager", "setDataSource " + command);
			// The full path is the directory and the file name joined by the platform separator.
			String fileUrl = command.getDirectory() + File.separator + command.getFileName();
			Boolean isAudioCommand = isAudioCommand(command);

			// Null leaves the player without a data source. The resulting failure surfaces in
			// playCommands, which logs it and moves on.
			if (isAudioCommand != null)
			{
				try
				{
					// Asset directories are opened as asset descriptors, the internal cache
					// directory through a file descriptor, and anything else as a URI.
					if (isAudioCommand)
					{
						AssetFileDescriptor afd = context.getAssets().openFd(fileUrl);
						try
						{
							mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
						}
						finally
						{
							afd.close();
						}
					}
					else if (command.getDirectory().equals(StorageUtils.getInternalCacheDir(context)))
					{
						FileInputStream fis = new FileInputStream(fileUrl);
						try
						{
							mp.setDataSource(fis.getFD());
						}
						finally
						{
							fis.close();
						}
					}
					else
					{
						mp.setDataSource(context, Uri.parse(fileUrl));
					}
				}
				catch(FileNotFoundException fne)
				{
					// The missing file is reported only when the version code is -1, and that path
					// needs the unit helper to be a UnitHelperImpl. The exception is rethrown
					// either way.
					if(ApplicationStatus.getInstance().getProjectConfiguration().getVersionCode() == -1)
					{
						((UnitHelperImpl) ApplicationStatus.getInstance().getProjectConfiguration()
							.getUnitHelper()).reportMissingFile(command.toString());
					}
				    throw fne;
				}
				catch(Resources.NotFoundException rnfe)
				{
					if(ApplicationStatus.getInstance().getProjectConfiguration().getVersionCode() == -1)
					{
						((UnitHelperImpl) ApplicationStatus.getInstance().getProjectConfiguration()
								.getUnitHelper()).reportMissingFile(command.toString());
					}
				    throw rnfe;
				}
			}
		}
	}

	/**
	 * Check if given command should be treated as audio asset. If
	 * the result is null, the command is not played.
	 *
	 * @param command
	 *            command to be checked
	 * @return TRUE if audio is from assets, FALSE if audio file is from
	 *         another source, NULL if audio file should not be played
	 */
	private Boolean isAudioCommand(CachedFile command)
	{
		if (command == null || command.getDirectory() == null)
		{
			return null;
		}

		// Any directory containing "audio" in any case counts as an asset, e.g. "Audio/en".
		return command.getDirectory().toLowerCase().contains("audio");
	}

	/**
	 * Plays the given sounds one after another, stopping on an incoming call.
	 *
	 * @param commandList
	 *            list of sounds to play
	 */
	void playCommands(final List<CachedFile> commandList)
	{
		// Does nothing once the worker has ended or for an empty list.
		if (!running || commandList == null || commandList.isEmpty())
		{
			return;
		}

        for (CachedFile file : commandList)
        {
            Log.v("VoiceFeedbackManager", "soundMe commandList: "+file);
        }

        // Must not be null whenever a sound has non-empty content. Every sound's content must also
        // be non-null.
        VoiceFeedbackLanguageInfo languageInfo = TimerViewModel.getInstance().getVoiceFeedbackSettingsViewModel().selectedLanguageInfo.get();

		for (CachedFile c : commandList)
		{
			// Checked only between sounds, so a call does not cut off the sound already playing.
			if (inCall)
			{
				break;
			}

			// Sounds with empty content skip the version check.
			if(!c.getContent().equals("") && !languageInfo.isCommandVersionAvailable(c))
			{
				Log.v("VoiceFeedbackManager", "soundMe command is not available int he current version: "+c);
				continue;
			}

			MediaPlayer mediaPlayer = null;
			try
			{
				// A fresh player is created for each sound and released after it plays or fails.
				mediaPlayer = createPlayer();

				mediaPlayer.reset();

		        setCommandSource(mediaPlayer, c);

		        mediaPlayer.prepare();
		        long sleepMilles = mediaPlayer.getDuration();

				mediaPlayer.start();

                // Sleeps for the reported duration plus 20 ms, then polls every 50 ms until
                // playback ends. A 1200 ms clip first sleeps 1220 ms.
                Thread.sleep(sleepMilles + 20);

                while(mediaPlayer.isPlaying())
                {
                    Thread.sleep(50);
                }

				// Listeners hear only about sounds that finished; sounds that failed are logged
				// but not notified.
				c.notifyListener();
			}
			catch (Exception ex)
			{
				Log.e("VoiceFeedbackManager", "soundMe (list), ex: ", ex);
			}
			finally
			{
				if (mediaPlayer != null)
					mediaPlayer.release();
			}
		}
	}

	/**
	 * Creates the media player instance used to play sounds.
	 *
	 * @return the media player instance
	 */
	private MediaPlayer createPlayer()
	{
		// Uses the static stream type and volume as they stand at creation time. Muted players get
		// volume 0.
		MediaPlayer mediaPlayer = new MediaPlayer();
		mediaPlayer.reset();
		mediaPlayer.setAudioStreamType(streamType);
		if (!muted)
			mediaPlayer.setVolume(volume, volume);
		else
			mediaPlayer.setVolume(0, 0);
		return mediaPlayer;
	}
}
