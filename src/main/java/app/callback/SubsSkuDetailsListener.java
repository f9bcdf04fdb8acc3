/*
 * Receives the result of the subscription product details query and stores each matching
 * SkuDetails on the shared BillingManager, where other code reads it later.
 */
package app.callback;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;

import app.sync.BillingManager;

/**
 * Keeps the details of the three subscription SKUs in the BillingManager fields that
 * PremiumDialog reads for them.
 */
public final class SubsSkuDetailsListener implements SkuDetailsResponseListener {

    public final BillingManager manager;

    public SubsSkuDetailsListener(BillingManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
        // Response code 0 is the billing library's OK. On any error, or on a null or empty list,
        // the fields keep whatever they held before.
        if (billingResult.getResponseCode() == 0
                && skuDetailsList != null
                && !skuDetailsList.isEmpty()) {
            for (SkuDetails skuDetails : skuDetailsList) {
                // Each detail is matched against three fixed product ids and fills one field. Any
                // other id is ignored, and a later duplicate id overwrites the earlier one.
                if (skuDetails.getSku().equals(
                        "daylee_premium_subscription_monthly_sale")) {
                    manager.lifetimeSku = skuDetails;
                } else if (skuDetails.getSku().equals(
                        "daylee_premium_subscription_monthly")) {
                    manager.annualSku = skuDetails;
                } else if (skuDetails.getSku().equals(
                        "daylee_premium_subscription_annual")) {
                    manager.monthlySku = skuDetails;
                }
            }
        }
    }
}
