/*
 * Handles a failed reload of the signed-in Firebase user. When the failure is an invalid-user
 * exception, it logs the error, records an analytics event and shows the security firewall with a
 * localized message. Any other failure is ignored.
 */
package app.sync;

import android.content.Context;

import com.pelleria.daylee.R;
import com.pelleria.daylee.exception.CommonException;
import com.pelleria.daylee.exception.DayleeSecurityException;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.auth.FirebaseAuthInvalidUserException;

import java.util.Objects;

import app.logging.ErrorLogger;

public final class AuthReloadFailureListener implements OnFailureListener {
    public final SecurityManager securityManager;
    public final Context context;
    public AuthReloadFailureListener(SecurityManager securityManager, Context context) {
        this.securityManager = securityManager;
        this.context = context;
    }
    @Override
    public void onFailure(Exception exc) {
        SecurityManager securityManager = this.securityManager;
        Context context = this.context;
        // Only the security manager is null-checked here; the context is used as given for
        // analytics and the string lookup.
        Objects.requireNonNull(securityManager);
        // Only FirebaseAuthInvalidUserException leads to the firewall; every other exception type
        // falls through with no logging or UI.
        if (exc instanceof FirebaseAuthInvalidUserException) {
            String message = "FIREBASE AUTH reload user account FAILED.";
            ErrorLogger.logError(new CommonException(message), message);
            String eventName = "ERROR_FIREBASE_UNAUTHENTICATED";
            AnalyticsLogger.getInstance().logEvent(context, eventName);
            String errorMessage = context.getString(R.string.security_firebase_unauthenticated);
            securityManager.showFirewall(context, new DayleeSecurityException(errorMessage));
        }
    }
}
