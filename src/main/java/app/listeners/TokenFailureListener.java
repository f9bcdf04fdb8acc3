/*
 * Handles a failed Drive token refresh for one of three callers, chosen by kind: a sync upload
 * receiver, the clip upload service, or the clip metadata worker. Each branch logs the exception
 * with a message naming the step it followed. It also records ERROR_REFRESH_DRIVE_TOKEN against
 * the caller's application context. target must match kind, and any kind other than 0 or 1 is
 * treated as the worker.
 */
package app.listeners;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;

import com.pelleria.daylee.service.UploadClipsService;
import com.pelleria.daylee.worker.ClipMetadataUploadWorker;
import com.google.android.gms.tasks.OnFailureListener;

import app.logging.ErrorLogger;
import app.sync.AnalyticsLogger;

public final class TokenFailureListener implements OnFailureListener {

    public final Object target;
    public final int kind;

    public TokenFailureListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFailure(@NonNull Exception e) {
        switch (kind) {
            case 0: {
                // The receiver is not a Context, so its activity supplies the application context.
                SyncUploadReceiver2 receiver = (SyncUploadReceiver2) target;
                ErrorLogger.log(e, "Token update failed after sync.");
                AnalyticsLogger.getInstance().logEvent(receiver.activity.getApplicationContext(), "ERROR_REFRESH_DRIVE_TOKEN");
                break;
            }
            case 1: {
                Context service = (UploadClipsService) target;
                ErrorLogger.log(e, "Token update failed after upload.");
                AnalyticsLogger.getInstance().logEvent(service.getApplicationContext(), "ERROR_REFRESH_DRIVE_TOKEN");
                break;
            }
            default: {
                ListenableWorker worker = (ClipMetadataUploadWorker) target;
                ErrorLogger.log(e, "Drive clip metadata - token update failed after clip metadata upload.");
                AnalyticsLogger.getInstance().logEvent(worker.getApplicationContext(), "ERROR_REFRESH_DRIVE_TOKEN");
                break;
            }
        }
    }

}
