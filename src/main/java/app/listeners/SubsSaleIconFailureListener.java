/*
 * Shared stateless failure callback for fetching the subscription sale icon's download URL from
 * Firebase Storage. It records the exception under a fixed message and touches no UI.
 */
package app.listeners;

import com.pelleria.daylee.activity.GoPremiumActivity;
import com.google.android.gms.tasks.OnFailureListener;

import app.logging.ErrorLogger;

public final class SubsSaleIconFailureListener implements OnFailureListener {
    public static final SubsSaleIconFailureListener INSTANCE = new SubsSaleIconFailureListener();

    @Override
    public final void onFailure(Exception exc) {
        int i = GoPremiumActivity.ZERO;
        ErrorLogger.log(exc, "Firebase storage get subs sale icon file url failed.");
    }
}
