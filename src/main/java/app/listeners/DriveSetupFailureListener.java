/*
 * Logs a failed Drive setup and passes the user kept from construction to
 * MainActivity.onCloudSetupFailed.
 */
package app.listeners;

import com.pelleria.daylee.activity.MainActivity;
import com.pelleria.daylee.model.User;
import com.google.android.gms.tasks.OnFailureListener;

import java.util.Objects;
import timber.log.Timber;

public final class DriveSetupFailureListener implements OnFailureListener {
    public final MainActivity activity;
    public final User user;

    public DriveSetupFailureListener(MainActivity mainActivity, User user) {
        this.activity = mainActivity;
        this.user = user;
    }

    @Override
    public final void onFailure(Exception e) {
        MainActivity mainActivity = this.activity;
        User user = this.user;
        int noFailure = MainActivity.NO_FAILURE;
        Objects.requireNonNull(mainActivity);
        Timber.e(e, "Drive setup failed.");
        // The user passed on is the one captured when the listener was built, not one read at
        // failure time.
        mainActivity.onCloudSetupFailed(user);
    }
}
