/*
 * Runs one FFmpeg command at a time for a CompilationBatch on an AsyncTask and reports start,
 * progress, success or failure to a CompilationCallback. The static running flag is set in
 * onPreExecute and cleared in onPostExecute, and start rejects new commands while it is set.
 * getOutputFile builds a name from the batch's first and last clip dates. It then picks the first
 * numeric suffix whose file in the movies folder is absent or empty, and returns a file with that
 * name in the temporary compilations folder. The failure codes sent to the callback are 300 for
 * already running, 301 for cancelled, 302 for an FFmpeg failure, 303 for missing output and 304
 * for no result file.
 */
package app.sync;

import android.content.Context;
import android.os.AsyncTask;

import com.arthenica.mobileffmpeg.Config;
import com.arthenica.mobileffmpeg.FFmpeg;
import com.arthenica.mobileffmpeg.Level;
import com.pelleria.daylee.model.CompilationBatch;

import java.io.File;

import app.ffmpeg.CompilationCallback;
import app.text.PathBuilder;
import app.logging.ErrorLogger;
import app.util.DateTimeUtils;

public final class CompilationRunner {
    /**
     * Created on the first getInstance call and reused afterwards.
     */
    public static CompilationRunner instance;
    public CompilationTask task;
    /**
     * Static, so it is shared by every runner and task; it is set to true in a task's onPreExecute
     * and reset in its onPostExecute.
     */
    public static boolean running;

    public static CompilationRunner getInstance() {
        if (instance == null) {
            instance = new CompilationRunner();
        }
        return instance;
    }

    public void start(CompilationBatch batch, CompilationCallback callback, String command,
                      long durationMs, long lowerLimit, int callbackTag) {
        // A request made while a command runs gets code 300 and leaves the running task untouched.
        if (running) {
            callback.onCompileFailure(batch, "Failed due to already running command!", 300);
        } else {
            // The mapping is positional: durationMs becomes the task's totalDuration, lowerLimit
            // becomes its duration, and callbackTag becomes its mode.
            task = new CompilationTask(batch, callback, durationMs, lowerLimit, callbackTag);
            // pass the command to compile to mobile-ffmpeg wrapper
            task.execute(command);
        }
    }

    /**
     * Same as start.
     */
    public void runCommand(CompilationBatch batch, CompilationCallback callback, String command,
                      long durationMs, long lowerLimit, int callbackTag) {
        start(batch, callback, command, durationMs, lowerLimit, callbackTag);
    }

    /**
     * Same as getOutputFile.
     */
    public java.io.File createBatchFile(Context context, CompilationBatch batch, String prefix, String extension) {
        return getOutputFile(context, batch, prefix, extension);
    }

    public java.io.File getOutputFile(Context context, CompilationBatch batch, String prefix, String extension) {

        // v is the numeric suffix, and the first candidate uses _1.
        int v = 1;
        // The base name is the prefix plus a compact range from the first clip's date to the last
        // clip's date, so the batch needs at least one clip id.
        String inputName = prefix + DateTimeUtils.formatDateRangeCompact(
                ClipManager.getInstance().getClip(context, batch.getClipsIds().get(0)).getDate(),
                ClipManager.getInstance().getClip(context, batch.getClipsIds()
                        .get(batch.getClipsIds().size() - 1)).getDate()
        );
        String name = PathBuilder.join(inputName, "_1");
        String fullName = PathBuilder.join(name, extension);
        File resultFile = new File(context.getExternalFilesDir(null).getAbsolutePath() + "/movies", fullName);

        // while file with this name exists and is not empty, try next index
        while (resultFile.exists() && resultFile.length() > 0) {
            // For example, if the _1 and _2 files exist with content, the loop stops at _3. A file
            // that exists but is empty counts as free.
            v++;
            name = inputName + "_" + v;
            fullName = PathBuilder.join(name, extension);
            resultFile = new File(context.getExternalFilesDir(null).getAbsolutePath() + "/movies", fullName);
        }

        // Rebuilt from the final name, so it matches the name the loop checked last.
        fullName = PathBuilder.join(name, extension);

        // The suffix is chosen by looking in the movies folder, but the returned file is placed in
        // compilations_temporary under the external files directory.
        return new File(context.getExternalFilesDir(null).getAbsolutePath()
                + "//" + "compilations_temporary" + "/", fullName);
    }

