/*
 * Re-encodes with FFmpeg, one at a time, the clips whose stored parameters are below version 2.
 * onCreate takes the clip list from the "bundle_fix_clips" extra, counts the clips to fix and
 * calls fixClip on the first match. After each successful run, the callback saves the clip, picks
 * the next one with findNextUnfixedClip and calls fixClip again, until none is left. fixClip and
 * the callback share currentClip, clips, fixedCount and cutTask. Success returns the updated list
 * with RESULT_OK; the positive button of every failure dialog ends the screen with
 * RESULT_CANCELED.
 */
package com.pelleria.daylee.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.pelleria.daylee.R;
import com.pelleria.daylee.database.DayleeDatabase;
import com.pelleria.daylee.exception.CommonException;
import com.pelleria.daylee.exception.FFmpegException;
import com.pelleria.daylee.manager.CManager;
import com.pelleria.daylee.model.Clip;
import com.pelleria.daylee.model.FFmpegClipParameters;

import listeners.ActionListener;
import listeners.ActivityListener;
import listeners.ConfirmDialogListener;

import app.listeners.DialogActionClickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.databinding.ActivityFixClipBinding;

import app.sync.AnalyticsLogger;
import app.sync.ClipManager;
import app.sync.DialogManager;
import app.sync.FFmpegClipProcessor;
import app.sync.ToastHelper;

import app.ffmpeg.ClipProcessCallback;

import app.storage.StorageManager;
import app.util.DateTimeUtils;
import app.util.FileUtils;

import app.logging.ErrorLogger;

import app.base.ThemedActivity;

public class FixClipActivity extends ThemedActivity implements ConfirmDialogListener, ActivityListener, ActionListener {

    /**
     * The clip being processed; the callback writes it back into clips and the database, so it
     * must be set before each FFmpeg run.
     */
    public Clip currentClip;
    public ArrayList clips;
    /**
     * Total shown in the progress text; it counts clips with non-null parameters, a version below
     * 2 and a type other than 500.
     */
    public int clipsToFix = 0;
    public int fixedCount = 0;
    /**
     * Kept so that a 632 dialog answer can cancel the running FFmpeg job.
     */
    public FFmpegClipProcessor cutTask;
    public ActivityFixClipBinding binding;

    @Override
    public final void onCreate(Bundle instance) {
        setTheme(this.getThemeRes());
        super.onCreate(instance);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_fix_clip);

        clips = getIntent().getParcelableArrayListExtra("bundle_fix_clips");

        // Both working folders are created if missing; the temporary one receives each FFmpeg
        // output file.
        StorageManager sm = StorageManager.getInstance(this);
        if (!sm.fileExists("/clips_temporary/", null))
            sm.getOrCreateDir(null, "/clips_temporary/");
        if (!sm.fileExists("/clips/", null))
            sm.getOrCreateDir(null, "/clips/");


        binding.actionButton.setOnClickListener(new DialogActionClickListener(this, 0));

