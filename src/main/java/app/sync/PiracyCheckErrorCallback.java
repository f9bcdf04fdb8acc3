/*
 * Handles a failed piracy check by logging a CommonException together with the checker's error
 * text. It also sends an ERROR_PIRACY_CHECK_FAILED analytics event using the context it was built
 * with.
 */
package app.sync;

import android.content.Context;

import com.pelleria.daylee.exception.CommonException;
import com.github.javiersantos.piracychecker.callbacks.OnErrorCallback;
import com.github.javiersantos.piracychecker.enums.PiracyCheckerError;

import app.logging.ErrorLogger;

public final class PiracyCheckErrorCallback implements OnErrorCallback {
    public final Context context;

    public PiracyCheckErrorCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onError(PiracyCheckerError error) {
        Context context = this.context;
        // The error's text goes into the format argument of the log message.
        ErrorLogger.logError(new CommonException("Piracy check - ERROR."),
                "Piracy check - ERROR: %s", error.getText());
        // The event carries only its name, so the error text reaches only the error log.
        AnalyticsLogger.getInstance().logEvent(context, "ERROR_PIRACY_CHECK_FAILED");
    }
}
