package app.premium;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

/**
 * Shared by the six plan buttons of the premium dialog. The rows sit in separate layouts, so no
 * RadioGroup keeps them exclusive: checking one unchecks the other five, and the purchase button's
 * subtitle shows the label built for the checked plan (price, slash, period). The labels are fixed
 * when the dialog is built.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final TextView btnSubtitle;
    public final TextView btnTitle;
    public final String saleMonthlyLabel;
    public final RadioButton rbMonthly;
    public final RadioButton rbAnnually;
    public final RadioButton rbForever;
    public final RadioButton rbForever50;
    public final RadioButton rbForever30;
    public final String monthlyLabel;
    public final RadioButton rbSaleMonthly;
    public final String annuallyLabel;
    public final String foreverLabel;
    public final String forever50Label;
    public final String forever30Label;

    public CheckedChangeListener(TextView btnSubtitle, TextView btnTitle, String saleMonthlyLabel, RadioButton rbMonthly,
                                 RadioButton rbAnnually, RadioButton rbForever, RadioButton rbForever50, RadioButton rbForever30,
                                 String monthlyLabel, RadioButton rbSaleMonthly, String annuallyLabel, String foreverLabel,
                                 String forever50Label, String forever30Label) {
        this.btnSubtitle = btnSubtitle;
        this.btnTitle = btnTitle;
        this.saleMonthlyLabel = saleMonthlyLabel;
        this.rbMonthly = rbMonthly;
        this.rbAnnually = rbAnnually;
        this.rbForever = rbForever;
        this.rbForever50 = rbForever50;
        this.rbForever30 = rbForever30;
        this.monthlyLabel = monthlyLabel;
        this.rbSaleMonthly = rbSaleMonthly;
        this.annuallyLabel = annuallyLabel;
        this.foreverLabel = foreverLabel;
        this.forever50Label = forever50Label;
        this.forever30Label = forever30Label;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Unchecking fires this listener too; only the newly checked button changes anything.
        if (!isChecked) {
            return;
        }
        RadioButton[] buttons = {rbSaleMonthly, rbMonthly, rbAnnually, rbForever, rbForever50, rbForever30};
        String[] labels = {saleMonthlyLabel, monthlyLabel, annuallyLabel, foreverLabel, forever50Label, forever30Label};
        for (int i = 0; i < buttons.length; i++) {
            if (buttons[i] == button) {
                btnSubtitle.setText(labels[i]);
                btnSubtitle.setVisibility(View.VISIBLE);
            } else if (buttons[i] != null && buttons[i].isChecked()) {
                buttons[i].setChecked(false);
            }
        }
    }
}