        // A null or empty extra skips processing and shows the failure dialog tagged 630, whose
        // positive button cancels the screen.
        if (clips != null && !clips.isEmpty()) {
            int toFix = 0;
            for (Clip c : (ArrayList<Clip>) clips) {
                if (c.getParameters1() != null && c.getParameters1().getVersion() < 2) {
                    if (c.getType() != 500) {
                        toFix += 1;
                    }
                }
            }

            clipsToFix = toFix;

            // Returns null if no clip needs fixing; fixClip then fails its input check and shows
            // the incorrect-input dialog.
            Clip clip = findNextUnfixedClip(clips);
            fixClip(clip);

            AnalyticsLogger.getInstance().logEvent(this, "SCREEN_FIX_CLIP");
        } else {
            DialogManager.getInstance().showSimpleDialog(this, R.string.dialog_fix_clip_failed_title,
                    R.string.dialog_fix_clip_failed_msg, 630, R.string.dialog_btn_cancel,
                    -1, -1, 504, false, false, "SCREEN_FIX_CLIP_FAILED");
        }
    }

    /**
     * Validates the clip and its file, checks free space, upgrades the clip's parameters in place
     * and starts an asynchronous FFmpeg run; the result arrives in callback.
     */
    public final void fixClip(Clip clip) {
        currentClip = clip;

        boolean success = false;
        // The clip needs a file path and a date; the date also names the output file.
        boolean inputDataValid = currentClip != null && currentClip.getClipUrl() != null && currentClip.getDate() != null;
        if (inputDataValid) {
            final File file = new File(currentClip.getClipUrl());
            boolean fileAvailable = FileUtils.isReadableFile(file);
            if (fileAvailable) {
                success = true;
            } else {
                ErrorLogger.log(new CommonException("Fixing clip - Incorrect file data."), "Fixing clip - Incorrect file data.");
                DialogManager.getInstance().showSimpleDialog(this, R.string.dialog_cut_input_data_error, R.string.dialog_cut_input_data_error_msg,
                        631, R.string.dialog_btn_ok, -1, -1, 504, false, false, "SCREEN_FIX_CLIP_INCORRECT_FILE");
            }
        } else {
            ErrorLogger.log(new CommonException("Fixing clip - Incorrect input data."), "Fixing clip - Incorrect input data.");
            DialogManager.getInstance().showSimpleDialog(this, R.string.dialog_cut_input_data_error, R.string.dialog_cut_input_data_error_msg,
                    631, R.string.dialog_btn_ok, -1, -1, 504, false, false, "SCREEN_FIX_CLIP_INCORRECT_FILE");
        }

        if (!success) {
            return;
        }

        // The value from getFreeSpace is divided by 1024 and must be above 10240; otherwise the
        // 611 dialog appears, and its positive button ends the screen.
        long freeSpaceInMB = FileUtils.getFreeSpace(FileUtils.getExternalFilesPath(this)) / 1024L;
        if (freeSpaceInMB <= 10240L) {
            DialogManager.getInstance().showSimpleDialog(this, getString(R.string.dialog_not_enough_free_space_title),
                    getString(R.string.dialog_not_enough_free_space_message), 611,
                    R.string.dialog_btn_ok, -1, -1, 503, false, false, "SCREEN_NOT_ENOUGH_FREE_SPACE");
            return;
        }

        // A clip stored without parameters gets a fresh set, filled in below from the clip itself.
        if (currentClip.getParameters1() == null) {
            currentClip.setParameters1(FFmpegClipParameters.init());
        }
        if (currentClip.getParameters1().getFileType() == 0) {
            currentClip.getParameters1().setFileType(currentClip.getType());
        }
        if (currentClip.getParameters1().getFileDate() == null) {
            currentClip.getParameters1().setFileDate(currentClip.getDate());
        }

        currentClip.getParameters1().setSourceFilePath(currentClip.getClipUrl());
        // Setting version 2 is what lets findNextUnfixedClip skip this clip on the next pass;
        // without it, the chain would pick the same clip again after a successful run.
        currentClip.getParameters1().setVersion(2);
        currentClip.setSynced(false);

        cutTask = new FFmpegClipProcessor();
        boolean started = false;
        Clip clipToCut = currentClip;
        ClipProcessCallback processCallback = callback;
        // The source path was copied from the clip URL checked above; if it is not an existing
        // file, no run starts and the failure dialog follows.
        if (clipToCut != null && clipToCut.getParameters1() != null
                && FileUtils.isExistingFile(clipToCut.getParameters1().getSourceFilePath())) {
            // The length in milliseconds is resolved from the two stored length fields; for
            // example, 12500 ms becomes a duration of 12.5 seconds in the command.
            long length = Clip.resolveLengthInMillis(clipToCut.getParameters1().getLength(),
                    clipToCut.getParameters1().getLengthMillis());
            cutTask.attempt = 0;
            // The output is named after the clip's date in the temporary folder, so two clips with
            // the same date write to the same output path.
            cutTask.outputFile = new File(getExternalFilesDir(null).getAbsolutePath() + "//clips_temporary/",
                    DateTimeUtils.formatYearMonthDay(clipToCut.getDate()) + ".mp4");
            // Fill the FFmpeg command template with the source, the full clip length and the output file.
            cutTask.execute(this, processCallback,
                    CManager.getInstance().getCutImageFix().replace("@input", clipToCut.getParameters1().getSourceFilePath())
                            .replace("@from", String.valueOf(0.0F)).replace("@duration", String.valueOf(length / 1000.0F))
                            .replace("@output", cutTask.outputFile.getAbsolutePath()), cutTask.outputFile, length);
            started = true;
        } else {
            // When no run starts, the task is set to 100 progress and the failure dialog is shown
            // below.
            cutTask.progress = 100;
        }

        if (started) {
            showProgress(true);
        } else {
            DialogManager.getInstance().showSimpleDialog(this, R.string.dialog_fix_clip_failed_title,
                    R.string.dialog_fix_clip_failed_msg, 630, R.string.dialog_btn_ok, -1, -1, 504,
                    false, false, "SCREEN_FIX_CLIP_FAILED");
        }
    }

    /**
     * Receives the FFmpeg events for the current run; success chains to the next clip, while
     * failure or empty output shows the 630 dialog.
     */
    public ClipProcessCallback callback = new ClipProcessCallback() {

        @Override
        public final void onExecProgress(int progress) {
            // Do nothing.
        }

        @Override
        public final void onExecSuccess(FFmpegClipProcessor task, File result) {
            // A run counts as a success only when the output file exists and is not empty;
            // anything else is treated as a failure.
            if (task != null && result != null && result.exists() && result.length() > 0) {
                fixedCount += 1;
                binding.tvProgress.setText(getString(R.string.fix_clip_items_size, fixedCount, clipsToFix,
                		getResources().getQuantityString(R.plurals.clip, clipsToFix)));

                currentClip.setSynced(false);
                currentClip.setForceSync(true);
                // Writes the updated clip back into the list that goes to the caller in the result
                // intent.
                clips.set(clips.indexOf(currentClip), currentClip);

                ClipManager.getInstance().mergeClipInDb(DayleeDatabase.getDatabase(FixClipActivity.this), currentClip);

                // Example: with three matching clips, this runs after each success; after the
                // third it returns null, so the list is returned with RESULT_OK and the screen
                // closes.
                Clip clip = findNextUnfixedClip(clips);
                if (clip == null) {
                    showProgress(false);
                    ToastHelper.getInstance().showToastOnMainThread(FixClipActivity.this, 501, Toast.LENGTH_SHORT, getString(R.string.fix_clip_toast_successful));
                    AnalyticsLogger.getInstance().logEvent(FixClipActivity.this, "ACTION_FIX_CLIPS_SUCCESS");

                    Intent data = new Intent();
                    data.putParcelableArrayListExtra("bundle_fix_clips", clips);
                    setResult(Activity.RESULT_OK, data);
                    finish();
                } else {
                    fixClip(clip);
                }
            } else {
                showProgress(false);
                DialogManager.getInstance().showSimpleDialog(FixClipActivity.this, R.string.dialog_fix_clip_failed_title,
                        R.string.dialog_fix_clip_failed_msg, 630, R.string.dialog_btn_ok, -1, -1, 504,
                        false, false, "SCREEN_FIX_CLIP_FAILED");
            }
        }

        @Override
        public final void onExecFailure(String result) {
            // Logs the FFmpeg result text with the failure, then shows the same dialog as a failed
            // check.
            ErrorLogger.log(new FFmpegException("Failed with FFmpeg execution video failure."), "onFFmpegExecVideoFailure: %s", result);
            showProgress(false);
            DialogManager.getInstance().showSimpleDialog(FixClipActivity.this, R.string.dialog_fix_clip_failed_title,
                    R.string.dialog_fix_clip_failed_msg, 630, R.string.dialog_btn_ok, -1, -1, 504,
                    false, false, "SCREEN_FIX_CLIP_FAILED");
        }

        @Override
        public final void onExecStart() {
            binding.tvProgress.setText(getString(R.string.fix_clip_items_size, fixedCount, clipsToFix,
            		getResources().getQuantityString(R.plurals.clip, clipsToFix)));
        }

        @Override
        public final void onExecCancel() {
            showProgress(false);
        }
    };

    @Override
    public final void onNegativeButtonClicked(int action) {
        // Do nothing.
    }

    @Override
    public final void onNeutralButtonClicked(int action) {
        // Do nothing.
    }

    @Override
    public final void onPositiveButtonClicked(int action) {
        // Codes 611, 631 and 630 come from the free-space, bad-input and failure dialogs; each
        // ends the screen with RESULT_CANCELED.
        switch (action) {
            case 611:
            case 631:
            case 630:
                AnalyticsLogger.getInstance().logEvent(this, "ACTION_FIX_CLIPS_FAILED");

                setResult(RESULT_CANCELED, null);
                finish();
                break;
            // Code 632 also cancels the running FFmpeg job before closing.
            case 632:
                if (cutTask != null) {
                    cutTask.cancelProcessing();
                }
                AnalyticsLogger.getInstance().logEvent(this, "ACTION_FIX_CLIPS_FAILED");

                setResult(RESULT_CANCELED, null);
                finish();
                break;
        }
    }

    @Override
    public final void onBackPressed() {
        // Do not close this activity by hardware back button.
        ToastHelper.getInstance().showToastOnMainThread(this, 502, Toast.LENGTH_LONG,
        		getString(R.string.fix_clip_toast_wait_for_finish));
    }

    /**
     * Returns the first clip whose parameters are null, or whose version is below 2 and whose type
     * is not 500, and null when none is left; for example, versions 2 and 1 with type 100 return
     * the second clip.
     */
    public final Clip findNextUnfixedClip(List<Clip> clips) {
        for (Clip clip : clips) {
            if (clip.getParameters1() != null && (clip.getParameters1() == null
                    || clip.getParameters1().getVersion() >= 2 || clip.getType() == 500)) {
                continue;
            }
            return clip;
        }

        return null;
    }

    /**
     * With true, starts the animation and refreshes the counter text; with false, only pauses the
     * animation and leaves the text shown.
     */
    public final void showProgress(final boolean state) {
        if (state) {
            binding.animationView.playAnimation();
            binding.tvProgress.setVisibility(View.VISIBLE);
            binding.tvProgress.setText(getString(R.string.fix_clip_items_size, fixedCount, clipsToFix, getResources().getQuantityString(R.plurals.clip,
            		clipsToFix)));
        } else {
            binding.animationView.pauseAnimation();
        }
    }
}
