/*
 * Failure callback for the token refresh that follows conflict resolution. It records the
 * exception with a fixed message and logs the ERROR_REFRESH_DRIVE_TOKEN event against the
 * application context; nothing is retried and no UI changes.
 */
package app.listeners;

import com.pelleria.daylee.activity.ConflictActivity;
import com.google.android.gms.tasks.OnFailureListener;

import app.logging.ErrorLogger;
import app.sync.AnalyticsLogger;

public final class ConflictTokenFailureListener implements OnFailureListener {
    public final ConflictActivity activity;

    public ConflictTokenFailureListener(ConflictActivity conflictActivity) {
        this.activity = conflictActivity;
    }

    @Override
    public final void onFailure(Exception exc) {
        ConflictActivity conflictActivity = this.activity;
        int i = ConflictActivity.NONE;
        ErrorLogger.log(exc, "Token update failed after solving conflicts.");
        AnalyticsLogger.getInstance().logEvent(conflictActivity.getApplicationContext(), "ERROR_REFRESH_DRIVE_TOKEN");
    }
}
