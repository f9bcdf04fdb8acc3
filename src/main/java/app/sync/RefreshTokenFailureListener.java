/*
 * Failure handler for refreshing the start page token: it logs the exception, then forwards it to
 * an optional delegate. With a null delegate, only the logging happens.
 */
package app.sync;

import com.google.android.gms.tasks.OnFailureListener;
import app.logging.ErrorLogger;

public final class RefreshTokenFailureListener implements OnFailureListener {

    public final OnFailureListener delegate;

    public RefreshTokenFailureListener(OnFailureListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onFailure(Exception e) {
        ErrorLogger.logError(e, "Refresh start page token error!");
        if (delegate != null) {
            delegate.onFailure(e);
        }
    }
}
