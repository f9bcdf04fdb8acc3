/*
 * Reacts to a failed reCAPTCHA check during sign-in. An ApiException is logged with its status
 * name, and status codes 12007, 12008 and 12013 show the firewall with an invalid-reCAPTCHA
 * security exception and stop there. Every other failure, including exceptions that aren't API
 * errors, is logged as non-critical and reported to the activity through onSignInFailed.
 */
package app.listeners;

import com.pelleria.daylee.R;
import com.pelleria.daylee.activity.SignInActivity;
import com.pelleria.daylee.exception.DayleeSecurityException;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.tasks.OnFailureListener;

import app.logging.ErrorLogger;
import app.sync.AnalyticsLogger;
import app.sync.SecurityManager;

public final class RecaptchaFailureListener implements OnFailureListener {

    public final SignInActivity activity;

    @Override
    public final void onFailure(final Exception ex) {
        final SignInActivity activity = this.activity;
        if (ex instanceof ApiException) {
            final int statusCode = ((ApiException)ex).getStatusCode();
            // getStatusCodeString turns the numeric code into a readable name for the log entry.
            ErrorLogger.logError(ex, "ReCaptcha Known Error: %s", CommonStatusCodes.getStatusCodeString(statusCode));
            // These status codes are treated as a security failure
            if (statusCode == 12007 || statusCode == 12008 || statusCode == 12013) {
                AnalyticsLogger.getInstance().logEvent(activity, "ERROR_SECURITY_RECAPTCHA_CRITICAL");
                SecurityManager.getInstance().showFirewall(activity, new DayleeSecurityException(activity.getString(R.string.security_invalid_recaptcha)));
                return;
            }
        } else {
            ErrorLogger.logError(ex, "ReCaptcha Unknown Error.");
        }
        // Reached by exceptions that aren't API errors and by API codes outside the three critical
        // ones.
        AnalyticsLogger.getInstance().logEvent(activity, "ERROR_SECURITY_RECAPTCHA_NON_CRITICAL");
        activity.onSignInFailed();
    }
    
    public RecaptchaFailureListener(final SignInActivity activity) {
        super();
        this.activity = activity;
    }
}
