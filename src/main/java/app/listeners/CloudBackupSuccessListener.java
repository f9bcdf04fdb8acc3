/*
 * When the cloud backup change task succeeds, has the main activity recheck its Drive backup and
 * then logs the switch event. The Void result carries no data.
 */
package app.listeners;

import com.pelleria.daylee.activity.MainActivity;
import com.google.android.gms.tasks.OnSuccessListener;

import app.sync.AnalyticsLogger;

public final class CloudBackupSuccessListener implements OnSuccessListener<Void> {
    public final MainActivity activity;

    public CloudBackupSuccessListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Void result) {
        MainActivity mainActivity = this.activity;
        int NO_FAILURE = MainActivity.NO_FAILURE;
        // The recheck runs first, so the event is logged only if checkDriveBackup returns without
        // throwing.
        mainActivity.checkDriveBackup();
        AnalyticsLogger.getInstance().logEvent(mainActivity, "ACTION_CLOUD_BACKUP_SWITCHED");
    }
}
