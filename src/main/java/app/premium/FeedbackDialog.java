/*
 * Collects a feedback message and contact email, optionally with the screenshot in the static
 * screenshotFile that the caller sets before showing. configureBuilder inflates the form, previews
 * the screenshot with Glide, and fills savedEmail. It wires three helpers:
 * ScreenshotRemoveClickListener drops the screenshot, FeedbackLayoutListener prefills and focuses
 * once laid out, and FeedbackSendClickListener credits the reward and queues the send. Those
 * helpers and the TextWatcher here each enable or disable Send based on the feedback text and
 * screenshotFile.
 */
package app.premium;

import android.graphics.Bitmap;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelleria.daylee.R;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import java.io.File;

import androidx.core.content.ContextCompat;
import app.dialog.ConfirmDialogFragment;
import app.listeners.ActionClickListener4;
import app.sync.AnalyticsLogger;
import app.sync.FontProvider;
import app.sync.PreferencesManager;
import app.sync.ScoreManager;
import app.sync.SessionManager;
import app.ui.helpers.UiHelpers;
import app.util.FileUtils;
import app.util.ViewUtils;
import app.basedialog.BaseDialogFragment;

public class FeedbackDialog extends ConfirmDialogFragment {

    /**
     * Static, so it is shared with the listeners; clearing it in one place affects the send path
     * and the text watcher.
     */
    public static File screenshotFile;
    public static String logTag = FeedbackDialog.class.getSimpleName();

    /**
     * Set in configureBuilder before layout runs, so FeedbackLayoutListener finds it; null only
     * when neither a stored contact email nor the user's email exists.
     */
    public String savedEmail;

    @Override
    public final BaseDialogFragment.DialogParams configureBuilder(BaseDialogFragment.DialogParams builder) {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_feedback, null);

        // The same value is shown in the message and later passed to the send listener to be
        // credited.
        long scoreGain = ScoreManager.getInstance().getFeedbackScoreGain(getContext());

        String hearts = getResources().getQuantityString(R.plurals.heart, (int) scoreGain);
        String message = getString(R.string.dialog_feedback_message, scoreGain, hearts);

        TextView messageView = contentView.findViewById(R.id.tv_message);

        EditText emailField = contentView.findViewById(R.id.et_email);
        EditText feedbackField = contentView.findViewById(R.id.et_feedback);

        LinearLayout screenshotLayout = contentView.findViewById(R.id.ll_screenshot);
        ImageView screenshotView = contentView.findViewById(R.id.iv_screenshot);
        ImageView removeView = contentView.findViewById(R.id.iv_remove);

        messageView.setText(message);

        // When the file is null or not readable, the whole preview row is hidden and no image load
        // starts.
        if (FileUtils.isReadableFile(screenshotFile)) {
            screenshotLayout.setVisibility(View.VISIBLE);
            RequestManager requests = Glide.with(this);
            RequestBuilder request = requests.asDrawable();
            request.load(screenshotFile);
            RequestBuilder imageRequest = (RequestBuilder) request;
            // Glide loads the file asynchronously and cross-fades the result into the preview.
            imageRequest.transition(DrawableTransitionOptions.withCrossFade());
            imageRequest.into(screenshotView);
        } else {
            screenshotLayout.setVisibility(View.GONE);
        }

        removeView.setOnClickListener(new ScreenshotRemoveClickListener(this, screenshotLayout, feedbackField));

        feedbackField.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable editable) {
                // Send is disabled only when the text is empty and no screenshot remains; either
                // one alone enables it.
                if (editable.length() <= 0 && FeedbackDialog.screenshotFile == null) {
                    getPositiveButton().setEnabled(false);
                    getPositiveButton().setTextColor(UiHelpers.getThemeColor(requireContext(), R.attr.text_color_dialog_btn_disabled));
                } else {
                    getPositiveButton().setEnabled(true);
                    getPositiveButton().setTextColor(UiHelpers.getThemeColor(requireContext(), R.attr.text_color_dialog_btn_normal));
                }
            }

        });

        String prefsEmail = PreferencesManager.getInstance(getContext()).getPreferences().getString("contact_email", null);
        // A stored contact email takes priority; the fallback requires
        // SessionManager.instance.user and its Firebase user to be non-null.
        savedEmail = prefsEmail != null ? prefsEmail : SessionManager.instance.user.getFirebaseUser().getEmail();

        // Deferred until the content view is laid out; the listener then fills the email and sets
        // the initial Send state.
        ViewUtils.runWhenLaidOut(contentView, new FeedbackLayoutListener(this, emailField, feedbackField));

        Bitmap iconBitmap = UiHelpers.drawableToBitmap(ContextCompat.getDrawable(getContext(), R.drawable.ic_dialog_question));

        builder.setTitle(R.string.dialog_feedback_title);
        builder.customView = contentView;
        builder.iconBitmap = iconBitmap;
        builder.useContentBackground = true;
        builder.cancelable = false;

        builder.messageTypeface = FontProvider.instance.getRegularTypeface();
        builder.titleTypeface = FontProvider.instance.getBoldTypeface();

        // The send listener reads the two fields at tap time, not at build time.
        builder.setPositiveButton(R.string.dialog_btn_send, new FeedbackSendClickListener(this, scoreGain, emailField, feedbackField));

        builder.setNeutralButton(R.string.dialog_btn_cancel, new ActionClickListener4(this, 3));

        AnalyticsLogger.getInstance().logEvent(getContext(), "SCREEN_SEND_FEEDBACK");

        return builder;
    }

}
