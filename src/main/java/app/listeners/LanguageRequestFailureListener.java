/*
 * Handles a failed language-module install request from the settings screen. It first clears the
 * loading state, then maps the SplitInstallException error code to a named log message. For a
 * recognised code it also shows the language failure message, while an unrecognised code is logged
 * as OTHER and nothing is shown.
 */
package app.listeners;

import com.pelleria.daylee.activity.SettingsActivity;
import com.google.android.play.core.splitinstall.SplitInstallException;
import com.google.android.play.core.tasks.OnFailureListener;
import timber.log.Timber;

public final class LanguageRequestFailureListener implements OnFailureListener {
    public final SettingsActivity activity;

    public LanguageRequestFailureListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public final void onFailure(Exception e) {
        String message;
        Object[] args = new Object[0];
        SettingsActivity settingsActivity = this.activity;
        int defaultValue = SettingsActivity.DEFAULT_VALUE;
        // Loading is cleared before the code is examined, so it is reset on every path, including
        // the silent OTHER one.
        settingsActivity.setLoading(false);

        // The cast requires every failure delivered here to be a SplitInstallException; any other
        // exception type throws ClassCastException.
        int errorCode = ((SplitInstallException) e).getErrorCode();

        // APP_NOT_OWNED (-15) is handled outside the switch, which covers -1 to -10. For example,
        // -6 logs NETWORK_ERROR and then shows the failure, while -11 logs OTHER and returns.
        if (errorCode != -15) {
            switch (errorCode) {
                case -10:
                    message = "Request language: failed with INSUFFICIENT_STORAGE";
                    break;
                case -9:
                    message = "Request language: failed with SERVICE_DIED";
                    break;
                case -8:
                    message = "Request language: failed with INCOMPATIBLE_WITH_EXISTING_SESSION";
                    break;
                case -7:
                    message = "Request language: failed with ACCESS_DENIED";
                    break;
                case -6:
                    message = "Request language: failed with NETWORK_ERROR";
                    break;
                case -5:
                    message = "Request language: failed with API_NOT_AVAILABLE";
                    break;
                case -4:
                    message = "Request language: failed with SESSION_NOT_FOUND";
                    break;
                case -3:
                    message = "Request language: failed with INVALID_REQUEST";
                    break;
                case -2:
                    message = "Request language: failed with MODULE_UNAVAILABLE";
                    break;
                case -1:
                    message = "Request language: failed with ACTIVE_SESSIONS_LIMIT_EXCEEDED";
                    break;
                default:
                    Timber.e(e, "Request language: failed with OTHER", args);
                    return;
            }
        } else {
            message = "Request language: failed with APP_NOT_OWNED";
        }
        // args is empty, so the message reaches Timber without format arguments.
        Timber.e(e, message, args);
        settingsActivity.showLanguageFailure();
    }
}