    /**
     * AsyncTask for one FFmpeg command string. Setup and result reporting run on the main thread,
     * and only the FFmpeg call runs in doInBackground.
     */
    public static final class CompilationTask extends AsyncTask<String, Integer, Boolean> {
        /**
         * Mode 0 selects the batch's video result file and mode 1 selects its thumbnail file. Any
         * other value leaves outputFile null, which fails in onPreExecute.
         */
        public static final int MODE_VIDEO = 0;
        public CompilationBatch batch;
        public CompilationCallback callback;
        public java.io.File outputFile;
        /**
         * The time cap for this command's progress, in milliseconds, and the divisor of its
         * progress fraction; it holds the lowerLimit passed to start.
         */
        public long duration;
        /**
         * The whole compilation's length, used to turn the mapped position into a percentage.
         */
        public long totalDuration;
        public int mode;

        public CompilationTask(CompilationBatch batch, CompilationCallback callback,
                               long totalDurationMs, long durationMs, int callbackTag) {
            this.callback = callback;
            this.batch = batch;
            mode = callbackTag;
            duration = durationMs;
            totalDuration = totalDurationMs;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // The flag is set before onCompileStart, so a start call made from that callback is
            // already rejected.
            running = true;
            callback.onCompileStart(batch);

            if (mode == MODE_VIDEO) {
                outputFile = batch.getResultVideoFile();
            } else if (mode == 1) {
                outputFile = batch.getResultThumbnailFile();
            }
            // With no output file for the mode, the task reports 304 and cancels. doInBackground
            // then returns false at its first check, and onCancelled reports 301 as well.
            if (outputFile == null) {
                callback.onCompileFailure(batch, "Failed due to null result file!", 304);
                cancel(true);
            }
        }

        @Override
        public Boolean doInBackground(String[] strings) {
            // check for pending cancel action
            if (isCancelled()) {
                return false;
            }
            String command = strings[0];
            boolean success = true;
            try {
                // FFmpeg logs only at error level, and the log callback drops every message.
                Config.setLogLevel(Level.AV_LOG_ERROR);
                Config.enableLogCallback(logMessage -> { });

                // Maps this command's time onto the whole compilation as (limitDifference ×
                // min(time, duration)) / duration + lowerLimit, taken as a percentage of
                // totalDuration. For example, with limitDifference 4000, time 1000, duration 2000,
                // lower limit 6000 and totalDuration 20000: 4000×1000/2000 = 2000, plus 6000 is
                // 8000, and 8000/20000×100 = 40. Nothing is published when duration is 0 or below,
                // which avoids dividing by zero.
                Config.enableStatisticsCallback(statistics -> {
                    statistics.getTime();
                    if (duration > 0) {
                        long actualInMs = Math.min(statistics.getTime(), duration);
                        // we need to calculate the real position on the whole compilation duration
                        float lower = batch.getLowerLimit();
                        publishProgress((int) (((float) (batch.getLimitDifference() * actualInMs) / duration
                                + lower) / totalDuration * 100.0f));
                    }
                });

                // run the command
                if (FFmpeg.execute(command, "#") != Config.RETURN_CODE_SUCCESS) {
                    success = false;
                }
            } catch (Exception e) {
                // An exception is logged and treated like a failed command.
                ErrorLogger.logError(e, "FFmpeg run movie command in background failed with.");
                success = false;
            } finally {
                // cleanup the batch input file
                batch.getInputPathsFile().delete();
            }

            return success;
        }

        @Override
        public void onPostExecute(Boolean success) {
            super.onPostExecute(success);
            running = false;
            // Checks run in this order: FFmpeg failure (302) first, then a missing output file
            // (303); only otherwise does the callback receive outputFile as a success.
            if (!success) {
                callback.onCompileFailure(batch, "Failed in processing FFmpeg command!", 302);
            } else if (outputFile == null || !outputFile.exists()) {
                callback.onCompileFailure(batch, "Corrupted output file!", 303);
            } else {
                callback.onCompileSuccess(batch, outputFile);
            }
        }

        @Override
        public void onCancelled() {
            super.onCancelled();
            // Fires after cancel(true), including the null-output case from onPreExecute, instead
            // of onPostExecute.
            callback.onCompileFailure(batch, "Failed due to user cancel or general failure!", 301);
        }

        @Override
        public void onProgressUpdate(Integer[] progress) {
            super.onProgressUpdate(progress);
            // Forwards the percentage sent by publishProgress, on the main thread.
            callback.onCompileProgress(batch, progress[0]);
        }
    }
}
