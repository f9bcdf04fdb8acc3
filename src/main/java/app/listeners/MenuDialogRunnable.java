/*
 * Applies a deferred UI change selected by kind. Kind 0 clears a menu item's checked state and
 * makes it non-checkable, so it stops showing as selected. Any other kind recolours the negative
 * button of a PremiumNeededDialog with the theme's disabled-button text color.
 */
package app.listeners;

import android.view.MenuItem;
import android.widget.Button;

import com.pelleria.daylee.R;

import app.premium.PremiumNeededDialog;
import app.ui.helpers.UiHelpers;

public final class MenuDialogRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public MenuDialogRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                MenuItem item1 = (MenuItem) target;
                item1.setCheckable(false);
                item1.setChecked(false);
                return;
            default:
                // requireContext throws if the dialog fragment is not attached, so this must run
                // while the dialog is still showing.
                PremiumNeededDialog dialog = (PremiumNeededDialog) target;
                String tag = PremiumNeededDialog.TAG;
                ((Button) dialog.getButton("negative_button"))
                        .setTextColor(UiHelpers.getThemeColor(dialog.requireContext(), R.attr.text_color_dialog_btn_disabled));
        }
    }
}
