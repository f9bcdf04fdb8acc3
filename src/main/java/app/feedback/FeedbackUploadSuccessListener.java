/*
 * When the feedback document write succeeds, completes the worker's pending result with success.
 * It uses the same completer that FeedbackUploadFailureListener sets to retry, so the worker
 * finishes through whichever listener fires.
 */
package app.feedback;

import androidx.work.ListenableWorker;

import com.google.android.gms.tasks.OnSuccessListener;
import com.pelleria.daylee.worker.FeedbackWorker;

/**
 * The feedback document is stored: the work is done.
 */
public final class FeedbackUploadSuccessListener implements OnSuccessListener<Void> {
    public final FeedbackWorker worker;

    public FeedbackUploadSuccessListener(FeedbackWorker worker) {
        this.worker = worker;
    }

    @Override
    public final void onSuccess(Void result) {
        worker.completer.set(ListenableWorker.Result.success());
    }
}
