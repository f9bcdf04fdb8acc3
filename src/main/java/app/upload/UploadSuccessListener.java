package app.upload;

import androidx.work.ListenableWorker;

import com.google.android.gms.tasks.OnSuccessListener;
import com.pelleria.daylee.worker.ClipMetadataUploadWorker;

/**
 * The clip metadata file is on Drive: the work ends successfully. The failure listener of the same
 * upload is kept alongside, since Drive reports the two outcomes separately.
 */
public final class UploadSuccessListener implements OnSuccessListener {
    public final ClipMetadataUploadWorker worker;
    public final UploadFailureListener failureListener;

    public UploadSuccessListener(ClipMetadataUploadWorker worker, UploadFailureListener failureListener) {
        this.worker = worker;
        this.failureListener = failureListener;
    }

    @Override
    public final void onSuccess(Object result) {
        worker.completer.set(ListenableWorker.Result.success());
    }
}
