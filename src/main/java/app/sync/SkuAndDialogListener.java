/*
 * Handles two callbacks over one untyped target. As a SKU details listener it treats the target as
 * a BillingManager and stores the premium, sale and special-offer products it receives. As a help
 * step listener it treats the target as a QuestionsBaseBinding and scrolls its list.
 */
package app.sync;

import app.databinding.QuestionsBaseBinding;
import app.help.HelpSequence;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;

public final class SkuAndDialogListener implements
        SkuDetailsResponseListener,
        HelpSequence.DialogItemListener {

    public final Object target;

    public SkuAndDialogListener(final Object target) {
        this.target = target;
    }

    @Override
    public final void onSkuDetailsResponse(BillingResult billingResult,
                        List skuDetailsList) {
        BillingManager manager = (BillingManager) target;
        int responseCode = billingResult.getResponseCode();
        // Response code 0 is the billing library's OK; any other code, a null list or an empty
        // list leaves the manager's SKUs as they were.
        if (responseCode == 0
                && skuDetailsList != null
                && !skuDetailsList.isEmpty()) {
            for (SkuDetails skuDetails : (List<SkuDetails>) skuDetailsList) {
                // Products are matched by exact ID; others are ignored, and a repeated ID
                // overwrites the earlier entry.
                if (skuDetails.getSku().equals(
                        "daylee_premium_permanent")) {
                    manager.premiumSku = skuDetails;
                } else if (skuDetails.getSku().equals(
                        "daylee_premium_permanent_sale")) {
                    manager.promoSku = skuDetails;
                } else if (skuDetails.getSku().equals(
                        "daylee_premium_permanent_special_offer")) {
                    manager.specialOfferSku = skuDetails;
                }
            }
        }
    }

    @Override
    public final void onStep(int which) {
        QuestionsBaseBinding binding = (QuestionsBaseBinding) target;
        switch (which) {
            // Step 1 scrolls to item 0 and step 2 to item 1; every other step, 0 included, does
            // nothing.
            case 1:
                binding.recyclerView.smoothScrollToPosition(0);
                break;
            case 2:
                binding.recyclerView.smoothScrollToPosition(1);
                break;
        }
    }
}
