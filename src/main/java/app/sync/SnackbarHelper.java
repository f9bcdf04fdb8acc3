/*
 * Shows one indefinite Snackbar at a time, coloured from theme attributes, with an optional action
 * button. The shared instance keeps the last Snackbar, so the next call can dismiss it before
 * showing a new one.
 */
package app.sync;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelleria.daylee.R;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;

import app.ui.helpers.UiHelpers;

public final class SnackbarHelper {
    public Snackbar snackbar;
    public static SnackbarHelper instance;
    public final void showSnackbar(ViewGroup viewGroup, String message, String actionText, View.OnClickListener actionListener) {
        // Dismissing the previous bar first keeps at most one Snackbar from this helper on screen.
        BaseTransientBottomBar baseTransientBottomBar = this.snackbar;
        if (baseTransientBottomBar != null) {
            baseTransientBottomBar.dismiss();
        }
        // -2 is Snackbar.LENGTH_INDEFINITE, so the bar stays until it is dismissed, swiped away or
        // replaced by the next call.
        this.snackbar = Snackbar.make(viewGroup, message, -2);
        // The message text takes snackbar_text_color from the context's theme, applied through the
        // SnackbarContentLayout that is the Snackbar view's first child.
        int themeColor = UiHelpers.getThemeColor(viewGroup.getContext(), R.attr.snackbar_text_color);
        ((SnackbarContentLayout) ((ViewGroup) this.snackbar.getView()).getChildAt(0)).getMessageView().setTextColor(themeColor);
        // With a null actionText no action is set, and actionListener is ignored.
        if (actionText != null) {
            this.snackbar.setAction(actionText, actionListener);
            int actionColor = UiHelpers.getThemeColor(viewGroup.getContext(), R.attr.snackbar_button_text_color);
            ((SnackbarContentLayout) ((ViewGroup) this.snackbar.getView()).getChildAt(0)).getActionView().setTextColor(actionColor);
        }
        // The message may wrap to up to five lines instead of the default; the lookup is
        // null-checked in case the layout has no snackbar_text view.
        TextView textView = (TextView) ((Snackbar.SnackbarLayout) this.snackbar.getView()).findViewById(R.id.snackbar_text);
        if (textView != null) {
            textView.setMaxLines(5);
        }
        this.snackbar.show();
    }
    /**
     * Created on the first call; every caller shares it and therefore shares the current Snackbar.
     */
    public static SnackbarHelper getInstance() {
        if (instance == null) {
            instance = new SnackbarHelper();
        }
        return instance;
    }
}
