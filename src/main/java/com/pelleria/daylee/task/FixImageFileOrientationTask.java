/*
 * Copies an image to a new file and rotates the copy's JPEG data on a background thread, reporting
 * the copy to an IFixImageOrientation listener. doInBackground checks the input path, creates the
 * output file from outputDir and outputName, copies the input into it and calls
 * FileUtils.rotateJpegFile. onPostExecute sends the file to onSuccess only when it is readable and
 * no exception was recorded.
 */
package com.pelleria.daylee.task;

import android.os.AsyncTask;

import androidx.annotation.Keep;

import com.pelleria.daylee.exception.CommonException;
import com.pelleria.daylee.exception.FixImageOrientationException;

import java.io.File;
import java.io.IOException;

import app.io.FileCopier;
import app.logging.ErrorLogger;
import app.sync.AnalyticsLogger;
import app.sync.FontProvider;
import app.util.FileUtils;

public final class FixImageFileOrientationTask extends AsyncTask<Void, Void, Object> {

    public final IFixImageOrientation listener;
    public final String inputPath;
    public final String outputName;
    public final String outputDir;

    public FixImageFileOrientationTask(IFixImageOrientation listener,
                                       String inputPath,
                                       String outputName,
                                       String outputDir) {
        this.listener = listener;
        this.inputPath = inputPath;
        this.outputName = outputName;
        this.outputDir = outputDir;
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    public final Object doInBackground(Void... voids) {
        if (!FileUtils.isReadableFilePath(inputPath))
            return new FixImageOrientationTaskResult(null,
                    new FixImageOrientationException("Fix image orientation - invalid input path."));

        File outputFile = null;
        // When either name part is null, or when the file neither exists nor can be created,
        // outputFile stays null.
        if (outputDir != null && outputName != null) try {
            outputFile = new File(outputDir, outputName);
            if (!(outputFile.exists() || outputFile.createNewFile())) outputFile = null;
        } catch (Exception e) {
            ErrorLogger.logException(e); outputFile = null;
        }

        try {
            // A null outputFile still reaches this copy; an IOException or NullPointerException
            // from it becomes the copy failure result.
            FileCopier.copyFile(new File(inputPath), outputFile);
        } catch (IOException | NullPointerException exception) {
            return new FixImageOrientationTaskResult(null,
                    new FixImageOrientationException("Fix image orientation - failed to copy file to destination."));
        }

        // The copy must be readable before rotation is attempted.
        if (!FileUtils.isReadableFile(outputFile))
            return new FixImageOrientationTaskResult(null,
                    new FixImageOrientationException("Fix image orientation - failed to copy file to destination."));
        // A failed rotation is only logged and counted in analytics; the task still returns the
        // copied file as a success.
        if (!FileUtils.rotateJpegFile(outputFile.getAbsolutePath())) {
            String message = "Image fix orientation failed.";
            ErrorLogger.logError(new CommonException(message), message);
            // The analytics context comes from FontProvider.instance because this task holds no
            // Context of its own.
            AnalyticsLogger.getInstance().logEvent(FontProvider.instance.context,
                    "ERROR_IMAGE_OPERATION");
        }

        return new FixImageOrientationTaskResult(outputFile, null);
    }

    @Override
    public final void onPostExecute(Object resultObject) {
        super.onPostExecute(resultObject);
        FixImageOrientationTaskResult result = (FixImageOrientationTaskResult) resultObject;
        // The file is checked again on the main thread; if it is no longer readable while no
        // exception was set, onError receives null.
        if (FileUtils.isReadableFile(result.file)
                && result.exception == null) {
            listener.onSuccess(result.file);
        } else {
            listener.onError(result.exception);
        }
    }

    /* Callback and inner classes */

    @Keep
    public interface IFixImageOrientation {
        void onError(FixImageOrientationException e);
        void onSuccess(File file);
    }

    @Keep
    public static class FixImageOrientationTaskResult {

        public File file;
        public FixImageOrientationException exception;

        public FixImageOrientationTaskResult(File file,
                                              FixImageOrientationException exception) {
            this.file = file;
            this.exception = exception;
        }
    }
}
