/*
 * On click, shows a toast and packs the stored message, the typed feedback and the tag into work
 * input data. It then enqueues a one-time FeedbackWorker request, logs an event, and schedules a
 * FirewallSignOutTask 1500 ms later.
 */
package app.listeners;

import android.view.View;

import app.sync.AnalyticsLogger;
import app.sync.ToastHelper;
import com.pelleria.daylee.R;
import com.pelleria.daylee.activity.FirewallActivity;
import com.pelleria.daylee.worker.FeedbackWorker;
import androidx.work.Data;
import androidx.work.Constraints;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import java.util.concurrent.TimeUnit;

public final class FeedbackSendClickListener implements View.OnClickListener {
    private final FirewallActivity activity;
    private final String message;
    private final String tag;

    public FeedbackSendClickListener(FirewallActivity activity, String message, String tag) {
        this.activity = activity;
        this.message = message;
        this.tag = tag;
    }

    @Override
    public final void onClick(View v) {
        int requestID = FirewallActivity.DEFAULT_CODE;
        ToastHelper.getInstance().showToastOnMainThread(activity, 500,
                0, activity.getString(R.string.firewall_activity_toast));
        // The feedback text is read at click time, so it holds whatever the user has typed;
        // "security" and the tag go in alongside three null arguments.
        Data inputData = FeedbackWorker.buildFeedbackData(activity, message,
                activity.binding.feedbackInput.getText().toString(), null, "security", null, null, tag);
        // Enqueue a one-time work request that sends the feedback.
        OneTimeWorkRequest.Builder requestBuilder = new OneTimeWorkRequest.Builder(FeedbackWorker.class);
        // Constraints come from a default Constraints.Builder, and the input data is attached to
        // the request.
        Constraints constraints = new Constraints.Builder().build();
        // Default constraints add no network or charging requirement, and a zero initial delay
        // lets WorkManager start the request as soon as it schedules it.
        OneTimeWorkRequest oneTimeWorkRequest = ((OneTimeWorkRequest.Builder) ((OneTimeWorkRequest.Builder) requestBuilder.
                setConstraints(constraints)).setInitialDelay(0L, TimeUnit.MILLISECONDS)).setInputData(inputData).build();
        WorkManager.getInstance(activity).enqueue(oneTimeWorkRequest);
        // Log event.
        AnalyticsLogger.getInstance().logEvent(activity, "ACTION_SEND_FEEDBACK");
        // The sign-out task is posted through the root layout's handler and runs on the UI thread
        // only after the work has already been enqueued.
        activity.binding.rootLayout.postDelayed(new FirewallSignOutTask(activity), 1500L);
    }

}
