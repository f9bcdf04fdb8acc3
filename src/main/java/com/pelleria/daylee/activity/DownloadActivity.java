/*
 * Shows download progress for clips. onCreate reads the conflicts-aware flag from the launching
 * intent and marks a download as in progress in preferences. When DownloadClipsService already has
 * a static instance, it hides the root view and registers a DownloadProgressReceiver for the
 * download_clips_* local broadcasts. Confirm-dialog callbacks with codes 501 to 503 stop the
 * service or all services. The receiver field also marks an active download: registerReceiver sets
 * it, and onBackPressed and onDestroy branch on whether it is set.
 */
package com.pelleria.daylee.activity;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.pelleria.daylee.R;
import com.pelleria.daylee.database.DayleeDatabase;
import com.pelleria.daylee.service.DownloadClipsService;

import listeners.ActionListener;
import listeners.ActivityListener;
import listeners.ConfirmDialogListener;

import app.listeners.ActivityClickListener2;
import app.listeners.ActivityUpdateRunnable;
import app.listeners.DeferredActionRunnable;
import app.listeners.DispatchClickListener;
import app.listeners.DownloadProgressReceiver;
import app.listeners.RunnableDispatcher;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.databinding.LoadingBindingBase;

import app.sync.AnalyticsLogger;
import app.sync.AppNotifications;
import app.sync.SessionManager;
import app.sync.PreferencesManager;
import app.sync.ToastHelper;

import app.base.ThemedActivity;

public class DownloadActivity extends ThemedActivity implements ConfirmDialogListener, ActivityListener, ActionListener {
    /**
     * Placeholder value that the decompiled listeners read; it carries no meaning.
     */
    public static final int DEFAULT_CODE = 0;

    /**
     * Set by the first back press while a download is being followed; the next back press then
     * closes the whole task through finishAffinity.
     */
    public boolean exitRequested = false;
    /**
     * Copied from the "bundle_conflicts_aware" extra; when true the title stays hidden, and the
     * value is stored under "download_in_conflicts_aware_mode".
     */
    public boolean conflictsAware = false;

    public Handler handler;
    public DownloadProgressReceiver receiver;
    public IntentFilter receiverFilter;
    public LoadingBindingBase binding;

    @Override
    public final void onCreate(Bundle instance) {
        setTheme(this.getThemeRes());
        super.onCreate(instance);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_download);

        handler = new Handler();
        conflictsAware = getIntent().getBooleanExtra("bundle_conflicts_aware", false);

        // Posts a DeferredActionRunnable to the animation view's queue with a 250 ms delay, so it
        // runs after onCreate has returned.
        binding.animationView.postDelayed(new DeferredActionRunnable(this, 0), 250L);

        // SRC_IN replaces the progress drawable's colour with the overlay colour while keeping its
        // shape.
        binding.progressBar.getProgressDrawable().setColorFilter(getTransparentOverlayColor(), PorterDuff.Mode.SRC_IN);

        binding.progressBar.setProgress(0);
        // Starts the message at 0 percent, so no stale text shows before the first progress
        // broadcast.
        binding.tvMessage.setText(getString(R.string.download_percent, 0));

        binding.tvTitle.setOnClickListener(new DispatchClickListener(this, 3));
        binding.clRoot.setOnClickListener(new ActivityClickListener2(this, 3));

        // Flags the download as running, then writes the mode flag through the same preferences;
        // apply saves it asynchronously.
        PreferencesManager.getInstance(this).setDownloadInProgress(true);
        PreferencesManager preferencesManager = PreferencesManager.getInstance(this);
        SharedPreferences.Editor editor = preferencesManager.getPreferences().edit();
        editor.putBoolean("download_in_conflicts_aware_mode", conflictsAware);
        editor.apply();

        // A non-null static instance means the service object exists, so the screen switches to
        // progress mode and listens for its broadcasts; otherwise no receiver is registered and
        // back behaves normally.
        if (DownloadClipsService.instance != null) {
            binding.clRoot.setVisibility(View.GONE);
            if (!conflictsAware) {
                binding.tvTitle.setVisibility(View.VISIBLE);
            }
            registerReceiver();
        }

        DayleeDatabase database = DayleeDatabase.getDatabase(this);
        // When the movie table is empty, a RunnableDispatcher runs on AsyncTask's shared executor,
        // so the work happens off the main thread.
        if (database.movieDao().isEmpty()) {
            AsyncTask.execute(new RunnableDispatcher(database, 0));
        }

        AnalyticsLogger.getInstance().logEvent(this, "SCREEN_DOWNLOAD_CLIPS");
    }

    /**
     * Creates the receiver and its filter only once, so repeated calls reuse the same pair;
     * registration with LocalBroadcastManager still happens on every call, and the seven actions
     * are delivered only within this app.
     */
    public final void registerReceiver() {
        if (receiver == null) {
            receiver = new DownloadProgressReceiver(this);

            receiverFilter = new IntentFilter();
            receiverFilter.addAction("download_clips_start");
            receiverFilter.addAction("download_clips_progress");
            receiverFilter.addAction("download_clips_done");
            receiverFilter.addAction("download_clips_failed");
            receiverFilter.addAction("download_clips_no_free_space");
            receiverFilter.addAction("download_clips_retry");
            receiverFilter.addAction("download_clips_cancel");
        }

        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, receiverFilter);
    }

    @Override
    public final void onPositiveButtonClicked(final int action) {
        switch (action) {
            default:
                break;
            // Both codes end the running service: its drive state is reset before stopService,
            // notifications are cleared, and a click on the root view runs its
            // ActivityClickListener2.
            case 502:
            case 503:
                DownloadClipsService service = DownloadClipsService.instance;
                if (service != null) {
                    service.resetDriveState();
                    stopService(new Intent(this, DownloadClipsService.class));
                }
                AppNotifications.getInstance().cancelAllNotifications(this);
                binding.clRoot.performClick();
                break;
            case 501:
                // Cancel download.
                SessionManager.instance.stopAllServices(this, true);

                AnalyticsLogger firebaseEventLogger = AnalyticsLogger.getInstance();
                firebaseEventLogger.logEvent(this, "ACTION_DOWNLOAD_CANCEL");
                break;
        }
    }

    @Override
    public final void onNegativeButtonClicked(int code) {
        // The negative choice on dialogs 502 and 503 stops all services, while the positive choice
        // stops only DownloadClipsService.
        switch (code) {
            case 502:
            case 503:
                SessionManager.instance.stopAllServices(this, true);
                break;
        }
    }

    /**
     * Builds the launch intent with the extra that onCreate reads back as conflictsAware.
     */
    public static Intent createIntent(Context context, boolean conflictsAware) {
        return new Intent(context, DownloadActivity.class).putExtra("bundle_conflicts_aware", conflictsAware);
    }

    @Override
    public final void onNeutralButtonClicked(int action) {
        // Do nothing.
    }

    @Override
    public final void onBackPressed() {
        // Example: during a download, the first back press shows a toast, sets exitRequested and
        // posts an ActivityUpdateRunnable 250 ms later; a second press while exitRequested is
        // still true calls finishAffinity.
        if (receiver != null) {
            if (!exitRequested) {
                ToastHelper.getInstance().showToastOnMainThread(this, 502, Toast.LENGTH_LONG, getString(R.string.upload_sync_toast_in_progress));
                exitRequested = true;
                handler.postDelayed(new ActivityUpdateRunnable(this, 0), 250L);
            } else {
                finishAffinity();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // The receiver is non-null only after registerReceiver has run, so this check pairs each
        // unregister with that registration.
        if (receiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        }
    }
}
