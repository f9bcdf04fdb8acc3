package app.premium;

import android.widget.RadioButton;

/**
 * Picks the premium dialog's preselected plan once its layout is done: the monthly subscription
 * sale when it runs, else the half-price lifetime sale when it runs, else lifetime premium. The
 * other plans are left unchecked.
 */
public final class SaleLayoutPoster implements Runnable {
    public final boolean subscriptionSale;
    public final RadioButton rbSaleMonthly;
    public final RadioButton rbForever;
    public final RadioButton rbForever50;
    public final RadioButton rbForever30;
    public final RadioButton rbMonthly;
    public final RadioButton rbAnnually;
    public final boolean lifetimeSale50;

    public SaleLayoutPoster(boolean subscriptionSale, RadioButton rbSaleMonthly, RadioButton rbForever,
                            RadioButton rbForever50, RadioButton rbForever30, RadioButton rbMonthly,
                            RadioButton rbAnnually, boolean lifetimeSale50) {
        this.subscriptionSale = subscriptionSale;
        this.rbSaleMonthly = rbSaleMonthly;
        this.rbForever = rbForever;
        this.rbForever50 = rbForever50;
        this.rbForever30 = rbForever30;
        this.rbMonthly = rbMonthly;
        this.rbAnnually = rbAnnually;
        this.lifetimeSale50 = lifetimeSale50;
    }

    @Override
    public final void run() {
        RadioButton selected = subscriptionSale ? rbSaleMonthly : lifetimeSale50 ? rbForever50 : rbForever;
        for (RadioButton button : new RadioButton[]{rbSaleMonthly, rbForever, rbForever50, rbForever30, rbMonthly, rbAnnually}) {
            button.setChecked(button == selected);
        }
    }
}
