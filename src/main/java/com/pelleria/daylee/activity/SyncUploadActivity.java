/*
 * Shows a progress screen while a background service syncs or uploads clips, choosing the job from
 * the launching intent. A true "bundle_has_changes" means sync, otherwise a non-empty
 * "bundle_upload_clips" list means upload, and neither means leaving at once. Without network, or
 * on low battery, it shows dialog 502 and starts nothing. Each start method launches its service
 * unless one is running and registers one local receiver. Those receiver fields also mark the
 * active job for Back handling, cancel dialog texts and onDestroy.
 */
package com.pelleria.daylee.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.pelleria.daylee.R;
import com.pelleria.daylee.model.Clip;
import com.pelleria.daylee.service.SyncClipsService;
import com.pelleria.daylee.service.UploadClipsService;

import app.base.ThemedActivity;

import app.listeners.DeferredActionRunnable3;

import app.databinding.ProgressDialogBindingBase;

import listeners.ActionListener;
import listeners.ActivityListener;
import listeners.ConfirmDialogListener;

import app.listeners.DeferredUiRunnable;
import app.listeners.NavClickListener;
import app.listeners.SyncUploadReceiver2;
import app.listeners.SyncUploadReceiver;

import app.sync.AnalyticsLogger;
import app.sync.AppNotifications;
import app.sync.DialogManager;
import app.sync.ToastHelper;

import app.ui.helpers.UiHelpers;

