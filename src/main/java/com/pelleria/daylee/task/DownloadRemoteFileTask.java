/*
 * Downloads the content behind a Uri into a local file on a background thread and reports the
 * outcome to an IDownloadRemoteFile listener. doInBackground opens the stream through the
 * ContentResolver and copies it into the destination in 1024-byte chunks. It wraps either the file
 * or a DownloadRemoteFileException in a DownloadRemoteFileTaskResult, and onPostExecute sends that
 * to onSuccess or onError.
 */
package com.pelleria.daylee.task;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.AsyncTask;

import androidx.annotation.Keep;

import com.pelleria.daylee.exception.DownloadRemoteFileException;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;

import app.logging.ErrorLogger;
import app.util.FileUtils;

public final class DownloadRemoteFileTask extends AsyncTask<Void, Void, Object> {

    public final IDownloadRemoteFile listener;
    public final ContentResolver resolver;
    public final Uri uri;
    public final File destination;

    public DownloadRemoteFileTask(IDownloadRemoteFile listener,
                                  ContentResolver resolver, Uri uri, File destination) {
        this.listener = listener;
        this.resolver = resolver;
        this.uri = uri;
        this.destination = destination;
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    public final Object doInBackground(Void... voids) {
        // Fetch input stream
        InputStream inputStream = null;
        try {
            // A FileNotFoundException is only logged here; the null check below turns it into the
            // error result.
            inputStream = resolver.openInputStream(uri);
        } catch (FileNotFoundException e) {
            ErrorLogger.logError(e, "Download remote file - error while setting input stream.");
        }
        if (inputStream == null) {
            return new DownloadRemoteFileTaskResult(null,
                    new DownloadRemoteFileException("Failed to set input stream."));
        }

        // Download file
        DataInputStream dataInputStream = null;
        FileOutputStream fileOutputStream = null;
        try {
            dataInputStream = new DataInputStream(inputStream);

            final int BUFFER_SIZE = 1024;
            byte[] dataBuffer = new byte[BUFFER_SIZE];
            int readBytes;

            fileOutputStream = new FileOutputStream(destination);
            // read returns -1 at end of stream, which ends the loop; each pass writes only the
            // bytes actually read.
            while ((readBytes = dataInputStream.read(dataBuffer)) > 0) {
                fileOutputStream.write(dataBuffer, 0, readBytes);
            }
            return new DownloadRemoteFileTaskResult(destination, null);
        } catch (Exception e) {
            return new DownloadRemoteFileTaskResult(null,
                    new DownloadRemoteFileException("Failed to read remote file."));
        } finally {
            // Close open resources
            try {
                // inputStream cannot be null here because the null case returned before the try;
                // the other two may be null if the failure came before they were created.
                inputStream.close();
                if (dataInputStream != null) dataInputStream.close();
                if (fileOutputStream != null) fileOutputStream.close();
            } catch (Exception e) {
                // A close failure is only logged, so the result already chosen in try or catch
                // still stands unless the check below applies.
                ErrorLogger.logError(e, "Failed to close resources while downloading.");
            }

            // Because this return is inside finally, it replaces the result from try or catch, so
            // an unreadable destination always ends in the validation error.
            if (!FileUtils.isReadableFile(destination))
                return new DownloadRemoteFileTaskResult(null,
                        new DownloadRemoteFileException("Failed to validate result file."));
        }
    }

    @Override
    public final void onPostExecute(Object resultObject) {
        super.onPostExecute(resultObject);
        DownloadRemoteFileTaskResult result = (DownloadRemoteFileTaskResult) resultObject;
        // Success is decided by the absence of an exception alone, and the file is passed on as
        // stored.
        if (result.exception == null) {
            this.listener.onSuccess(result.file);
        } else {
            this.listener.onError(result.exception);
        }
    }

    /* Callback */

    @Keep
    public interface IDownloadRemoteFile {

        void onError(DownloadRemoteFileException e);
        void onSuccess(File file);
    }

    @Keep
    public static class DownloadRemoteFileTaskResult {
        public File file;
        public DownloadRemoteFileException exception;

        public DownloadRemoteFileTaskResult(File file, DownloadRemoteFileException exception) {
            this.file = file;
            this.exception = exception;
        }
    }
}
