/*
 * Runs a foreground Android service that cuts up to three segments of a Clip with FFmpeg, then
 * copies the result into the clips folder and starts a thumbnail job. onStartCommand reads the
 * Clip from the start intent, holds a timed partial CPU wake lock, goes foreground, creates the
 * temporary and final directories, and calls runCutting for each parameter set that has a valid
 * file, stopping at the first one that fails. runCutting fills a command template from CManager
 * and hands it to an FFmpegClipProcessor, with a ClipConcatListener receiving its callbacks. The
 * processors live in static fields, which the static helpers read alongside the service instance
 * passed to them. Every failure path goes through reportFailure, which notifies, broadcasts and
 * stops the service, and onDestroy cancels and clears the processors.
 */
package com.pelleria.daylee.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.IBinder;
import android.os.PowerManager;
import android.widget.Toast;

import app.callback.ClipConcatListener;
import app.callback.ThumbnailListener;
import app.storage.StorageManager;
import app.sync.AppNotifications;
import app.sync.AnalyticsLogger;
import app.sync.FFmpegClipProcessor;
import app.sync.LocaleManager;
import app.sync.ToastHelper;
import app.util.DateTimeUtils;
import app.util.FileUtils;
import app.util.StringResources;

import com.pelleria.daylee.R;
import com.pelleria.daylee.exception.FFmpegException;
import com.pelleria.daylee.manager.CManager;
import com.pelleria.daylee.model.Clip;
import com.pelleria.daylee.model.FFmpegClipParameters;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.io.FileCopier;

import java.io.File;
import java.util.Date;
import java.util.Locale;

import app.text.PathBuilder;

import app.logging.ErrorLogger;

public class ClipCuttingService extends Service {

    /**
     * The package name and "cpu_wake_lock" are joined with no separator between them.
     */
    public static final String cpuWakeLockTag = ClipCuttingService.class.getPackage().getName() + "cpu_wake_lock";
    /**
     * Set in onCreate and again on every start; isCutting needs it to be non-null before it
     * reports any work.
     */
    public static ClipCuttingService instance;
    /**
     * Clip from the most recent start intent; runCutting reports its failures against this field,
     * not against a parameter.
     */
    public Clip clip;
    /**
     * Set once a start intent arrives and cleared in onDestroy; isCutting treats it as work in
     * progress even before a processor is running.
     */
    public static boolean running = false;
    /**
     * One processor per cut, numbered like the output suffixes "_1" to "_3"; static so the static
     * helpers can reach them, and nulled in onDestroy after cancelling.
     */
    public static FFmpegClipProcessor cutterOne;
    public static FFmpegClipProcessor cutterTwo;
    public static FFmpegClipProcessor cutterThree;
    public static FFmpegClipProcessor cutterFour;
    /**
     * Created in onCreate, re-acquired on each start if it has lapsed, and released in onDestroy.
     */
    public PowerManager.WakeLock cpuWakeLock = null;

    @Override
    public final IBinder onBind(Intent intent) {
        // Returning null means clients can start this service but never bind to it.
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        instance = this;

        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);

        cpuWakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, cpuWakeLockTag);

        if (!cpuWakeLock.isHeld()) {
            // The timeout is 5 × 60 × 1000 = 300000 ms, after which the lock drops by itself if
            // onDestroy has not released it.
            cpuWakeLock.acquire(5 * 60 * 1000L /*5 minutes*/);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Each processor is cancelled before its field is nulled, so a job still running is
        // stopped rather than just forgotten.
        if (cutterOne != null) {
            cutterOne.cancelProcessing();
        }

        if (cutterTwo != null) {
            cutterTwo.cancelProcessing();
        }

        if (cutterThree != null) {
            cutterThree.cancelProcessing();
        }

        if (cutterFour != null) {
            cutterFour.cancelProcessing();
        }

        cutterOne = null;
        cutterTwo = null;
        cutterThree = null;
        cutterFour = null;

        stopForeground(true);

        // The timed acquire may already have run out; releasing a wake lock that is no longer held
        // throws, hence the isHeld check.
        if (cpuWakeLock != null && cpuWakeLock.isHeld()) {
            cpuWakeLock.release();
        }

        running = false;
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        instance = this;

        // A null intent, which the system sends when it restarts a START_STICKY service, does
        // nothing and falls through to the final return.
        if (intent != null) {
            try {
                // A start intent with no extras throws here and is caught; extras without
                // "bundle_clip" give a null clip, which the validity check below catches instead.
                clip = intent.getExtras().getParcelable("bundle_clip");

            } catch (Exception e) {
                ErrorLogger.log(e, "Failed to get Clip object when service started.");
                // This stops the service before startForeground is ever called.
                finishService();
                return START_STICKY;
            }

            // Renews the 5 minute lock when an earlier acquire has expired between starts.
            if (!cpuWakeLock.isHeld()) {
                cpuWakeLock.acquire(5 * 60 * 1000L /*5 minutes*/);
            }

            running = true;

            // The progress argument -1 is the starting value for this notification; the
            // notification ID is read back from the extras the builder sets.
            Notification notification = AppNotifications.getInstance().buildClipCuttingProgressNotification(getApplicationContext(), clip, -1);
            int notificationId = notification.extras.getInt("bundle_notification_id");
            startForeground(notificationId, notification);

            Context appContext = getApplicationContext();

            // Both paths are relative to the storage manager's root, and each directory is created
            // only when missing.
            if (!StorageManager.getInstance(appContext).fileExists("/clips_temporary/", null)) {
                StorageManager.getInstance(appContext).getOrCreateDir(null, "/clips_temporary/");
            }

            if (!StorageManager.getInstance(appContext).fileExists("/clips/", null)) {
                StorageManager.getInstance(appContext).getOrCreateDir(null, "/clips/");
            }

            // Starts true so the first valid set always runs; each later set runs only while every
            // earlier cut was handed off.
            boolean retVal = true;

            // A clip where none of the three parameter sets exists with a valid file fails as
            // prepare failure 308.
            if (clip == null || !clip.hasValidAtLeastOneFilePath()) {
                Intent message = new Intent("clip_cutting_prepare_failure");
                message.putExtra("bundle_failure_type", 308);

                ErrorLogger.log(new FFmpegException(), "Failed in preparing clip phase of clip cutting.");

                reportFailure(message, clip);
                return START_STICKY;

            } else {
                // +++ ONE +++

                FFmpegClipParameters parameters1 = clip.getParameters1();
                FFmpegClipParameters parameters2 = clip.getParameters2();
                FFmpegClipParameters parameters3 = clip.getParameters3();

                // A missing or invalid set is skipped without touching retVal, so with only
                // parameters2 valid, only cutterTwo is created and it writes the "_2" file.
                if (parameters1 != null && parameters1.hasValidFile()) {
                    cutterOne = new FFmpegClipProcessor();

                    // CUT NUMBER ONE
                    String outputFileSuffix = "_1";
                    // A true result means the command was handed to the processor, not that the
                    // cut has finished; the outcome arrives through the listener.
                    retVal = runCutting(parameters1, clip.getDate(), clip.getDateFilePath(), clip.getDateImageHeight(), clip.getLabel(), clip.getLabelFilePath(), clip.getLabelImageHeight(), outputFileSuffix, cutterOne);
                }

                // +++ TWO +++

                if (parameters2 != null && parameters2.hasValidFile() && retVal) {
                    cutterTwo = new FFmpegClipProcessor();

                    // CUT NUMBER TWO
                    String outputFileSuffix = "_2";
                    retVal = runCutting(parameters2, clip.getDate(), clip.getDateFilePath(), clip.getDateImageHeight(), clip.getLabel(), clip.getLabelFilePath(), clip.getLabelImageHeight(), outputFileSuffix, cutterTwo);
                }

                // +++ THREE +++

                if (parameters3 != null && parameters3.hasValidFile() && retVal) {
                    cutterThree = new FFmpegClipProcessor();

                    // CUT NUMBER THREE
                    String outputFileSuffix = "_3";
                    retVal = runCutting(parameters3, clip.getDate(), clip.getDateFilePath(), clip.getDateImageHeight(), clip.getLabel(), clip.getLabelFilePath(), clip.getLabelImageHeight(), outputFileSuffix, cutterThree);
                }

                // Returning keeps the service alive while the processors work; finishService runs
                // only after a cut could not be started.
                if (retVal) {
                    return START_STICKY;

                } else {
                    finishService();
                }
            }
        }

        return START_STICKY;
    }

    /**
     * Builds one FFmpeg command for a single parameter set and starts it on the given processor.
     * File type 500 uses the getCutVideo template with a start offset, a volume filter and an
     * audio check; every other type uses getCutImage with only a duration. A missing source file
     * or null date sets resultCode 100, becomes failure 309 or 310 respectively, is reported
     * through reportFailure and returns false.
     */
    public final boolean runCutting(
        FFmpegClipParameters parameters, Date date, String datePath, int dateImageHeight,
        String label, String labelPath, int labelImageHeight, String outputFilesSuffix, FFmpegClipProcessor cutter) {

        Context appContext = getApplicationContext();

        boolean success;

        // -1 means no failure; any positive value triggers the shared report at the end.
        int failureType = -1;

        if (parameters.getFileType() == 500) {
            ClipConcatListener listener = new ClipConcatListener(this);

            if (!FileUtils.fileExists(parameters.getSourceFilePath()) || date == null) {
                // The processor is marked with result code 100 before the failure is reported, so
                // anything reading its result sees the failed state.
                cutter.resultCode = 100;
                success = false;

            } else {
                // Duration and start are converted from milliseconds to seconds as floats: a
                // length of 4500 ms gives 4.5 and a start of 1500 ms gives 1.5.
                long lengthMillis = Clip.resolveLengthInMillis(parameters.getLength(), parameters.getLengthMillis());
                float duration = lengthMillis / 1000.0F;
                float from = parameters.getFrom() / 1000.0F;

                cutter.progress = 0;
                // The temporary output is named from the clip date plus the suffix, so the three
                // cuts of one clip differ only by "_1", "_2" or "_3".
                cutter.outputFile = new File(appContext.getExternalFilesDir(null).getAbsolutePath() + "//clips_temporary/",
                    DateTimeUtils.formatYearMonthDay(date) + outputFilesSuffix + ".mp4");

                String videoFilter = cutter.buildVideoFilter(parameters);
                String dateFilter = cutter.buildDateFilter(appContext, date, datePath);
                String labelFilter = cutter.buildLabelFilter(appContext, label, labelPath);
                String datePathParameter = CManager.getInstance().getDatePathParameter();

                String baseFilter;
                String dateInput;

                // A date filter starting with the [overlay_background_0] label needs the date
                // image as an extra input, so the video chain gets a [0:v] prefix and the image
                // height is filled in; otherwise no extra input is added.
                if (dateFilter.startsWith("[overlay_background_0]")) {
                    dateInput = datePathParameter.replace("@date_path", datePath);
                    baseFilter = videoFilter.replace("@date_prefix", "[0:v]");
                    dateFilter = dateFilter.replace("@date_image_height", String.valueOf(dateImageHeight));

                } else {
                    baseFilter = videoFilter.replace("@date_prefix", "");

                    if (dateFilter.startsWith("drawtext")) {
                        // A drawtext date filter continues the same filter chain as the video
                        // filter, so a comma is joined onto the base filter.
                        baseFilter = PathBuilder.join(baseFilter, ",");
                    }

                    dateInput = "";
                }

                String labelPathParameter = CManager.getInstance().getLabelPathParameter();
                String labelInput;

                // Same pattern for the label: an [overlay_background_1] filter adds the label
                // image as an input and fills in its height.
                if (labelFilter.startsWith("[overlay_background_1]")) {
                    labelInput = labelPathParameter.replace("@label_path", labelPath);
                    labelFilter = labelFilter.replace("@label_image_height", String.valueOf(labelImageHeight));

                } else {
                    // When the label is neither an image overlay nor drawtext, no label image
                    // input is added, so the [0:v] prefix is removed and the date overlay's [2:v]
                    // reference becomes [1:v].
                    if (!labelFilter.startsWith("drawtext")) {
                        baseFilter = baseFilter.replace("[0:v]", "");
                        dateFilter = dateFilter.replace("[2:v]", "[1:v]");
                    }

                    labelInput = "";
                }

                String filterComplex = PathBuilder.join(PathBuilder.join(baseFilter, dateFilter), labelFilter);
                // The volume value from the parameters is appended directly after the volume
                // filter prefix from CManager.
                String volume = CManager.getInstance().getVolumeFilter() + parameters.getVolume();
                String sourceFilePath = parameters.getSourceFilePath();

                boolean hasAudio = false;

                // The source is probed for an audio track; an exception from setDataSource still
                // propagates out of runCutting, but only after the retriever is released.
                if (FileUtils.fileExists(sourceFilePath)) {
                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    try {
                        retriever.setDataSource(sourceFilePath);
                        String hasAudioValue = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO);
                        // METADATA_KEY_HAS_AUDIO yields "yes" when the source has an audio track;
                        // a null value counts as no audio.
                        hasAudio = hasAudioValue != null && hasAudioValue.equals("yes");
                    } finally {
                        // A failing release is logged and swallowed so it cannot replace the
                        // result or an earlier exception.
                        try {
                            retriever.release();
                        } catch (Exception e) {
                            ErrorLogger.log(e, "Failed to release metadata retriever.");
                        }
                    }
                }

                // Sources without an audio track get the empty sound filter
                String emptySound = hasAudio ? "" : CManager.getInstance().getEmptySoundFilter();

                // String.replace swaps every occurrence of each placeholder, and the values go in
                // verbatim; lengthMillis is passed separately to the processor alongside the
                // seconds in the command.
                cutter.execute(appContext, listener,
                    CManager.getInstance().getCutVideo()
                        .replace("@input", parameters.getSourceFilePath())
                        .replace("@label", labelInput)
                        .replace("@date", dateInput)
                        .replace("@from", String.valueOf(from))
                        .replace("@duration", String.valueOf(duration))
                        .replace("@filter", filterComplex)
                        .replace("@output", cutter.outputFile.getAbsolutePath())
                        .replace("@volume", volume)
                        .replace("@empty_sound", emptySound),
                    cutter.outputFile, lengthMillis);

                success = true;
            }

            if (!success) {
                failureType = 309;
            }

        } else {
            // Same steps as above without the start offset, volume or audio probe; the output path
            // is set after the filters are built, which does not change the command.
            ClipConcatListener listener = new ClipConcatListener(this);

            if (!FileUtils.fileExists(parameters.getSourceFilePath()) || date == null) {
                cutter.resultCode = 100;
                success = false;

            } else {
                long lengthMillis = Clip.resolveLengthInMillis(parameters.getLength(), parameters.getLengthMillis());
                float duration = lengthMillis / 1000.0F;

                String videoFilter = cutter.buildVideoFilter(parameters);
                String dateFilter = cutter.buildDateFilter(appContext, date, datePath);
                String labelFilter = cutter.buildLabelFilter(appContext, label, labelPath);
                String datePathParameter = CManager.getInstance().getDatePathParameter();

                String baseFilter;
                String dateInput;

                if (dateFilter.startsWith("[overlay_background_0]")) {
                    dateInput = datePathParameter.replace("@date_path", datePath);
                    baseFilter = videoFilter.replace("@date_prefix", "[0:v]");
                    dateFilter = dateFilter.replace("@date_image_height", String.valueOf(dateImageHeight));

                } else {
                    baseFilter = videoFilter.replace("@date_prefix", "");

                    if (dateFilter.startsWith("drawtext")) {
                        baseFilter = PathBuilder.join(baseFilter, ",");
                    }

                    dateInput = "";
                }

                String labelPathParameter = CManager.getInstance().getLabelPathParameter();
                String labelInput;

                if (labelFilter.startsWith("[overlay_background_1]")) {
                    labelInput = labelPathParameter.replace("@label_path", labelPath);
                    labelFilter = labelFilter.replace("@label_image_height", String.valueOf(labelImageHeight));

                } else {
                    if (!labelFilter.startsWith("drawtext")) {
                        baseFilter = baseFilter.replace("[0:v]", "");
                        dateFilter = dateFilter.replace("[2:v]", "[1:v]");
                    }

                    labelInput = "";
                }

                String filterComplex = PathBuilder.join(PathBuilder.join(baseFilter, dateFilter), labelFilter);

                cutter.progress = 0;
                cutter.outputFile = new File(appContext.getExternalFilesDir(null).getAbsolutePath() + "//clips_temporary/",
                    DateTimeUtils.formatYearMonthDay(date) + outputFilesSuffix + ".mp4");

                // The image template receives only the duration, so the segment starts at the
                // beginning of the source.
                cutter.execute(appContext, listener,
                    CManager.getInstance().getCutImage()
                        .replace("@duration", String.valueOf(duration))
                        .replace("@input", parameters.getSourceFilePath())
                        .replace("@label", labelInput)
                        .replace("@date", dateInput)
                        .replace("@filter", filterComplex)
                        .replace("@output", cutter.outputFile.getAbsolutePath()),
                    cutter.outputFile, lengthMillis);

                success = true;
            }

            if (!success) {
                failureType = 310;
            }
        }

        // Both branches share this report, which stops the service; the false result then makes
        // onStartCommand skip the remaining cuts.
        if (failureType > 0) {
            Intent message = new Intent("clip_cutting_run_failure");
            message.putExtra("bundle_failure_type", failureType);

            ErrorLogger.log(new FFmpegException(), "Failed in running phase of clip cutting.");

            reportFailure(message, clip);

            return false;
        }

        return true;
    }

    /**
     * Posts the failure notification under the ID from its extras, shows a localized long toast on
     * the main thread, broadcasts the caller's intent locally and logs an analytics event, then
     * stops the service, which cancels every processor, including ones still running.
     */
    public final void reportFailure(Intent message, Clip failedClip) {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = AppNotifications.getInstance().buildClipCuttingFailedNotification(getApplicationContext(), failedClip);
        notificationManager.notify(notification.extras.getInt("bundle_notification_id"), notification);

        ToastHelper.getInstance().showToastOnMainThread(
            getApplicationContext(), 503, Toast.LENGTH_LONG,
            StringResources.getStringForLocale(getApplicationContext(), R.string.clip_room_toasts_failure, LocaleManager.instance.getLocale()));

        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(message);

        AnalyticsLogger.getInstance().logEvent(getApplicationContext(), "ERROR_FFMPEG_CLIP");

        finishService();
    }

    /**
     * Forwards the caller's cancel intent as a local broadcast, logs the cancel event and stops
     * the given service.
     */
    public static void handleCancel(ClipCuttingService service, Intent message) {
        LocalBroadcastManager.getInstance(service.getApplicationContext()).sendBroadcast(message);
        AnalyticsLogger.getInstance().logEvent(service.getApplicationContext(), "ACTION_CLIP_CUTTING_CANCEL");
        service.finishService();
    }

    /**
     * stopSelf leads to onDestroy, which cancels the processors again, nulls them and releases the
     * wake lock.
     */
    public final void finishService() {
        releaseCutters();
        stopSelf();
    }

    /**
     * Cancels without nulling, so the fields stay set until onDestroy.
     */
    public final void releaseCutters() {
        if (cutterOne != null) {
            cutterOne.cancelProcessing();
        }

        if (cutterTwo != null) {
            cutterTwo.cancelProcessing();
        }

        if (cutterThree != null) {
            cutterThree.cancelProcessing();
        }

        if (cutterFour != null) {
            cutterFour.cancelProcessing();
        }
    }

    /**
     * True only while a service instance exists and either the running flag is set or some
     * processor reports running; after onDestroy clears the flag and the processors, it returns
     * false.
     */
    public static boolean isCutting() {
        if (instance != null && (running ||
            (cutterOne != null && cutterOne.running) ||
            (cutterTwo != null && cutterTwo.running) ||
            (cutterThree != null && cutterThree.running) ||
            (cutterFour != null && cutterFour.running))) {
            return true;
        }

        return false;
    }

    /**
     * Returns the largest progress among running processors one to three, never less than
     * currentProgress: with currentProgress 40, a running cutterOne at 55 and a stopped cutterTwo
     * at 70, the result is 55.
     */
    public static int maxProgress(ClipCuttingService service, int currentProgress) {
        int _progress = currentProgress;

        if (cutterOne != null && cutterOne.running) {
            if (cutterOne.progress > _progress) {
                _progress = cutterOne.progress;
            }
        }

        if (cutterTwo != null && cutterTwo.running) {
            if (cutterTwo.progress > _progress) {
                _progress = cutterTwo.progress;
            }
        }

        if (cutterThree != null && cutterThree.running) {
            if (cutterThree.progress > _progress) {
                _progress = cutterThree.progress;
            }
        }

        return _progress;
    }

    /**
     * Finishes a cut: it checks the result file, copies it to the clips folder, records its path
     * on the clip, broadcasts success, and then reuses the same processor to make a JPEG
     * thumbnail. A bad result or a failed copy is reported as failure 309, and a clip file that
     * cannot be used for the thumbnail as 311.
     */
    public static void processResultVideo(ClipCuttingService service, FFmpegClipProcessor processor, Clip clip, File resultFile) {
        // A null argument, a missing or unreadable file, or a zero-byte output all count as a
        // failed result.
        if (processor == null || resultFile == null || clip == null || !resultFile.exists() || !resultFile.canRead() || resultFile.length() <= 0) {

            ErrorLogger.log(new FFmpegException("ClipCuttingService - processResultVideoFile - failed while copying result clip file."), "ClipCuttingService - processResultVideoFile - failed while copying result clip file.");
            Intent message = new Intent("clip_cutting_prepare_failure");
            message.putExtra("bundle_failure_type", 309);
            service.reportFailure(message, clip);
            return;
        }

        // Unlike the temporary outputs, the final name carries no "_1" to "_3" suffix, only the
        // clip date.
        String filteredFileName = DateTimeUtils.formatYearMonthDay(clip.getDate()) + ".mp4";
        File newFile = new File(service.getExternalFilesDir(null) + "/clips/", filteredFileName);

        try {
            FileCopier.copyFile(resultFile, newFile);

        } catch (Exception e) {
            ErrorLogger.log(e, "%s - processResultVideoFile - failed while copying result clip file.", "ClipCuttingService");
            Intent message = new Intent("clip_cutting_prepare_failure");
            message.putExtra("bundle_failure_type", 309);
            service.reportFailure(message, clip);
            return;
        }

        // The thumbnail step below reads this path back through getClipUrl.
        clip.setClipUrl(newFile.getAbsolutePath());

        Intent successBroadcastMessage = new Intent("clip_cutting_success");

        // Success is broadcast before the thumbnail job starts, so a thumbnail preparation failure
        // below is reported after it.
        LocalBroadcastManager.getInstance(service.getApplicationContext()).sendBroadcast(successBroadcastMessage);

        Context appContext = service.getApplicationContext();

        ThumbnailListener thumbnailListener = new ThumbnailListener(service);

        boolean success = true;
        File clipFile = new File(clip.getClipUrl());
        Date clipDate = clip.getDate();

        if (clipFile.isFile() && clipFile.length() != 0 && clipDate != null) {
            // Overwrites the processor's output file, so from here on it points at the thumbnail
            // rather than the cut video.
            processor.outputFile = new File(appContext.getExternalFilesDir(null).getAbsolutePath() + "//clips_temporary/",
                DateTimeUtils.formatYearMonthDay(clipDate) + ".jpeg");

            int[] resolution = processor.getResolution(201);
            String cutThumbnailResolution = CManager.getInstance().getCutThumbnailResolution();
            // Locale.ENGLISH keeps ASCII digits whatever the device locale; the two resolution
            // entries go into the format in swapped order, each divided by 3 in integer division,
            // so {1080, 1920} gives 640 then 360.
            String thumbnailResolution = String.format(Locale.ENGLISH, cutThumbnailResolution, resolution[1] / 3, resolution[0] / 3);

            // The length argument is -1L here, unlike the cuts, which pass their length in
            // milliseconds.
            processor.execute(appContext, thumbnailListener,
                CManager.getInstance().getCutThumbnail()
                    .replace("@input", clipFile.getAbsolutePath())
                    .replace("@resolution", thumbnailResolution)
                    .replace("@output", processor.outputFile.getAbsolutePath()),
                processor.outputFile, -1L);

        } else {
            processor.resultCode = 100;
            success = false;
        }

        if (!success) {
            ErrorLogger.log(new FFmpegException("Failed in prepare phase of clip cutting thumbnail."), "Failed in prepare phase of clip cutting thumbnail.");
            Intent errorMessage = new Intent("clip_cutting_prepare_failure");
            errorMessage.putExtra("bundle_failure_type", 311);
            service.reportFailure(errorMessage, clip);
        }
    }
}
