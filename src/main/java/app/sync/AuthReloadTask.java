package app.sync;

import android.content.Context;

import androidx.annotation.NonNull;
import app.logging.ErrorLogger;
import app.util.DeviceStatus;
import com.pelleria.daylee.R;
import com.pelleria.daylee.exception.CommonException;
import com.pelleria.daylee.exception.DayleeSecurityException;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;

/**
 * Helper task to reload the user account
 */
public final class AuthReloadTask implements Runnable {
    public final SecurityManager presenter;
    public final Context context;

    public AuthReloadTask(@NonNull SecurityManager presenter, @NonNull Context context) {

        this.presenter = presenter;
        this.context = context;
    }

    @Override
    public final void run() {
        final SecurityManager presenter = this.presenter;
        final Context activity = context;

        // check that a firebase user is signed in
        if (FirebaseAuth.getInstance().getCurrentUser() == null) {
            // Reached with no current user. The failure is logged, reported as an event and shown

            // through the firewall, and no reload is attempted.
            final Exception exception = new CommonException("FIREBASE AUTH reload user account FAILED.");

            ErrorLogger.log(exception, "FIREBASE AUTH reload user account FAILED.");

            AnalyticsLogger.getInstance().logEvent(activity, "ERROR_FIREBASE_UNAUTHENTICATED");

            presenter.showFirewall(activity, new DayleeSecurityException(activity.getString(R.string.security_firebase_unauthenticated)));

            return;
        }

        // check network connection
        if (!DeviceStatus.isNetworkConnected(activity))
            return;

        // When offline, the method has already returned silently, without the firewall. Successes
        // need no handling, and failures go to AuthReloadFailureListener.
        final Task<Void> reloadTask = FirebaseAuth.getInstance().getCurrentUser()
                .reload();

        reloadTask.addOnSuccessListener(NoOpSuccessListener.INSTANCE);

        reloadTask.addOnFailureListener(new AuthReloadFailureListener(presenter, activity));

    }
}
