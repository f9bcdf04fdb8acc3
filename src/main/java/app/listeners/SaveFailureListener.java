/*
 * Handles a failed Firestore save during account setup, for the cloud screen (kind 0) or the
 * sign-in screen (any other kind). Both paths log the exception, turn interaction back on, clear
 * the account or profile image by passing null, show the sign-in error toast and log the
 * ERROR_USER_FIRESTORE event. They differ only in the activity type, the logged message and the
 * image method called.
 */
package app.listeners;

import com.pelleria.daylee.R;
import com.pelleria.daylee.activity.CloudActivity;
import com.pelleria.daylee.activity.SignInActivity;
import com.google.android.gms.tasks.OnFailureListener;

import app.base.ThemedActivity;
import app.logging.ErrorLogger;
import app.sync.AnalyticsLogger;
import app.sync.ToastHelper;
import app.util.ViewUtils;

import java.util.Objects;

public final class SaveFailureListener implements OnFailureListener {
    public final int kind;
    public final ThemedActivity target;

    /**
     * target is typed as ThemedActivity but is cast to CloudActivity or SignInActivity according
     * to kind, so the pair must match.
     */
    public SaveFailureListener(ThemedActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFailure(Exception e) {
        switch (kind) {
            case 0:
                CloudActivity activity = (CloudActivity) target;
                Objects.requireNonNull(activity);

                ErrorLogger.logException(e, "Cloud None failed to save to Firestore.");
                // Interaction is turned back on, since the failed save ends the pending operation.
                ViewUtils.setInteractionEnabled(activity, true);
                activity.showAccountPhoto(null);

                ToastHelper.getInstance().showToastOnMainThread(activity, 503, 1, activity.getString(R.string.sign_in_error_toast));
                AnalyticsLogger.getInstance().logEvent(activity, "ERROR_USER_FIRESTORE");
                return;
            default:
                SignInActivity activity1 = (SignInActivity) target;
                Objects.requireNonNull(activity1);

                ErrorLogger.logException(e, "Firestore Error adding user.");
                // Same recovery as the cloud path, applied to the sign-in screen.
                ViewUtils.setInteractionEnabled(activity1, true);
                activity1.loadProfileImage(null);

                ToastHelper.getInstance().showToastOnMainThread(activity1, 503, 1, activity1.getString(R.string.sign_in_error_toast));
                AnalyticsLogger.getInstance().logEvent(activity1, "ERROR_USER_FIRESTORE");
        }
    }
}
