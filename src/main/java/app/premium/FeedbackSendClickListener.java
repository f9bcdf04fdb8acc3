/*
 * Handles Send in the feedback dialog. It credits the reward and stores the send time, a sent flag
 * and the typed email in preferences. Unless UiHelpers.isBlocked returns true, it queues a
 * FeedbackWorker with the email, message and screenshot and logs an event. The dialog is dismissed
 * either way, so the reward and stored email are written even when no work is queued.
 */
package app.premium;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.pelleria.daylee.worker.FeedbackWorker;

import java.util.concurrent.TimeUnit;

import app.base.ThemedActivity;
import app.sync.AnalyticsLogger;
import app.sync.PreferencesManager;
import app.sync.ScoreManager;
import app.ui.helpers.UiHelpers;

public final class FeedbackSendClickListener implements View.OnClickListener {

    public final FeedbackDialog owner;
    public final long rewardAmount;
    public final EditText emailField;
    public final EditText messageField;

    public FeedbackSendClickListener(FeedbackDialog owner, long rewardAmount, EditText emailField, EditText messageField) {
        this.owner = owner;
        this.rewardAmount = rewardAmount;
        this.emailField = emailField;
        this.messageField = messageField;
    }

    @Override
    public final void onClick(View arg) {
        FeedbackDialog owner = this.owner;
        long rewardAmount = this.rewardAmount;
        EditText emailField = this.emailField;
        EditText messageField = this.messageField;

        // Reward goes into the sixth slot
        int[] scores = {0, 0, 0, 0, 0, (int) rewardAmount, 0};

        // The reward is credited before any sending is attempted; 1000L is passed to addScores as
        // given.
        ScoreManager.getInstance().addScores((ThemedActivity) owner.getActivity(), 1000L, scores);

        SharedPreferences.Editor editor = PreferencesManager.getInstance(owner.getContext()).getPreferences().edit();
        editor.putLong("last_feedback_sent_time", System.currentTimeMillis());
        editor.apply();
        SharedPreferences.Editor editor2 = PreferencesManager.getInstance(owner.getContext()).getPreferences().edit();
        editor2.putBoolean("send_feedback", true);
        editor2.apply();

        String senderEmail = emailField.getText().toString();
        SharedPreferences.Editor editor3 = PreferencesManager.getInstance(owner.getContext()).getPreferences().edit();
        // The typed email, even if empty, becomes the contact_email that FeedbackDialog prefers on
        // its next build.
        editor3.putString("contact_email", senderEmail);
        editor3.apply();

        if (!UiHelpers.isBlocked(owner.getContext())) {
            String message = messageField.getText().toString();

            // The screenshot is read from the static field at tap time, so after a removal it is
            // null here.
            Data data = FeedbackWorker.buildFeedbackData(owner.getContext(), senderEmail, message, FeedbackDialog.screenshotFile, "feedback", null, null, null);

            // Empty constraints and a zero initial delay; WorkManager runs the request
            // independently of the dialog, which is dismissed right after.
            OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(FeedbackWorker.class)
                    .setConstraints(new Constraints.Builder().build())
                    .setInitialDelay(0, TimeUnit.MILLISECONDS)
                    .setInputData(data)
                    .build();

            WorkManager.getInstance(owner.getContext()).enqueue(workRequest);

            AnalyticsLogger.getInstance().logEvent(owner.getContext(), "ACTION_SEND_FEEDBACK");
        }

        owner.dismiss();
    }

}
