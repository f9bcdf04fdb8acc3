package app.feedback;

import androidx.work.ListenableWorker;

import com.google.android.gms.tasks.OnFailureListener;
import com.pelleria.daylee.worker.FeedbackWorker;

import app.logging.ErrorLogger;

/**
 * The feedback document could not be stored: the error is logged and the work is retried later,
 * as it is when the device is offline.
 */
public final class FeedbackUploadFailureListener implements OnFailureListener {
    public final FeedbackWorker worker;

    public FeedbackUploadFailureListener(FeedbackWorker worker) {
        this.worker = worker;
    }

    @Override
    public final void onFailure(Exception e) {
        ErrorLogger.logError(e, "Feedback upload failed.");
        worker.completer.set(ListenableWorker.Result.retry());
    }
}
