/*
 * Copies a file into a directory on a background thread, renames the copy and registers it with
 * the media scanner, then optionally shows a toast for the outcome. doInBackground waits for the
 * source to be ready, copies it under its own name and checks the copy is non-empty. It then
 * renames the copy to fileName and returns the outcome as a Boolean. onPostExecute logs failures
 * and picks the success or failure toast.
 */
package com.pelleria.daylee.task;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.AsyncTask;

import com.pelleria.daylee.R;
import com.pelleria.daylee.exception.CommonException;

import java.io.File;
import java.io.IOException;
import java.util.Objects;

import app.io.FileCopier;
import app.logging.ErrorLogger;
import app.sync.AnalyticsLogger;
import app.sync.ToastHelper;
import app.ui.helpers.FileWriteRetry;

public final class CopyToPublicDirectoryTask extends AsyncTask<Void, Void, Object> {

    public final File source;
    public final Context context;
    public final String fileName;
    public final File directory;
    public final boolean showToast;

    public CopyToPublicDirectoryTask(Context context,
                                     File source,
                                     String fileName,
                                     File directory,
                                     boolean showToast) {
        this.context = context;
        this.source = source;
        this.fileName = fileName;
        this.directory = directory;
        this.showToast = showToast;
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    public final Object doInBackground(Void... voids) {
        // Make sure the file is fully written to disk.
        new FileWriteRetry().waitUntilFileReady(source, 100);

        try {
            // The copy keeps the source's name, which is why the copied file is looked up by
            // source.getName() before the rename.
            FileCopier.copyFileToDirectory(source, directory);
            Objects.requireNonNull(directory, "directory must not be null");
            File copiedFile = new File(directory, source.getName());
            // A missing or zero-length copy counts as failure, and the rename and media scan are
            // skipped.
            if (!copiedFile.exists() || copiedFile.length() <= 0) {
                return false;
            }
            // Example: directory /sdcard/Movies and fileName clip.mp4 give /sdcard/Movies/clip.mp4
            // as the rename target.
            File newFile = new File(directory.getAbsolutePath() + "/" + fileName);
            boolean success = copiedFile.renameTo(newFile);
            if (success) {
                // The scan runs only after the renamed file is ready, so the media library indexes
                // it under its final name.
                new FileWriteRetry().waitUntilFileReady(newFile, 100);
                /* Update media files library */
                MediaScannerConnection.scanFile(context, new String[] {
                        newFile.toString() }, null, null);
            }
            return success;

        } catch (IOException e) {
            ErrorLogger.logError(e, "Copying file to public directory failed.");
            return false;
        }
    }

    @Override
    public final void onPostExecute(Object resultObject) {
        super.onPostExecute(resultObject);
        // doInBackground returns only Boolean values, so this cast holds on every path.
        boolean result = (Boolean) resultObject;
        if (result) {
            /* Display toast after successful save */
            if (!showToast) return;
            ToastHelper.getInstance().showToastResource(context,
                    501, 1,
                    R.string.movie_play_saving_succeed_toast);
        } else {
            // Failures are logged and counted in analytics whether or not a toast is shown;
            // showToast only controls the visible message.
            String message = "Copying file to public directory failed.";
            ErrorLogger.logError(new CommonException(message), message);
            AnalyticsLogger.getInstance().logEvent(context,
                    "ERROR_COPY_FILE");
            if (!showToast) return;
            ToastHelper.getInstance().showToastResource(context,
                    503, 1,
                    R.string.movie_play_saving_failed_toast);
        }
    }
}
