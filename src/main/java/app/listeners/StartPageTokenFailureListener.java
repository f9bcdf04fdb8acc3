package app.listeners;

import com.pelleria.daylee.activity.CloudActivity;
import com.google.android.gms.tasks.OnFailureListener;

import app.logging.ErrorLogger;
import app.sync.AnalyticsLogger;

/**
 * Called when the start page token request made during Drive setup fails. The failure is only
 * logged and recorded; setup goes on without a new token.
 */
public final class StartPageTokenFailureListener implements OnFailureListener {
    public final CloudActivity activity;

    public StartPageTokenFailureListener(CloudActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(Exception e) {
        ErrorLogger.logError(e, "Token update failed after Drive setup.");
        AnalyticsLogger.getInstance().logEvent(activity.getApplicationContext(), "ERROR_REFRESH_DRIVE_TOKEN");
    }
}
