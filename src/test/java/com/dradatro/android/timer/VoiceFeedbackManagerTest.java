/*
 * Exercises the voice manager's worker thread with SpokenClips in place of real playback. Clips
 * are queued from the test thread while the worker plays earlier ones. After stop and awaitEnd,
 * the recorded order must hold every clip queued before stop. Each test first sets the ring volume
 * to 5, since a silent ringer silences the voice. Timing rests on sleeps, so playMillis and the
 * pauses are chosen to make clips overlap.
 */
package com.dradatro.android.timer;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.media.AudioManager;

import com.dradatro.android.common.cache.CachedFile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Vector;

@RunWith(RobolectricTestRunner.class)
public class VoiceFeedbackManagerTest {
    @Test
    public void stopStillSpeaksTheClipQueuedLast() throws Exception {
        // Timeline: rest is queued at about 100 ms and plays for 300 ms. timerCompleted is queued
        // at about 200 ms while rest still plays, and stop follows at once. timerCompleted must
        // still be recorded after rest.
        Context app = RuntimeEnvironment.getApplication();
        ((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_RING, 5, 0);
        SpokenClips voice = new SpokenClips(app);
        voice.playMillis = 300;
        voice.start();
        Thread.sleep(100);
        voice.enqueue(new CachedFile("rest.mp3", "audio/en"), false);
        Thread.sleep(100);
        voice.enqueue(new CachedFile("timerCompleted.mp3", "audio/en"), false);
        voice.stop();
        voice.awaitEnd();
        assertEquals(Arrays.asList("audio/en/rest.mp3", "audio/en/timerCompleted.mp3"), voice.clips);
    }

    @Test
    public void aClipQueuedWhileTheWorkerCopiesItsBatchIsSpokenNext() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_RING, 5, 0);
        SpokenClips voice = new SpokenClips(app);
        // the queue lets another thread queue "rest" just after the worker has copied it
        Field queue = VoiceFeedbackManager.class.getDeclaredField("commandQueue");
        queue.setAccessible(true);
        // The subclass is written into the private commandQueue field by reflection. The hook only
        // fires if the manager copies its queue with toArray.
        queue.set(voice, new Vector<CachedFile>() {
            @Override
            public Object[] toArray() {
                Object[] copy = super.toArray();
                // Only the copy holding just workout triggers the extra enqueue. The join waits up
                // to 200 ms so rest sits in the queue before the copy is handed back.
                if (copy.length == 1 && copy[0].toString().contains("workout")) {
                    Thread other = new Thread(() -> voice.enqueue(new CachedFile("rest.mp3", "audio/en"), false));
                    other.start();
                    try {
                        other.join(200);
                    } catch (InterruptedException ignored) {
                    }
                }
                return copy;
            }
        });
        voice.start();
        voice.enqueue(new CachedFile("workout.mp3", "audio/en"), false);
        Thread.sleep(500);
        voice.stop();
        voice.awaitEnd();
        // rest, queued during the copy, must still be spoken, right after workout.
        assertEquals(Arrays.asList("audio/en/workout.mp3", "audio/en/rest.mp3"), voice.clips);
    }

    /** Waits up to five seconds for the system stream to reach the level. */
    private static void awaitVolume(AudioManager audio, int level) throws InterruptedException {
        // After 100 tries of 50 ms it returns quietly, and the caller's assertEquals reports the
        // miss.
        for (int i = 0; i < 100 && audio.getStreamVolume(AudioManager.STREAM_SYSTEM) != level; i++) Thread.sleep(50);
    }

    @Test
    public void theVoiceIsLoudWhileSpeakingAndTheUsersLevelComesBackAfterwards() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        audio.setStreamVolume(AudioManager.STREAM_RING, 5, 0);
        audio.setStreamVolume(AudioManager.STREAM_SYSTEM, 3, 0);
        SpokenClips voice = new SpokenClips(app);
        voice.playMillis = 500;
        voice.start();
        voice.enqueue(new CachedFile("workout.mp3", "audio/en"), false);
        // Polls up to 5 s for the first clip to start. While it plays, the system stream must be
        // at its maximum.
        for (int i = 0; i < 500 && voice.clips.isEmpty(); i++) Thread.sleep(10);
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_SYSTEM), audio.getStreamVolume(AudioManager.STREAM_SYSTEM));
        // queued while "workout" plays, so its batch follows at once
        voice.enqueue(new CachedFile("rest.mp3", "audio/en"), false);
        // The user's level of 3, set before start, must be back once both clips are done.
        awaitVolume(audio, 3);
        assertEquals(Arrays.asList("audio/en/workout.mp3", "audio/en/rest.mp3"), voice.clips);
        assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_SYSTEM));
        // the user turns it up between clips; the stop leaves that level
        audio.setStreamVolume(AudioManager.STREAM_SYSTEM, 6, 0);
        voice.stop();
        voice.awaitEnd();
        // Stop keeps 6, the level the user chose between clips, rather than the 3 seen earlier.
        assertEquals(6, audio.getStreamVolume(AudioManager.STREAM_SYSTEM));
    }
}
