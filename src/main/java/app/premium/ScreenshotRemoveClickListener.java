/*
 * Drops the attached screenshot from the feedback dialog and hides its preview row. Clearing the
 * static FeedbackDialog.screenshotFile also changes later reads: the send listener passes no
 * screenshot, and the dialog's text watcher treats the screenshot as gone.
 */
package app.premium;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.pelleria.daylee.R;

import app.ui.helpers.UiHelpers;

public final class ScreenshotRemoveClickListener implements View.OnClickListener {

    public final FeedbackDialog owner;
    public final LinearLayout screenshotLayout;
    public final EditText feedbackField;

    public ScreenshotRemoveClickListener(FeedbackDialog owner, LinearLayout screenshotLayout, EditText feedbackField) {
        this.owner = owner;
        this.screenshotLayout = screenshotLayout;
        this.feedbackField = feedbackField;
    }

    @Override
    public final void onClick(View arg) {
        FeedbackDialog owner = this.owner;
        LinearLayout screenshotLayout = this.screenshotLayout;
        EditText feedbackField = this.feedbackField;

        FeedbackDialog.screenshotFile = null;
        screenshotLayout.setVisibility(View.GONE);

        // With the screenshot gone, Send depends on the text alone: empty text disables it, and
        // any text enables it.
        if (feedbackField.getText().toString().isEmpty()) {
            owner.getPositiveButton().setEnabled(false);
            owner.getPositiveButton().setTextColor(UiHelpers.getThemeColor(owner.requireContext(), R.attr.text_color_dialog_btn_disabled));
        } else {
            owner.getPositiveButton().setEnabled(true);
            owner.getPositiveButton().setTextColor(UiHelpers.getThemeColor(owner.requireContext(), R.attr.text_color_dialog_btn_normal));
        }
    }

}
