package app.listeners;

import android.view.View;

import app.sync.AnalyticsLogger;
import app.sync.ToastHelper;
import com.pelleria.daylee.R;
import com.pelleria.daylee.activity.FirewallActivity;
import com.pelleria.daylee.worker.FeedbackWorker;

/**
 * Sends the typed feedback as background work, then signs the user out after a delay.
 */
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
        // The feedback text is read from feedbackInput at click time and combined with the message
        // and tag given to the constructor.
        androidx.work.a_2 inputData = FeedbackWorker.buildFeedbackData(activity, message,
                activity.binding.feedbackInput.getText().toString(), null, "security", null, null, tag);
        // Enqueue a one-time work request that sends the feedback.
        y1.l_2.a_2 requestBuilder = new y1.l_2.a_2(FeedbackWorker.class);
        // Constraints come from a default y1.b_2.a_2 builder, and the input data is attached to
        // the request.
        y1.b_2 constraints = new y1.b_2(new y1.b_2.a_2());
        y1.l_2 oneTimeWorkRequest = ((y1.l_2.a_2) ((y1.l_2.a_2) ((y1.l_2.a_2) requestBuilder.
                d(constraints)).e(0L)).c()).f(inputData).b();
        z1.l_2.d(activity).b(oneTimeWorkRequest);
        // Log event.
        AnalyticsLogger.getInstance().logEvent(activity, "ACTION_SEND_FEEDBACK");
        // Sign-out is posted on rootLayout 1500 ms after the work is enqueued and the event is
        // logged.
        activity.binding.rootLayout.postDelayed(new FirewallSignOutTask(activity), 1500L);
    }

}
