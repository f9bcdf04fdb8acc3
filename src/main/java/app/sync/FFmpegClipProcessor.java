package app.sync;

import android.content.Context;
import android.os.AsyncTask;

import com.arthenica.mobileffmpeg.Config;
import com.arthenica.mobileffmpeg.FFmpeg;
import com.arthenica.mobileffmpeg.Statistics;
import com.pelleria.daylee.manager.CManager;
import com.pelleria.daylee.model.FFmpegClipParameters;

import java.io.File;
import java.util.Date;
import java.util.Locale;

import app.date.DateFormats;
import app.ffmpeg.ClipProcessCallback;
import app.listeners.ClipLogCallback;
import app.logging.ErrorLogger;

/**
 * One cutter of a clip: builds the filter parts of an FFmpeg clip command and runs the command in
 * the background, reporting start, progress, cancel, success and failure to a ClipProcessCallback.
 * state is 101 while running, 102 after a successful run and 100 otherwise.
 */
public final class FFmpegClipProcessor {

    public int state = ClipProcessTask.INITIAL_STATE;
    public int resultCode;
    public int progress;
    public int attempt;
    public boolean running;
    public File inputFile;
    public File outputFile;
    public ClipProcessTask task;

    /**
     * {width, height} of the clip for a resolution code: 200 is 432x768, 202 is 1440x2560 and
     * any other code 1080x1920.
     */
    public int[] getResolution(int resolution) {
        if (resolution == 200) {
            return new int[]{432, 768};
        } else if (resolution == 202) {
            return new int[]{1440, 2560};
        }
        return new int[]{1080, 1920};
    }

    /**
     * The scale part of the filter, with blurred or plain edges as the parameters ask.
     */
    public String buildVideoFilter(FFmpegClipParameters parameters) {
        int[] size = getResolution(parameters.getResolution());
        String template = "blurred".equals(parameters.getEdges())
                ? CManager.getInstance().getCutResolutionBlurredEdges()
                : CManager.getInstance().getCutResolution();
        return String.format(Locale.ENGLISH, template, size[0], size[1]);
    }

    /**
     * The date image overlay when datePath is a readable file, else the date drawn as text, else
     * nothing.
     */
    public String buildDateFilter(Context context, Date date, String datePath) {
        if (isReadable(datePath)) {
            return CManager.getInstance().getCutDateImageFilter();
        }
        if (date == null) {
            return "";
        }
        Locale locale = context.getResources().getConfiguration().locale;
        String text = DateFormats.getDayMonthYearShort(locale).format(date);
        return String.format(Locale.ENGLISH, CManager.getInstance().getCutDateTextFilter(), escape(text));
    }

    /**
     * The label image overlay when labelPath is a readable file, else the label drawn as text,
     * else nothing.
     */
    public String buildLabelFilter(Context context, String label, String labelPath) {
        if (isReadable(labelPath)) {
            return CManager.getInstance().getCutLabelImageFilter();
        }
        if (label == null || label.isEmpty()) {
            return "";
        }
        return String.format(Locale.ENGLISH, CManager.getInstance().getCutLabelTextFilter(), escape(label));
    }

    /**
     * Runs command in the background. lengthMillis is the length of the result, used for the
     * progress; -1 reports no progress.
     */
    public void execute(Context context, ClipProcessCallback callback, String command, File output, long lengthMillis) {
        outputFile = output;
        task = new ClipProcessTask(this, callback, output, lengthMillis);
        task.execute(command);
    }

    /**
     * Stops a running command; the callback then gets onExecCancel.
     */
    public void cancelProcessing() {
        if (task != null && running) {
            task.cancel(true);
            FFmpeg.cancel();
        }
    }

    private static boolean isReadable(String path) {
        if (path == null) {
            return false;
        }
        File file = new File(path);
        return file.isFile() && file.canRead() && file.length() > 0;
    }

    private static String escape(String text) {
        return text.replace("\\", "\\\\").replace("'", "\\'").replace(":", "\\:");
    }

    /**
     * The background run of one command. Its callbacks run on the UI thread; only doInBackground
     * runs on a worker.
     */
    public static final class ClipProcessTask extends AsyncTask<String, Integer, Boolean> {
        public static final int INITIAL_STATE = 100;
        public final FFmpegClipProcessor processor;
        public final ClipProcessCallback callback;
        public final File outputFile;
        public final long lengthMillis;
        public String logOutput = "";

        public ClipProcessTask(FFmpegClipProcessor processor, ClipProcessCallback callback, File outputFile, long lengthMillis) {
            this.processor = processor;
            this.callback = callback;
            this.outputFile = outputFile;
            this.lengthMillis = lengthMillis;
        }

        /**
         * Progress is the statistics time against the result length, at most 100.
         */
        public static void updateProgress(ClipProcessTask task, Statistics statistics) {
            if (task.lengthMillis > 0) {
                task.publishProgress((int) Math.min(100L, statistics.getTime() * 100L / task.lengthMillis));
            }
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            processor.running = true;
            processor.state = 101;
            processor.progress = 0;
            callback.onExecStart();
        }

        @Override
        public Boolean doInBackground(String[] commands) {
            if (isCancelled()) {
                return false;
            }
            try {
                Config.enableLogCallback(new ClipLogCallback(this));
                Config.enableStatisticsCallback(new StatisticsProgressCallback(this));
                return FFmpeg.execute(commands[0], "#") == Config.RETURN_CODE_SUCCESS;
            } catch (Exception e) {
                ErrorLogger.logError(e, "FFmpeg run clip command in background failed with.");
                return false;
            }
        }

        @Override
        public void onProgressUpdate(Integer[] values) {
            super.onProgressUpdate(values);
            processor.progress = values[0];
            callback.onExecProgress(values[0]);
        }

        @Override
        public void onPostExecute(Boolean success) {
            super.onPostExecute(success);
            processor.running = false;
            if (success) {
                processor.state = 102;
                processor.progress = 100;
                callback.onExecSuccess(processor, outputFile);
            } else {
                processor.state = 100;
                callback.onExecFailure(logOutput);
            }
        }

        @Override
        public void onCancelled() {
            super.onCancelled();
            processor.running = false;
            processor.state = 100;
            callback.onExecCancel();
        }
    }
}
