/*
 * Downloads one URL to a file on an AsyncTask background thread and reports progress, errors and
 * the final path to a ProgressResultListener. download picks the target path from its arguments
 * and deletes any old file. It then reads the stream in 1 KiB chunks into an in-memory buffer,
 * which flushBuffer appends to the file each time about 127 KiB have built up. The state field
 * links download, flushBuffer, cancelDownload and handleResult: a cancel sets it to 2 and stops
 * the read loop, a normal end sets it to 1, and handleResult reports only when it is 1.
 */
package com.dradatro.android.common.util.network;

import android.content.Context;
import android.os.AsyncTask;

import com.dradatro.android.common.util.DradatroUtils;
import com.dradatro.android.common.util.StorageUtils;
import com.dradatro.android.webservice.callback.ProgressResultListener;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class FileDownloadTask extends AsyncTask<String, Integer, Boolean>
{
    private Context context;
    private ProgressResultListener listener;
    private HttpURLConnection connection;
    private BufferedInputStream bis;
    private ByteArrayOutputStream baos;
    /**
     * Holds the byte count of the last chunk, or -1 once the stream has ended.
     */
    private int read;
    private String filePath;
    /**
     * Counts consecutive failed flushes and goes back to zero after any successful one.
     */
    private int retries;
    /**
     * Bytes held in baos since the last successful flush, which decides when to flush next.
     */
    private int bufferCount;
    /**
     * Taken from the response header and used as the progress denominator.
     */
    private double contentLength;
    // 0 = running, 1 = finished, 2 = aborted
    private int state;
    private boolean useInternalStorage;

    /**
     * Every field starts at its initial value, so state begins at 0 (running) before the listener
     * and context are kept.
     */
    public FileDownloadTask(Context context, ProgressResultListener listener)
    {
        this.context = null;
        this.listener = null;
        this.connection = null;
        this.bis = null;
        this.baos = null;
        this.read = 0;
        this.filePath = null;
        this.retries = 0;
        this.bufferCount = 0;
        this.contentLength = 0;
        this.state = 0;
        this.useInternalStorage = false;

        this.listener = listener;
        this.context = context;
    }

    @Override
    protected Boolean doInBackground(String... sourceURL)
    {
        return download(sourceURL);
    }

    protected Boolean download(String... sourceURL)
    {
        // With no URL the method fails without calling the listener.
        if (sourceURL == null || sourceURL.length == 0)
        {
            return false;
        }

        // Argument forms: {url} saves under the external tmp folder with the URL's last segment,
        // {url, dir} keeps that segment but puts it in dir, and {url, dir, name} joins dir and
        // name. For example, a url ending in "/img/b.png" with dir "/sd/pics" gives
        // "/sd/pics/b.png", because the substring keeps the slash.
        if (sourceURL.length == 1)
        {
            if (StorageUtils.isExternalStorageMounted())
            {
                filePath = StorageUtils.getExternalStorageDir() + "/tmp" + sourceURL[0].substring(sourceURL[0]
                        .lastIndexOf("/"));
            }
            else if (!useInternalStorage)
            {
                if (listener != null)
                {
                    listener.onError(-4, new FileNotFoundException(
                            "could not find external storage!"), "could not find external storage");
                }
                return false;
            }
        }
        else if (sourceURL.length == 2)
        {
            filePath = sourceURL[1] + sourceURL[0].substring(sourceURL[0].lastIndexOf("/"));
        }
        else
        {
            // With three or more arguments, only the first three are used.
            filePath = sourceURL[1] + File.separator + sourceURL[2];
        }

        // When this flag is set, only the file name of the chosen path is kept and it is moved
        // into the internal cache dir, and no old file is deleted.
        if (useInternalStorage)
        {
            filePath =
                StorageUtils.getInternalCacheDir(context) + filePath.substring(filePath.lastIndexOf("/"));
        }
        else
        {
            // Checked again because the two- and three-argument forms skipped the storage check
            // above.
            if (!StorageUtils.isExternalStorageMounted())
            {
                if (listener != null)
                {
                    listener.onError(-4, new FileNotFoundException(
                            "could not find external storage!"), "could not find external storage");
                }
                return false;
            }


            // flushBuffer appends, so any earlier file must go first or its bytes would stay in
            // front of the new data; its folder must exist.
            StorageUtils.createDirectory(new File(filePath).getParent());
            StorageUtils.deleteFile(filePath);
        }

        // Error codes passed to onError are -1 for no network, -2 for any exception, -3 for a
        // missing or non-positive length, -4 for no external storage and 0 for a cancel.
        try
        {
            if (DradatroUtils.isNetworkAvailable(context) == false)
            {
                if (listener != null)
                {
                    listener.onError(-1, new Exception("no connection"),
                            "no connection");
                }
                return false;
            }

            this.publishProgress(0);

            connection = (HttpURLConnection) new URL(sourceURL[0]).openConnection();
            // getContentLength gives -1 when the server sends no length, so such responses are
            // refused with -3, and so are empty files.
            contentLength = connection.getContentLength();
            if (contentLength <= 0)
            {
                if (listener != null)
                {
                    listener.onError(-3, new Exception("FileNotFound"),
                            "the requested file (url) is not valid!");
                }
                return false;
            }

            // An initial capacity of 132096 bytes covers the most the loop holds before a flush,
            // at most 131071 bytes, so the array normally does not have to grow.
            baos = new ByteArrayOutputStream(128 * 1024 + 1024);
            connection.connect();

            bis = new BufferedInputStream(connection.getInputStream());

            int totalRead = 0;
            int residue = 0;
            byte[] buffer = null;
            // state is checked at the top of each pass, so after a cancel the loop stops before
            // its next read.
            do
            {
                if (state != 0)
                {
                    break;
                }

                // 1 KiB chunks are read until at least 130048 bytes (127 KiB) are buffered. For
                // example, after 127 full reads bufferCount is 130048, and 131072 - 130048 = 1024
                // is not greater than 1024, so the flush branch runs.
                if ((128 * 1024) - bufferCount > 1024)
                {
                    residue = 1024;
                }
                else
                {
                    if ((128 * 1024) - totalRead > 1024)
                    {
                        residue = (128 * 1024) - totalRead;

                    }
                    else
                    {
                        residue = 1024;
                        // If the flush fails, bufferCount stays high and the next pass retries
                        // with the larger buffer, until flushBuffer's failure count cancels the
                        // download and the state check ends the loop.
                        if (flushBuffer())
                        {
                            bufferCount = 0;
                        }
                    }
                }

                // read may fill only part of the array, so only the first read bytes are copied
                // into baos.
                buffer = new byte[residue];

                if ((read = bis.read(buffer)) == -1)
                {
                    publishProgress(100);
                    break;
                }
                baos.write(buffer, 0, read);
                baos.flush();
                bufferCount = bufferCount + read;
                totalRead += read;

                // Sends the bytes so far and the total, which reportProgress turns into a
                // percentage; 65536 of 262144 gives 25.
                publishProgress(totalRead, (int) contentLength);
            }
            while (true);

            // State 0 here means the stream ended normally, while 2 means a cancel, either by a
            // caller or by flushBuffer after repeated write failures.
            if (state == 0)
            {
                state = 1;
            }
            else if (state == 2)
            {
                // After a cancel, a partial file is deleted and "canceled" is reported, also when
                // no file exists yet.
                File file = new File(filePath);
                if (file.exists())
                {
                    file.delete();
                }
                if (listener != null)
                {
                    listener.onError(0, new Exception("canceled"), "canceled");
                }

                return false;
            }

            // Writes the tail that is still buffered, below the 127 KiB threshold; a failed write
            // is a failed download.
            return flushBuffer();
        }
        catch (Exception e)
        {
            // Any failure in URL parsing, connecting, reading or creating the file stream ends up
            // here, reported with code -2.
            if (listener != null)
            {
                listener.onError(-2, e, "Exception");
            }
            return false;
        }
        finally
        {
            // Runs on every return after the try starts, including the early no-network return,
            // when connection is still null.
            if (connection != null)
            {
                connection.disconnect();
            }
        }
    }

    @Override
    protected void onProgressUpdate(Integer... progress)
    {
        reportProgress(progress);
    }

    /**
     * Needs at least two non-null values, done and total, and uses float division so fractions
     * survive: 1 of 3 gives 33.
     */
    protected void reportProgress(Integer... progress)
    {
        if (progress != null)
        {
            if (progress.length >= 2)
            {
                if ((progress[0] != null) && (progress[1] != null))
                {
                    if (listener != null)
                    {
                        int progressPercentage = (int) ((((float) progress[0]) / progress[1]) * 100);
                        listener.onProgress(progressPercentage);
                    }
                }
            }
        }
    }

    /**
     * Appends the buffer to the file and clears it. Returns false on IOException. The fourth
     * failure in a row while reading cancels the download, and a success resets the count. A
     * failed last write fails the download without a cancel, so its result still arrives.
     */
    private boolean flushBuffer()
    {
        try
        {
            baos.flush();
            // Passing true opens the file in append mode, so each flush adds its bytes after the
            // previous ones.
            FileOutputStream fos = new FileOutputStream(filePath, true);

            try
            {
                fos.write(baos.toByteArray());
            }
            finally
            {
                fos.close();
            }
            // The buffer is reset only after the write succeeds, so on failure its bytes stay for
            // the next attempt.
            baos.reset();

            retries = 0;

        }
        catch (IOException e)
        {
            retries++;
            if (retries > 3 && state == 0)
            {
                cancelDownload();
            }
            return false;
        }
        return true;
    }

    /**
     * state is set before cancel(false), which lets a read in progress finish, and the loop sees 2
     * on its next pass. After an AsyncTask is cancelled, onPostExecute is not called, so
     * handleResult does not run.
     */
    public void cancelDownload()
    {
        state = 2;
        super.cancel(false);
    }

    @Override
    protected void onPostExecute(final Boolean success)
    {
        handleResult(success);
    }

    protected void handleResult(final Boolean success)
    {
        if (!success)
        {
            // Only a failed last write (state 1) is not yet reported by download.
            if (listener != null && state == 1)
            {
                this.listener.onError(-1, null, "not successful, onPostExecute");
            }
        }
        else if (state == 1)
        {
            if (listener != null)
            {
                listener.onProgress(100);
                listener.onSuccess(1, filePath);
            }
        }
    }
}
