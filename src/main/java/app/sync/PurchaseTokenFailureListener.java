/*
 * Shared stateless failure handler for adding a purchase token: it logs the exception and records
 * an analytics event with the context held by the FontProvider singleton.
 */
package app.sync;

import com.google.android.gms.tasks.OnFailureListener;
import app.logging.ErrorLogger;

public final class PurchaseTokenFailureListener implements OnFailureListener {

    public static final PurchaseTokenFailureListener INSTANCE = new PurchaseTokenFailureListener();

    @Override
    public void onFailure(Exception e) {
        ErrorLogger.logError(e, "Billing purchase verification failed (can't add a new token).");
        AnalyticsLogger.getInstance().logEvent(FontProvider.instance.context, "ERROR_PURCHASE_ADD_TOKEN_FAILED");
    }
}
