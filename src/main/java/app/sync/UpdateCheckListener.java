/*
 * Starts a flexible in-app update when the Play update check reports one. The flow starts only if
 * an update is available, the flexible type is allowed, and the installed version has been stale
 * for at least one day. Before it starts, an UpdateInstallListener is registered to post progress
 * and completion notifications.
 */
package app.sync;

import android.content.IntentSender;

import app.base.ThemedActivity;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.OnSuccessListener;

import app.logging.ErrorLogger;

/**
 * Successfully got the information about app update
 * for flexible mode.
 */
public final class UpdateCheckListener implements OnSuccessListener {
    public final ThemedActivity activity;
    public final AppUpdateManager updateManager;

    public UpdateCheckListener(ThemedActivity activity,
                               AppUpdateManager updateManager) {
        this.activity = activity;
        this.updateManager = updateManager;
    }

    @Override
    public void onSuccess(Object info) {
        final AppUpdateManager manager = updateManager;
        final ThemedActivity activity = this.activity;
        // The listener is raw-typed, so the result is cast here, and any other type throws
        // ClassCastException.
        final AppUpdateInfo result = (AppUpdateInfo) info;
        if (result.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
            final int type = AppUpdateType.FLEXIBLE;
            final AppUpdateOptions options =
                    AppUpdateOptions.defaultOptions(type);
            if (result.isUpdateTypeAllowed(options)) {
                // clientVersionStalenessDays is null when Play has no staleness data; null or 0
                // days skips the update, while 1 or more starts it.
                final Integer priority = result.clientVersionStalenessDays();
                if (priority != null && priority >= 1) {
                    // Listen to install state updates.
                    final UpdateInstallListener installListener =
                            new UpdateInstallListener(activity, result);
                    // The install listener is added before the flow starts, so states reported
                    // right after the start reach it. The catch passes the same listener to
                    // manager.unregisterListener.

                    manager.registerListener(installListener);
                    // The result of the update flow reaches the activity's onActivityResult under
                    // request code 633.
                    try {
                        // Start the update flow.
                        manager.startUpdateFlowForResult(result, type, activity, 633);
                    } catch (IntentSender.SendIntentException e) {
                        // If the flow can't be launched, the listener is removed, so it does not
                        // keep receiving install states for an update that never started.
                        ErrorLogger.log(e, "Check for app update failed while sending.");
                        manager.unregisterListener(installListener);

                    }
                }
            }
        }
    }
}
