/*
 * Reacts to the result of billing client setup. On success it asks the billing manager to load its
 * inventory and then query purchases. On failure it logs the error, records an analytics event and
 * sends a local broadcast that other components can listen for. A disconnection from the billing
 * service is ignored.
 */
package app.sync;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.pelleria.daylee.exception.CommonException;
import app.logging.ErrorLogger;

public final class BillingSetupListener implements BillingClientStateListener {

    public final BillingManager manager;

    public BillingSetupListener(BillingManager manager) {
        this.manager = manager;
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        // Response codes are compared as raw ints. 0 is the billing library's OK code and 3 its
        // billing-unavailable code; every other code falls to the default branch.
        switch (billingResult.getResponseCode()) {
            case 0:
                // The billing client is ready. You can query purchases here.
                manager.loadInventory();
                manager.queryPurchases();
                break;
            case 3:
                ErrorLogger.logError(new CommonException("Billing - onBillingSetupFinished - failed with BILLING_UNAVAILABLE."),
                        "Billing - onBillingSetupFinished - failed with BILLING_UNAVAILABLE.");
                // The context comes from the FontProvider singleton's instance, so that instance
                // must already be set when setup fails, or this line throws.
                AnalyticsLogger.getInstance().logEvent(FontProvider.instance.context, "ERROR_BILLING_UNAVAILABLE");
                LocalBroadcastManager.getInstance(FontProvider.instance.context).sendBroadcast(new Intent("billing_unavailable"));
                break;
            default:
                // Example: a response code of 2 gives the message "...failed with response code:
                // 2." and sends the billing_init_failed broadcast.
                String message = "Billing - onBillingSetupFinished failed with response code: " + billingResult.getResponseCode() + ".";
                ErrorLogger.logError(new CommonException(message), message);
                AnalyticsLogger.getInstance().logEvent(FontProvider.instance.context, "ERROR_BILLING_INIT_FAILED");
                LocalBroadcastManager.getInstance(FontProvider.instance.context).sendBroadcast(new Intent("billing_init_failed"));
                break;
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
    }
}
