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
import java.util.ArrayList;
import java.util.List;

import server.StandInServer;

/** C11: a download whose last write fails is a failed download; a file that is no zip stops the unzip. */
@RunWith(RobolectricTestRunner.class)
public class DownloadAndUnzipTest {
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
        assertTrue(new File(target, "taken").mkdirs()); // a folder where the file should go
        StandInServer server = new StandInServer(0);
        try {
            FileDownloadTask task = new FileDownloadTask(RuntimeEnvironment.getApplication(), new Results());
            assertFalse(task.download(server.url() + "/voices/android-timer/en/en_v0.zip", target.getParent(), target.getName()));
        } finally {
            server.stop();
        }

        File notZip = new File(target.getParent(), "voice.txt");
        assertTrue(notZip.createNewFile());
        Results unzip = new Results();
        ZipExtractor.unzip(notZip.getPath(), null, unzip, false);
        Thread.sleep(300);
        assertEquals("[file not a zip file]", unzip.seen.toString());
    }
}
