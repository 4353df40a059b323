/*
 * Stands in for the voice manager's playback so tests can read which clips were spoken and in what
 * order. Tests set playMillis, call start, enqueue clips, then call stop and awaitEnd before
 * reading clips.
 */
package com.dradatro.android.timer;

import android.content.Context;

import com.dradatro.android.common.cache.CachedFile;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The voice manager with a player that notes each clip its worker plays, in order, taking playMillis each. */
public class SpokenClips extends VoiceFeedbackManager {
    /**
     * A copy-on-write list, because the worker thread adds to it while the test thread reads it.
     */
    public final List<String> clips = new CopyOnWriteArrayList<>();
    public long playMillis;

    public SpokenClips(Context context) {
        super(context);
    }

    @Override
    void playCommands(List<CachedFile> commandList) {
        // Once running is false, a batch handed over later is dropped whole.
        if (!running) return;
        for (CachedFile c : commandList) {
            clips.add(c.toString());
            try {
                Thread.sleep(playMillis);
            } catch (InterruptedException e) {
                // An interrupt ends the batch at once, so later clips in it are not recorded.
                return;
            }
        }
    }

    /** Waits until the worker has ended (after stop()). */
    public void awaitEnd() throws InterruptedException {
        thread.join(5000);
    }
}
