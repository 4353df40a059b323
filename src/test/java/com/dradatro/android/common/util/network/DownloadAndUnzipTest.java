/*
 * Tests FileDownloadTask against a local StandInServer, and ZipExtractor on files in the app
 * cache. A listener records each callback so the tests can read the results. Downloads are set up
 * to fail on write and must return false. Unzip reports through the listener from another thread,
 * so the tests wait before reading what it recorded.
 */
package com.dradatro.android.common.util.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import com.dradatro.android.common.util.ZipExtractor;
import com.dradatro.android.webservice.callback.ProgressResultListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import server.StandInServer;

/**
 * A download whose writes fail is a failed download; a file that is no zip stops the unzip; an
 * archive that lists no folders unpacks into the folders of its files.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadAndUnzipTest {
    /**
     * Records "success" or the raw error text, in the order the callbacks arrive; the callbacks
     * are synchronized because unzip calls them off the test thread.
     */
    static class Results implements ProgressResultListener {
        final List<String> seen = new ArrayList<String>();

        public void onProgress(int progress) { }

        public synchronized void onSuccess(int statusCode, Object parsedObject) { seen.add("success"); }

        public synchronized void onError(int statusCode, Exception exception, String rawResponse) { seen.add(rawResponse); }
    }

    @Test
    public void failedWritesAndNonZipFilesAreErrors() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File target = new File(RuntimeEnvironment.getApplication().getCacheDir(), "en_v0.zip");
        // Making target/taken turns target itself into a directory, so the download cannot create
        // en_v0.zip as a file at that path.
        assertTrue(new File(target, "taken").mkdirs()); // a folder where the file should go
        StandInServer server = new StandInServer(0);
        try {
            FileDownloadTask task = new FileDownloadTask(RuntimeEnvironment.getApplication(), new Results());
            // download returns false when the write fails; it does not throw.
            assertFalse(task.download(server.url() + "/voices/android-timer/en/en_v0.zip", target.getParent(), target.getName()));
        } finally {
            server.stop();
        }

        File notZip = new File(target.getParent(), "voice.txt");
        assertTrue(notZip.createNewFile());
        Results unzip = new Results();
        // voice.txt is empty, so it holds no zip content.
        ZipExtractor.unzip(notZip.getPath(), null, unzip, false);
        // A fixed 300 ms wait for the asynchronous unzip, which reports the failure as onError's
        // raw response text.
        Thread.sleep(300);
        assertEquals("[file not a zip file]", unzip.seen.toString());
    }

    @Test
    public void writesThatFailBeforeTheFileExistsAreReported() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File cache = RuntimeEnvironment.getApplication().getCacheDir();
        File clips = new File(cache, "audio/en");
        assertTrue(clips.mkdirs());
        byte[] clip = new byte[200 * 1024]; // more than one 128 KiB block
        // A seeded Random gives the clip the same bytes on every run.
        new Random(1).nextBytes(clip);
        Files.write(new File(clips, "1.mp3").toPath(), clip);
        File plain = new File(cache, "plain");
        assertTrue(plain.createNewFile()); // no folder can be made below it
        StandInServer server = new StandInServer(0);
        // Points the server at cache/audio, the parent of the en folder that holds 1.mp3.
        server.voiceDir = clips.getParentFile();
        Results results = new Results();
        try {
            FileDownloadTask task = new FileDownloadTask(RuntimeEnvironment.getApplication(), results);
            // plain is a regular file, so the destination folder cannot be made below it; the
            // download returns false and reports onError with "canceled", never success.
            assertFalse(task.download(server.url() + "/voices/android-timer/en/en_v0.zip", plain.getPath(), "en_v0.zip"));
        } finally {
            server.stop();
        }
        assertEquals("[canceled]", results.seen.toString());
    }

    @Test
    public void entriesInFoldersTheArchiveDoesNotListAreUnpacked() throws Exception {
        File zip = new File(RuntimeEnvironment.getApplication().getCacheDir(), "voice.zip");
        ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip));
        // Only a file entry is written, with no directory entry for en/, so the extractor has to
        // create en itself.
        out.putNextEntry(new ZipEntry("en/1.mp3"));
        out.write(new byte[] { 1, 2, 3 });
        out.close();
        Results unzip = new Results();
        // With null as the second argument, the archive unpacks next to the zip into a folder
        // named after it without its extension, here voice/.
        ZipExtractor.unzip(zip.getPath(), null, unzip, false);
        // Polls for up to 500 × 10 ms = 5 s and stops as soon as a callback is recorded.
        for (int i = 0; i < 500 && unzip.seen.isEmpty(); i++) {
            Thread.sleep(10);
        }
        assertEquals("[success]", unzip.seen.toString());
        // The file on disk holds exactly the three bytes written into the entry.
        assertEquals(3, new File(zip.getParent(), "voice/en/1.mp3").length());
    }
}
