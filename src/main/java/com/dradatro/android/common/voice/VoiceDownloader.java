/*
 * Downloads a voice package zip into the app directory on external storage. downloadVoice checks
 * its inputs, the network and storage, then shows a cancelable horizontal progress dialog. It
 * starts a FileDownloadTask that reports to a VoiceDownloadListener. Cancelling the dialog routes
 * through VoiceCancelListener, which asks before anything else happens. Missing network or storage
 * is reported to the ResultListener given at construction.
 */
package com.dradatro.android.common.voice;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;

import com.dradatro.android.common.ApplicationStatus;
import com.dradatro.android.common.StringResourceIds;
import com.dradatro.android.common.util.StorageUtils;
import com.dradatro.android.common.util.DradatroUtils;
import com.dradatro.android.common.util.log.Logger;
import com.dradatro.android.common.util.network.FileDownloadTask;
import com.dradatro.android.webservice.callback.ResultListener;

import java.io.File;

public class VoiceDownloader
{
    final Activity activity;
    final ResultListener listener;
    /**
     * Static, so it is shared by all instances: while it is non-null, no instance's downloadVoice
     * starts anything.
     */
    static FileDownloadTask activeDownload = null;
    ProgressDialog progressDialog;
    private VoiceDownloadListener downloadListener;
    /**
     * Created once in the constructor and attached to every progress dialog this object makes.
     */
    private final DialogInterface.OnCancelListener cancelListener;

    public VoiceDownloader(Activity activity, ResultListener listener)
    {
        this.cancelListener = new VoiceCancelListener(this);
        this.activity = activity;
        this.listener = listener;
    }

    public void downloadVoice(String voiceId, String fileNameSuffix, int languageId, String platform, String voiceServerPathSuffix, String locale)
    {
        // A null or empty voiceId or fileNameSuffix returns without any callback.
        if (voiceId != null && voiceId.length() >= 1 && fileNameSuffix != null && fileNameSuffix.length() >= 1)
        {
            if (platform == null || platform.length() == 0)
            {
                platform = "android";
            }
            ConnectivityManager conManager = (ConnectivityManager)activity.getSystemService(Context.CONNECTIVITY_SERVICE);
            // Only an active network that is connected or connecting counts; otherwise the
            // listener gets code -1.
            if (conManager != null && conManager.getActiveNetworkInfo() != null && conManager.getActiveNetworkInfo().isConnectedOrConnecting())
            {
                if (StorageUtils.isExternalStorageMounted())
                {
                    // A download already in progress makes this call return with no callback and
                    // no dialog.
                    if (activeDownload == null)
                    {
                        this.progressDialog = new ProgressDialog(this.activity);
                        this.progressDialog.setMax(100);
                        this.progressDialog.setProgress(0);
                        this.progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                        this.progressDialog.setTitle(this.activity.getString(StringResourceIds.downloading));
                        this.progressDialog.setCancelable(true);
                        this.progressDialog.setOnCancelListener(this.cancelListener);
                        this.progressDialog.show();
                        // The listener gets the locale normalized by DradatroUtils, while the
                        // paths below use the raw locale.
                        this.downloadListener = new VoiceDownloadListener(this, voiceId, languageId, DradatroUtils.normalizeLanguage(locale));
                        activeDownload = new FileDownloadTask(this.activity.getApplicationContext(), this.downloadListener);
                        // For example, locale "en", platform "android" and suffix "_f" give <voice
                        // server URL>/voices/android/en/en_f.zip. File.separator joins the URL
                        // parts too.
                        String uri = ApplicationStatus.getInstance().getProjectConfiguration().getVoiceServerUrl() + "/voices/" + platform + File.separator + locale + File.separator + locale + fileNameSuffix + ".zip";
                        String destinationPath = StorageUtils.getAppDirectory() + File.separator + "voices";
                        // With a path suffix "x", the file goes to <app dir>/voices/x instead of
                        // <app dir>/voices.
                        if (voiceServerPathSuffix != null && voiceServerPathSuffix.length() > 0)
                        {
                            destinationPath = destinationPath + File.separator + voiceServerPathSuffix;
                        }
                        String destinationFile = locale + fileNameSuffix + ".zip";
                        Logger.info("vfbDownloadMgr", uri + "   -    " + destinationPath + "       -      " + destinationFile);
                        // Arguments are passed in the order URL, destination directory, file name;
                        // the file name matches the last part of the URL.
                        activeDownload.execute(new String[]{uri, destinationPath, destinationFile});
                    }
                }
                else
                {
                    listener.onError(-4, null, "no external storage");
                }
            }
            else
            {
                listener.onError(-1, null, "no network");
            }
        }
    }

    /**
     * runOnUiThread runs ProgressDialogRunnable on the UI thread, so this method may be called
     * from a background thread.
     */
    final void showProgressDialog()
    {
        this.activity.runOnUiThread(new ProgressDialogRunnable(this));
    }
}
