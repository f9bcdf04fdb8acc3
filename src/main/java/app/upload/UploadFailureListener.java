package app.upload;

import androidx.work.ListenableWorker;

import com.google.android.gms.tasks.OnFailureListener;
import com.pelleria.daylee.worker.ClipMetadataUploadWorker;

import app.logging.ErrorLogger;

/**
 * The clip metadata could not be uploaded to Drive: the error is logged and the work is retried
 * later, as it is when the device is offline.
 */
public final class UploadFailureListener implements OnFailureListener {
    public final ClipMetadataUploadWorker worker;

    public UploadFailureListener(ClipMetadataUploadWorker worker) {
        this.worker = worker;
    }

    @Override
    public final void onFailure(Exception e) {
        ErrorLogger.logError(e, "Clip metadata upload failed.");
        worker.completer.set(ListenableWorker.Result.retry());
    }
}
