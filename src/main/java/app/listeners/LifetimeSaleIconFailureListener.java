/*
 * Shared stateless failure callback for fetching the lifetime sale icon's download URL from
 * Firebase Storage. It records the exception under a fixed message and changes no UI.
 */
package app.listeners;

import com.pelleria.daylee.activity.GoPremiumActivity;
import com.google.android.gms.tasks.OnFailureListener;

import app.logging.ErrorLogger;

public final class LifetimeSaleIconFailureListener implements OnFailureListener {
    public static final LifetimeSaleIconFailureListener INSTANCE = new LifetimeSaleIconFailureListener();

    @Override
    public final void onFailure(Exception exc) {
        int i = GoPremiumActivity.ZERO;
        ErrorLogger.log(exc, "Firebase storage get lifetime sale icon file url failed.");
    }
}