import app.util.AppInfo;
import app.util.DeviceStatus;
import app.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class SyncUploadActivity extends ThemedActivity implements ConfirmDialogListener, ActivityListener, ActionListener {
    /**
     * Placeholder value that the decompiled listeners read; it carries no meaning.
     */
    public static final int DEFAULT_VALUE = 0;

    // State Flags
    public static final int INITIAL_STATE = 0;

    // Bindings
    public ProgressDialogBindingBase binding;

    // Receivers
    public SyncUploadReceiver uploadReceiver;
    /**
     * Stays null until startUpload registers it. A non-null value means it is registered, which
     * onBackPressed, showCancelDialog and onDestroy test; syncReceiver follows the same rule for
     * startSync.
     */
    public IntentFilter uploadFilter;

    public SyncUploadReceiver2 syncReceiver;
    public IntentFilter syncFilter;

    // Loader items
    public ArrayList<Clip> clips;
    /**
     * Read once from the intent. When true, sync takes precedence over uploading clips.
     */
    public boolean hasChanges;

    // Action items
    public SyncUploadActivity activityRef;
    /**
     * activityRef under the name the upload receiver's runnables read; set with it.
     */
    public SyncUploadActivity activity;
    /**
     * Created in onCreate and used to post the delayed runnable after the first Back press.
     */
    public Handler handler;
    /**
     * Set by the first Back press while a job is registered. While it stays true, another Back
     * press opens the cancel dialog instead of showing the toast.
     */
    public boolean exitPending = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Update theme
        setTheme(getThemeRes());

        // Base
        super.onCreate(savedInstanceState);

        // Inflate
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sync_upload);

        // Setup
        activityRef = this;
        activity = this;
        handler = new Handler();
        // Null when the extra is absent, which sends onCreate to sync or straight out.
        clips = getIntent().getParcelableArrayListExtra("bundle_upload_clips");
        hasChanges = getIntent().getBooleanExtra("bundle_has_changes", false);

        // Prepare listeners
        binding.tvTitle.setOnClickListener(new NavClickListener(this, 3));

        // Check network connection
        if (!DeviceStatus.isNetworkConnected(activityRef)) {
            // Display error toast
            ToastHelper
                    .getInstance()
                    .showToastResource(activityRef, 503, Toast.LENGTH_LONG,
                            R.string.common_toast_error_connection
                    );

            // Display error dialog
            DialogManager
                    .getInstance()
                    .showSimpleDialog(activityRef,
                            R.string.dialog_upload_sync_failed_title,
                            R.string.dialog_upload_sync_failed_message_connection,
                            502,
                            R.string.dialog_btn_try_again,
                            R.string.dialog_btn_cancel,
                            -1, 503, false, false,
                            "SCREEN_SYNC_OR_UPLOAD_CLIPS_FAILED");
            // Returning here registers no receiver, so Back falls through to default handling.
            // Dialog 502 then either retries through onNeutralButtonClicked or leaves through
            // onNegativeButtonClicked.
            return;
        }

        // Check battery
        if (DeviceStatus.isLowBattery(this)) {
            // Display error toast
            ToastHelper
                    .getInstance()
                    .showToastResource(activityRef, 503, Toast.LENGTH_LONG,
                            R.string.common_toast_error_low_battery
                    );

            // Display error dialog
            DialogManager
                    .getInstance()
                    .showSimpleDialog(activityRef,
                            R.string.dialog_upload_sync_failed_title,
                            R.string.dialog_upload_sync_failed_message_battery,
                            502,
                            R.string.dialog_btn_try_again,
                            R.string.dialog_btn_cancel,
                            -1, 503, false, false,
                            "SCREEN_SYNC_OR_UPLOAD_CLIPS_FAILED_BATT");
            // Uses the same dialog id 502 as the connection case, so its answers follow the same
            // retry or leave paths; only the message and the logged screen name differ.
            return;
        }

        // Default result
        setResult(Activity.RESULT_CANCELED, null);

        // Sync changes, upload clips or leave
        if (hasChanges) {
            // Example: hasChanges true with five clips still syncs, and both values go to
            // SyncClipsService. False with an empty list goes to finishOrReturnHome.
            startSync();
        }
        else if (clips != null && !clips.isEmpty()) {
            startUpload(clips);
        }
        else {
            finishOrReturnHome();
        }

        // Log the screen
        AnalyticsLogger.getInstance().logEvent(this, "SCREEN_SYNC_OR_UPLOAD_CLIPS");
    }

    @Override
    public final void onDestroy() {
        // Each registered receiver is removed here. The null checks cover runs where no start
        // method ran, such as the early network or battery exits.
        super.onDestroy();

        // Unregister the upload receiver
        if (uploadReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(uploadReceiver);
        }

        // Unregister the sync receiver
        if (syncReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(syncReceiver);
        }
    }

    /**
     * Resets the progress display to zero, starts SyncClipsService only when it has no instance or
     * is not running, and registers the sync receiver only once. A retry therefore reuses the
     * existing receiver.
     */
    public final void startSync() {
        // Prepare display
        binding.tvSize.setText(R.string.upload_sync_syncing_title);
        binding.tvMessage.setText(R.string.upload_sync_syncing_message);
        // Set and start animation
        binding.animationView.setAnimation(UiHelpers.getThemeString(this, R.attr.sync_cloud_animation));
        // Loop the animation only when animations are enabled
        if (ViewUtils.areAnimationsEnabled(this)) {
            // When a play ends, the listener raises the minimum progress to 0.502 and plays again
            // in RESTART mode, so the animation keeps repeating while the job runs.
            binding.animationView.addAnimatorListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    binding.animationView.setMinProgress(0.502f);
                    binding.animationView.setRepeatMode(ValueAnimator.RESTART);
                    binding.animationView.playAnimation();
                }
            });

        }
        binding.animationView.postDelayed(new DeferredActionRunnable3(this, 2), 250);

        // Setup progress
        binding.progressBar.getProgressDrawable().setColorFilter(getAccentColor(), PorterDuff.Mode.SRC_IN);
        binding.progressBar.setProgress(0);

        // Setup text
        binding.tvCancel.setText(getString(R.string.upload_sync_percent, 0));

        // Execute tasks if service is not running
        if (SyncClipsService.instance == null || !SyncClipsService.isRunning) {
            // Prepare intent
            Intent intent = new Intent(this, SyncClipsService.class)
                    .putParcelableArrayListExtra("bundle_upload_clips", clips)
                    .putExtra("bundle_has_changes", hasChanges);

            // Start service accordingly
            if (AppInfo.isOreoOrLater()) { startForegroundService(intent); }
            else { startService(intent); }
        }

        // Register listener
        if (syncReceiver == null) {
            syncReceiver = new SyncUploadReceiver2(this);

            // Register filter
            syncFilter = new IntentFilter();
            // The receiver hears the sync start, progress, done, failed and retry actions plus
            // sync_clips_cancel; actions that are not listed never reach it.
            syncFilter.addAction("sync_changes_start");
            syncFilter.addAction("sync_changes_progress");
            syncFilter.addAction("sync_changes_done");
            syncFilter.addAction("sync_changes_failed");
            syncFilter.addAction("sync_changes_retry");
            syncFilter.addAction("sync_clips_cancel");
            LocalBroadcastManager.getInstance(this).registerReceiver(syncReceiver, syncFilter);
        }

        // Log event
        AnalyticsLogger.getInstance().logEvent(this, "ACTION_SYNC_START");
    }

    /**
     * Mirrors startSync for UploadClipsService with the upload_clips actions. Here the receiver is
     * registered before the service is started.
     */
    public final void startUpload(ArrayList<Clip> clips) {
        // Prepare display
        binding.tvSize.setText(R.string.upload_sync_uploading_title);
        binding.tvMessage.setText(R.string.upload_sync_uploading_message);
        // Loop the animation only when animations are enabled
        if (ViewUtils.areAnimationsEnabled(this)) {
            // Set and start animation
            binding.animationView.setAnimation(UiHelpers.getThemeString(this, R.attr.upload_cloud_animation));
            binding.animationView.addAnimatorListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Loops from 0.580 rather than the 0.502 used by the sync animation.
                    binding.animationView.setMinProgress(0.580f);
                    binding.animationView.setRepeatMode(ValueAnimator.RESTART);
                    binding.animationView.playAnimation();
                }
            });
        }
        binding.animationView.postDelayed(new DeferredActionRunnable3(this, 2), 250);

        // Setup progress
        binding.progressBar.getProgressDrawable().setColorFilter(getAccentColor(), PorterDuff.Mode.SRC_IN);
        binding.progressBar.setProgress(0);

        // Setup text
        binding.tvCancel.setText(getString(R.string.upload_sync_percent, 0));

        // Register receiver
        if (uploadReceiver == null) {
            uploadReceiver = new SyncUploadReceiver(this);

            // Register filters
            uploadFilter = new IntentFilter();
            uploadFilter.addAction("upload_clips_start");
            uploadFilter.addAction("upload_clips_progress");
            uploadFilter.addAction("upload_clips_done");
            uploadFilter.addAction("upload_clips_failed");
            uploadFilter.addAction("upload_clips_retry");
            uploadFilter.addAction("upload_clips_cancel");
            LocalBroadcastManager.getInstance(this).registerReceiver(uploadReceiver, uploadFilter);
        }

        // Execute tasks
        if (UploadClipsService.instance == null
                || !UploadClipsService.isRunning) {
            // Prepare intent
            Intent intent = new Intent(this, UploadClipsService.class)
                    .putParcelableArrayListExtra("bundle_upload_clips", clips);

            // Start service accordingly
            if (AppInfo.isOreoOrLater()) { startForegroundService(intent); }
            else { startService(intent); }
        }

        // Log event
        AnalyticsLogger.getInstance().logEvent(this, "ACTION_UPLOAD_START");
    }

    /**
     * Same as finishOrReturnHome.
     */
    public final void finishUpload() {
        finishOrReturnHome();
    }

    /**
     * As task root, finishing alone would leave no screen, so MainActivity's restart intent is
     * started first. Otherwise finish returns to the activity that launched this one.
     */
    public final void finishOrReturnHome() {
        // Check for previous activities
        if (isTaskRoot()) {
            startActivity(MainActivity.getRestartIntent(this));
            // Finish the current activity
            finish();
        }
        else {
            finish();
        }
    }

    // Conversion method
    public static int getFailureMessageRes(SyncUploadActivity context, int resultCode) {
        // Maps a service result code to a failure message. Example: 705 gives the cloud storage
        // limit text, 708 the recoverable auth text, and an unlisted code such as 706 the generic
        // message.
        switch (resultCode) {
            // Device storage is full
            case 701:
                return R.string.dialog_upload_sync_failed_message_device_storage_full;
            // Connection
            case 702:
                return R.string.dialog_upload_sync_failed_message_connection;
            // Battery
            case 703:
                return R.string.dialog_upload_sync_failed_message_battery;
            // Cloud storage exceeded
            case 705:
                return R.string.dialog_upload_sync_failed_message_cloud_storage_limit_exceeded;
            case 704:
            case 708:
            case 709:
            case 710:
            case 715:
                return R.string.dialog_upload_sync_failed_message_recoverable_auth_exception;
            // Default
            default:
                return R.string.dialog_upload_sync_failed_message;
        }
    }

    /**
     * Intercepts Back only while a receiver is registered. The first press shows a toast, sets
     * exitPending and posts DeferredUiRunnable for 1500 ms later; a press while exitPending is
     * still true opens the cancel dialog.
     */
    @Override
    public final void onBackPressed() {
        // Check if any receiver is attached
        if (uploadReceiver != null || syncReceiver != null) {
            // Exit pending flag handler
            if (exitPending) {
                showCancelDialog();
            }
            else {
                // Display toast
                ToastHelper
                        .getInstance()
                        .showToast(this, 502, Toast.LENGTH_LONG,
                                getString(R.string.upload_sync_toast_in_progress));
                // Set flag
                exitPending = true;
                // Reset flag
                handler.postDelayed(new DeferredUiRunnable(this, 2), 1500);
            }
        }
        // Default fall back
        else {
            // With no receiver, as after the network or battery exit, Back behaves normally.
            super.onBackPressed();
        }
    }

    /**
     * The texts depend on syncReceiver alone: non-null picks the sync strings, otherwise the
     * upload strings are used. Its id 501 is handled by onNeutralButtonClicked.
     */
    public final void showCancelDialog() {
        DialogManager
                .getInstance()
                .showSimpleDialog(activityRef,
                        syncReceiver != null ? R.string.dialog_sync_cancel_title : R.string.dialog_upload_cancel_title,
                        syncReceiver != null ? R.string.dialog_sync_cancel_message : R.string.dialog_upload_cancel_message,
                        501,
                        syncReceiver != null ? R.string.dialog_sync_cancel_btn_cancel : R.string.dialog_upload_cancel_btn_cancel,
                        R.string.dialog_btn_stay,
                        -1, 505, true, false,
                        "SCREEN_SYNC_OR_UPLOAD_CLIPS_CANCEL_CONF");
    }

    @Override
    public final void onNeutralButtonClicked(int dialogId) {
        // Logic
        switch (dialogId) {
            // Cancels the job. Each service that has a live instance is marked idle and then
            // stopped, notifications are cleared, and the screen is left.
            case 501:
                if (UploadClipsService.instance != null) {
                    // Mark the service idle
                    UploadClipsService.instance.markDriveIdle();
                    // Cancel service
                    stopService(new Intent(this, UploadClipsService.class));
                }

                if (SyncClipsService.instance != null) {
                    // Mark the service idle
                    SyncClipsService.instance.markDriveIdle();
                    // Cancel service
                    stopService(new Intent(this, SyncClipsService.class));
                }

                // Cancel notification
                AppNotifications.getInstance().cancelAllNotifications(this);

                // Leaving goes through finishOrReturnHome so that a root task still lands in
                // MainActivity.
                finishOrReturnHome();
                // Log the action
                AnalyticsLogger.getInstance().logEvent(this, "ACTION_UPLOAD_SYNC_CANCEL");
                break;
            // Retry stops any running service first. It picks sync when hasChanges, otherwise
            // upload whenever clips is non-null.
            case 502:
                if (UploadClipsService.instance != null) {
                    // Mark the service idle
                    UploadClipsService.instance.markDriveIdle();
                    // Cancel service
                    stopService(new Intent(this, UploadClipsService.class));
                }

                if (SyncClipsService.instance != null) {
                    // Mark the service idle
                    SyncClipsService.instance.markDriveIdle();
                    // Cancel service
                    stopService(new Intent(this, SyncClipsService.class));
                }

                // Cancel notification
                AppNotifications.getInstance().cancelAllNotifications(this);

                // Check for upload or sync
                if (!hasChanges && clips != null) {
                    // Retry upload
                    startUpload(clips);
                }
                else {
                    // Retry sync
                    startSync();
                }
                break;
        }
    }

    @Override
    public final void onNegativeButtonClicked(int dialogId) {
        // Logic
        switch (dialogId) {
            // The negative answer to dialog 502 gives up: it stops each service that has a live
            // instance, clears notifications and leaves the screen.
            case 502:
                if (UploadClipsService.instance != null) {
                    // Cancel service
                    stopService(new Intent(this, UploadClipsService.class));
                }

                if (SyncClipsService.instance != null) {
                    // Cancel service
                    stopService(new Intent(this, SyncClipsService.class));
                }

                // Cancel notification
                AppNotifications.getInstance().cancelAllNotifications(this);

                finishOrReturnHome();
                break;
        }
    }

    @Override
    public final void onPositiveButtonClicked(int dialogId) { }

    /**
     * clips must be an ArrayList or null because it is cast before being stored. The extra keys
     * match the ones onCreate reads.
     */
    public static Intent createIntent(Context context, List<Clip> clips, boolean hasChanges) {
        return new Intent(context, SyncUploadActivity.class)
                .putParcelableArrayListExtra("bundle_upload_clips", (ArrayList<Clip>) clips)
                .putExtra("bundle_has_changes", hasChanges);
    }

    /**
     * Uses the same extras and starts in a new task. If an instance already exists there,
     * CLEAR_TOP removes the activities above it and SINGLE_TOP delivers the intent to it instead
     * of creating a second one.
     */
    public static Intent createIntentNewTask(Context context, List<Clip> clips, boolean hasChanges) {
        return new Intent(context, SyncUploadActivity.class)
                .putParcelableArrayListExtra("bundle_upload_clips", (ArrayList<Clip>) clips)
                .putExtra("bundle_has_changes", hasChanges)
                .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
                        | Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

}
