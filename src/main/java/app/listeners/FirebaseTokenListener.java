/*
 * Receives the Firebase instance ID task during sign-in. On success it stores the ID on the
 * session user and requests the messaging token, whose completion goes to SignInCompleteListener
 * together with the ID. On failure it logs the exception, passes true to setInteractionEnabled,
 * calls loadProfileImage with null, shows the sign-in error toast and logs an analytics event.
 */
package app.listeners;

import com.pelleria.daylee.R;
import com.pelleria.daylee.activity.SignInActivity;
import com.pelleria.daylee.model.User;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;

import app.sync.AnalyticsLogger;
import app.sync.SessionManager;
import app.sync.ToastHelper;
import app.util.ViewUtils;
import app.logging.ErrorLogger;

import java.util.Objects;

public final class FirebaseTokenListener implements OnCompleteListener {
    public final SignInActivity activity;

    public FirebaseTokenListener(SignInActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task task) {
        SignInActivity signInActivity = this.activity;
        int DEFAULT_VALUE = SignInActivity.DEFAULT_VALUE;
        Objects.requireNonNull(signInActivity);
        if (!task.isSuccessful()) {
            ErrorLogger.logError(task.getException(), "Firebase InstanceId failed to get.");
            // The failure path passes true here and the success path passes false. The error path
            // in SignInProviderListener also passes true.
            ViewUtils.setInteractionEnabled(signInActivity, true);
            signInActivity.loadProfileImage(null);
            ToastHelper toastHelper = ToastHelper.getInstance();
            Objects.requireNonNull(toastHelper);
            toastHelper.showToastOnMainThread(signInActivity, 503, 1, signInActivity.getString(R.string.sign_in_error_toast));
            AnalyticsLogger.getInstance().logEvent(signInActivity, "ERROR_FIREBASE_INSTANCE_ID_INIT");
        } else {
            String instanceId = (String) task.getResult();
            // The shared session user is changed in place and set back.
            // SessionManager.instance.user must already be non-null when this runs.
            User user = SessionManager.instance.user;
            user.setFirebaseInstanceId(instanceId);
            SessionManager.instance.setUser(user);
            ViewUtils.setInteractionEnabled(signInActivity, false);
            AnalyticsLogger.getInstance().logEvent(signInActivity, "ACTION_CLOUD_MESSAGE_INIT");
            FirebaseMessaging messaging;
            // The lookup is made while holding the lock on FirebaseMessaging.class, so it is
            // serialised with any other code locking that class.
            synchronized(FirebaseMessaging.class) {
                messaging = FirebaseMessaging.getInstance();
            }
            // The instance ID is handed on, so the next listener has both the ID and the messaging
            // token.
            messaging.getToken().addOnCompleteListener(new SignInCompleteListener(signInActivity, instanceId));
        }

    }
}
