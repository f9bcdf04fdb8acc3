/*
 * Restores the sign-in screen after a Firestore write fails. It logs the error, re-enables
 * interaction, resets the profile image with null, shows an error toast and records an analytics
 * event.
 */
package app.listeners;

import com.pelleria.daylee.R;
import com.pelleria.daylee.activity.SignInActivity;
import com.google.android.gms.tasks.OnFailureListener;

import app.logging.ErrorLogger;
import app.sync.AnalyticsLogger;
import app.sync.ToastHelper;
import app.util.ViewUtils;

public final class SignInFailureListener implements OnFailureListener {

    public final SignInActivity activity;

    @Override
    public final void onFailure(final Exception ex) {
        final SignInActivity activity = this.activity;
        ErrorLogger.logError(ex, "Firestore Error adding platform.");
        // Interaction is turned back on so the screen can be used again after the failure.
        ViewUtils.setInteractionEnabled(activity, true);
        activity.loadProfileImage(null);
        ToastHelper.getInstance().showToastOnMainThread(activity, 503, 1, activity.getString(R.string.sign_in_error_toast));
        AnalyticsLogger.getInstance().logEvent(activity, "ERROR_USER_FIRESTORE");
    }

    public SignInFailureListener(final SignInActivity activity) {
        super();
        this.activity = activity;
    }
}
