/*
 * Runs once the feedback form is laid out, prefilling the email and setting the initial focus and
 * Send state. It reads savedEmail and the static screenshotFile from FeedbackDialog, so the dialog
 * must fill savedEmail before this fires.
 */
package app.premium;

import android.view.ViewTreeObserver;
import android.widget.EditText;

import com.pelleria.daylee.R;

import app.ui.helpers.UiHelpers;

public final class FeedbackLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final FeedbackDialog owner;
    public final EditText emailField;
    public final EditText feedbackField;

    public FeedbackLayoutListener(FeedbackDialog owner, EditText emailField, EditText feedbackField) {
        this.owner = owner;
        this.emailField = emailField;
        this.feedbackField = feedbackField;
    }

    @Override
    public final void onGlobalLayout() {
        FeedbackDialog owner = this.owner;
        EditText emailField = this.emailField;
        EditText feedbackField = this.feedbackField;

        String savedEmail = owner.savedEmail;
        // With a known email the feedback field takes focus; otherwise the cursor starts at the
        // beginning of the email field.
        if (savedEmail != null) {
            emailField.setText(savedEmail);
            feedbackField.setSelection(0);
            feedbackField.requestFocus();
        } else {
            emailField.setSelection(0);
            emailField.requestFocus();
        }

        owner.getPositiveButton().setEnabled(false);

        // The initial Send state depends only on the screenshot: with one attached, Send is
        // enabled before any text is typed.
        if (FeedbackDialog.screenshotFile == null) {
            owner.getPositiveButton().setEnabled(false);
            owner.getPositiveButton().setTextColor(UiHelpers.getThemeColor(owner.requireContext(), R.attr.text_color_dialog_btn_disabled));
        } else {
            owner.getPositiveButton().setEnabled(true);
            owner.getPositiveButton().setTextColor(UiHelpers.getThemeColor(owner.requireContext(), R.attr.text_color_dialog_btn_normal));
        }
    }

}
