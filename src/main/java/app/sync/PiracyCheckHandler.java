/*
 * Callback for the piracy checker. An allowed result does nothing. A denied result logs the error
 * text and the offending app, records an analytics event, and has the SecurityManager show the
 * firewall screen with a security exception built from the error.
 */
package app.sync;

import android.content.Context;

import com.pelleria.daylee.exception.DayleeSecurityException;
import com.github.javiersantos.piracychecker.callbacks.PiracyCheckerCallback;
import com.github.javiersantos.piracychecker.enums.PiracyCheckerError;
import com.github.javiersantos.piracychecker.enums.PirateApp;

import app.logging.ErrorLogger;

public final class PiracyCheckHandler extends PiracyCheckerCallback {

    public final Context context;

    public PiracyCheckHandler(final SecurityManager securityManager, Context context) {
        this.context = context;
        this.securityManager = securityManager;
    }

    public final SecurityManager securityManager;

    @Override
    public final void allow() {}

    @Override
    public final void doNotAllow(PiracyCheckerError error, PirateApp app) {
        ErrorLogger.logError(
                new SecurityException("Piracy check - NOT ALLOWED."),
                "Piracy check - NOT ALLOWED: %s, app: %s",
                error.getText(),
                app);
        AnalyticsLogger.getInstance().logEvent(context, "ERROR_PIRACY_CHECK_NOT_ALLOWED");
        // showFirewall returns early once the firewall has been shown, so repeated denials open it
        // only once.
        securityManager.showFirewall(context, new DayleeSecurityException(context, error));
    }
}
