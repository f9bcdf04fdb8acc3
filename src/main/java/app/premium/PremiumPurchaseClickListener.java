/*
 * Starts a premium purchase for whichever of six radio buttons is checked when the buy button is
 * tapped. The buttons are tested in a fixed order, and the first checked one decides the product
 * id passed to PremiumDialog.startPurchase. The event is then logged and the dialog dismissed.
 */
package app.premium;

import android.view.View;
import android.widget.RadioButton;

import app.sync.AnalyticsLogger;

public final class PremiumPurchaseClickListener implements View.OnClickListener {

    public final PremiumDialog owner;
    public final RadioButton monthlySaleButton;
    public final RadioButton permanentSaleButton;
    public final RadioButton permanentSpecialOfferButton;
    public final RadioButton monthlyButton;
    public final RadioButton annualButton;
    public final RadioButton permanentButton;

    public PremiumPurchaseClickListener(PremiumDialog owner, RadioButton monthlySaleButton,
                                        RadioButton permanentSaleButton, RadioButton permanentSpecialOfferButton,
                                        RadioButton monthlyButton, RadioButton annualButton, RadioButton permanentButton) {
        this.owner = owner;
        this.monthlySaleButton = monthlySaleButton;
        this.permanentSaleButton = permanentSaleButton;
        this.permanentSpecialOfferButton = permanentSpecialOfferButton;
        this.monthlyButton = monthlyButton;
        this.annualButton = annualButton;
        this.permanentButton = permanentButton;
    }

    @Override
    public final void onClick(View arg) {
        PremiumDialog owner = this.owner;

        RadioButton monthlySaleButton = this.monthlySaleButton;
        RadioButton permanentSaleButton = this.permanentSaleButton;
        RadioButton permanentSpecialOfferButton = this.permanentSpecialOfferButton;
        RadioButton monthlyButton = this.monthlyButton;
        RadioButton annualButton = this.annualButton;
        RadioButton permanentButton = this.permanentButton;

        // If several buttons are checked, the earlier test wins; for example, monthly sale and
        // annual together start the monthly sale product. If none is checked, no purchase starts,
        // but the event is still logged and the dialog dismissed.
        if (monthlySaleButton.isChecked())
            owner.startPurchase("daylee_premium_subscription_monthly_sale");
        else if (permanentSaleButton.isChecked())
            owner.startPurchase("daylee_premium_permanent_sale");
        else if (permanentSpecialOfferButton.isChecked())
            owner.startPurchase("daylee_premium_permanent_special_offer");
        else if (monthlyButton.isChecked())
            owner.startPurchase("daylee_premium_subscription_monthly");
        else if (annualButton.isChecked())
            owner.startPurchase("daylee_premium_subscription_annual");
        else if (permanentButton.isChecked())
            owner.startPurchase("daylee_premium_permanent");

        AnalyticsLogger.getInstance().logEvent(owner.getContext(), "ACTION_GO_PREMIUM_BUY");
        owner.dismiss();
    }

}
