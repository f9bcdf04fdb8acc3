/*
 * Listens for local upload broadcasts on behalf of the main screen. A start broadcast shows the
 * sync menu, while done, failed and cancel hide it after first unregistering this receiver. Done
 * also refreshes cloud data and, when a clip list was supplied, starts uploading that list. Failed
 * shows a sync-failed toast and records an error event.
 */
package app.listeners;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.pelleria.daylee.R;
import com.pelleria.daylee.activity.MainActivity;

import app.sync.AnalyticsLogger;
import app.sync.ToastHelper;

import java.util.List;

public final class UploadStatusReceiver extends BroadcastReceiver {

    public final MainActivity activity;
    /**
     * Clips to upload once this upload is done; null means nothing follows.
     */
    public final List clipList;

    @Override
    public final void onReceive(final Context context, final Intent intent) {
        // Intents that are null or have no action are ignored.
        if (intent != null && intent.getAction() != null) {
            final String action = intent.getAction();
            // An upload's end unregisters its receiver, so a later upload's broadcasts don't reach it.
            if (action.equals("upload_clips_done") || action.equals("upload_clips_failed") || action.equals("upload_clips_cancel")) {
                LocalBroadcastManager.getInstance(context).unregisterReceiver(this);
            }
            switch (action) {
                case "upload_clips_done":
                    this.activity.setSyncMenuVisible(false);
                    this.activity.fetchCloudData();
                    if (this.clipList != null) {
                        // The follow-up upload starts only after this receiver is unregistered, so
                        // its broadcasts won't reach this instance.
                        this.activity.uploadClips(this.clipList, null);
                    }
                    AnalyticsLogger.getInstance().logEvent(this.activity, "ACTION_UPLOAD_DONE");
                    return;
                case "upload_clips_start":
                    // A start broadcast leaves the receiver registered, so it can still see the
                    // end of the upload.
                    this.activity.setSyncMenuVisible(true);
                    return;
                case "upload_clips_cancel":
                    this.activity.setSyncMenuVisible(false);
                    return;
                case "upload_clips_failed":
                    intent.getIntExtra("bundle_failed_cause", 0);
                    this.activity.setSyncMenuVisible(false);
                    ToastHelper.getInstance().showToastResource(this.activity, 503, 1, R.string.main_clips_toast_synchronization_failed);
                    AnalyticsLogger.getInstance().logEvent(this.activity, "ERROR_CLIP_UPDATE");
                    return;
                // Unrecognised actions change nothing and keep the receiver registered.
                default:
                    return;
            }
        }
    }

    public UploadStatusReceiver(final MainActivity activity, final List clipList) {
        super();
        this.activity = activity;
        this.clipList = clipList;
    }
}
