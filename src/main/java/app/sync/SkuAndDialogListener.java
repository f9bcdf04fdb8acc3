package app.sync;

import app.databinding.QuestionsBaseBinding;
import app.help.HelpSequence;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

public final class SkuAndDialogListener implements
        b3.h_2,
        HelpSequence.DialogItemListener {

    public final Object target;

    public SkuAndDialogListener(final Object target) {
        this.target = target;
    }

    @Override
    public final void a(b3.e_2 billingResult,
                        List skuDetailsList) {
        BillingManager manager = (BillingManager) target;
        int responseCode = billingResult.a;
        if (responseCode == 0
                && skuDetailsList != null
                && !skuDetailsList.isEmpty()) {
            for (SkuDetails skuDetails : (List<SkuDetails>) skuDetailsList) {
                if (skuDetails.b().equals(
                        "daylee_premium_permanent")) {
                    manager.premiumSku = skuDetails;
                } else if (skuDetails.b().equals(
                        "daylee_premium_permanent_sale")) {
                    manager.promoSku = skuDetails;
                } else if (skuDetails.b().equals(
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
            case 1:
                binding.recyclerView.j0(0);
                break;
            case 2:
                binding.recyclerView.j0(1);
                break;
        }
    }
}
