/*
 * Reports a failed Firestore write during Drive disconnection. It logs the exception, shows a long
 * toast with the cloud-disconnecting failure text through ToastHelper's main-thread method, and
 * records an ERROR_USER_FIRESTORE analytics event.
 */
package app.listeners;

import android.widget.Toast;

import app.sync.AnalyticsLogger;
import app.sync.ToastHelper;
import com.pelleria.daylee.R;
import com.pelleria.daylee.activity.MainActivity;
import com.google.android.gms.tasks.OnFailureListener;

import java.util.Objects;
import timber.log.Timber;

public final class DriveDisconnectFailureListener implements OnFailureListener {
    public final MainActivity activity;

    public DriveDisconnectFailureListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onFailure(Exception e) {
        MainActivity mainActivity = this.activity;
        int noFailure = MainActivity.NO_FAILURE;
        Objects.requireNonNull(mainActivity);
        Timber.e(e, "Failed while trying to disconnect from Google Drive disc - failure in saving to firestore.");
        ToastHelper toastHelper = ToastHelper.getInstance();
        Objects.requireNonNull(toastHelper);
        // The message text is resolved from the activity's resources here and passed to the helper
        // along with 503 and Toast.LENGTH_LONG.
        toastHelper.showToastOnMainThread(mainActivity, 503, Toast.LENGTH_LONG, mainActivity.getString(R.string.common_toast_cloud_disconnecting_failure));
        AnalyticsLogger.getInstance().logEvent(mainActivity, "ERROR_USER_FIRESTORE");
    }
}
