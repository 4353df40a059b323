package com.dradatro.android.timer;

import android.content.Context;
import android.media.AudioManager;
import android.os.Process;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.dradatro.android.common.ApplicationStatus;
import com.dradatro.android.common.cache.CachedFile;

import java.util.LinkedList;
import java.util.List;

/**
 * Body of the voice thread. It drains the manager's queue, ducks volume while sounds play, then
 * restores volume and waits when the queue is empty.
 */
class VoiceFeedbackWorker implements Runnable
{
	// ========================================================================
	// Fields
	// ========================================================================

	final VoiceFeedbackManager owner;

	private int musicVolume;
	private int savedStreamVolume; // current volume of stream we will speak to
	private boolean musicLowered;
	private boolean streamRaised;

	// ========================================================================
	// Constructors
	// ========================================================================

	VoiceFeedbackWorker(VoiceFeedbackManager owner)
	{
		this.owner = owner;
		musicLowered = false;
	}

	// ========================================================================
	// Public methods
	// ========================================================================

	@Override
	public void run()
	{
		// Remember the current volumes before anything is ducked.
		musicVolume = owner.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		// These starting values are replaced by duckVolume() before any restore uses them.
		savedStreamVolume = owner.audioManager.getStreamVolume(owner.streamType);
		owner.speaking = false;

		try
		{
			// Raise the thread priority for audio playback.
			Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_AUDIO);
		}
		catch (Exception e)
		{
			// A failure is only logged; playback still runs with the priority set in start().
			Log.e("VoiceFeedbackManager", "ex while setting thread priority", e);
		}

		// Run this loop while VoiceFeedbackManager is running.
		while (owner.running)
		{
			// A ring volume of 0 drops everything queued, so nothing is spoken.
			if (isRingerSilent())
				owner.commandQueue.clear();

			// Works on a copy so that sounds queued during playback wait for the next pass; the copy
			// and the clear hold the queue's lock, so a sound queued meanwhile is not dropped.
			List<CachedFile> commandList = new LinkedList<CachedFile>();
			synchronized (owner.commandQueue)
			{
				commandList.addAll(owner.commandQueue);
				owner.commandQueue.clear();
			}

			if (!commandList.isEmpty())
			{
				duckVolume();
				owner.speaking = true;
				owner.playCommands(commandList);
			}

			// If more sounds arrived during playback, the loop goes round again without restoring,
			// so the volume stays ducked between back-to-back batches.
			if (owner.commandQueue.isEmpty())
			{
				restoreVolume();
				owner.speaking = false;
				if (owner.stopping)
				{
					owner.running = false;
					// Call states are not listened to again until the next start().
					((TelephonyManager) owner.context.getSystemService(Context.TELEPHONY_SERVICE)).listen(owner.phoneStateListener, PhoneStateListener.LISTEN_NONE);
				}
				else
					waitForWork();
			}
		}
	}

	/**
	 * Check if ringer is in silent mode.
	 *
	 * @return true, if ringer is in silent mode
	 */
	private boolean isRingerSilent()
	{
		return (owner.audioManager.getStreamVolume(AudioManager.STREAM_RING) == 0);
	}

	// ========================================================================
	// Private methods
	// ========================================================================

	/**
	 * Raises the voice stream to the maximum and lowers playing music to the minimum.
	 */
	private void duckVolume()
	{
		// Speaks on the DTMF stream with a wired headset and on the system stream otherwise. The
		// static stream type is changed so createPlayer uses it.
		if (!owner.audioManager.isWiredHeadsetOn())
		{
			owner.streamType = AudioManager.STREAM_SYSTEM;
		}
		else
		{
			owner.streamType = AudioManager.STREAM_DTMF;
		}

		// Saved just before being raised to the maximum, and only once until the next restore, so
		// restoreVolume() returns to the level before back-to-back batches.
		if (streamRaised == false)
		{
			savedStreamVolume = owner.audioManager.getStreamVolume(owner.streamType);
			streamRaised = true;
		}
		owner.audioManager.setStreamVolume(owner.streamType, owner.audioManager.getStreamMaxVolume(owner.streamType), 0);

		// Music is lowered to 1 only once until the next restore, and its level is recorded at
		// that moment.
		if (musicLowered == false && owner.audioManager.isMusicActive())
		{
			musicVolume = owner.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
			owner.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 1, 0);
			musicLowered = true;
		}
	}

	/**
	 * Restores ducked volume to normal.
	 */
	private void restoreVolume()
	{
		// Restore music and stream volumes, each only when it was changed.
		if (musicLowered)
		{
			musicLowered = false;
			owner.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, musicVolume, 0);
		}

		if (streamRaised)
		{
			streamRaised = false;
			owner.audioManager.setStreamVolume(owner.streamType, savedStreamVolume, 0);
		}
	}

	/**
	 * Put working thread to wait state.
	 */
	private void waitForWork()
	{
		try
		{
			// Waits on the same thread object that enqueue() and stop() notify; a sound or stop that
			// came after the loop's check has already notified, so it doesn't wait then.
			synchronized (owner.thread)
			{
                            if (owner.commandQueue.isEmpty() && !owner.stopping)
                                owner.thread.wait();
			}
		}
		catch (InterruptedException e)
		{
                    // An interrupt is only logged; the loop then checks running again.
                    Log.e(ApplicationStatus.getInstance().getProjectConfiguration().getFlavor(), e.toString());
		}
	}
}
