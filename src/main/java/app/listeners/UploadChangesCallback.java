package app.listeners;

import app.logging.ErrorLogger;
import app.sync.AnalyticsLogger;
import app.sync.ClipManager;
import app.sync.ToastHelper;
import com.pelleria.daylee.R;
import com.pelleria.daylee.activity.MainActivity;
import com.pelleria.daylee.exception.CommonException;

/**
 * onStart shows the sync menu, onFinish hides it again, and onError reports a failed
 * synchronization.
 */
public final class UploadChangesCallback implements ClipManager.ClipLoadCallback {
    private final MainActivity activity;

    public UploadChangesCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStart() {
        activity.setSyncMenuVisible(true);
    }

    @Override
    public final void onError() {
        // Log error and notify user that synchronization failed.
        ErrorLogger.log(new CommonException("Upload changes failed."), "Upload changes failed.");
        // onError logs the error, shows the failure toast and logs the analytics event, each
        // through the application context.
        ToastHelper.getInstance().showToastResource(activity.getApplicationContext(),
                503, 1,
                R.string.main_clips_toast_synchronization_failed);
        AnalyticsLogger.getInstance().logEvent(activity.getApplicationContext(),
                "ERROR_CLIP_METADATA_UPDATE");
    }

    @Override
    public final void onFinish() {
        activity.setSyncMenuVisible(false);
    }
}
