/*
 * Provides shared Task success callbacks, one static instance per kind, so callers can pass a
 * ready instance. SyncUploadReceiver2 passes DRIVE_TOKEN_LISTENER when it asks DriveServiceHelper
 * for a start page token. Kind 1 logs that a purchase token was added. Kinds 0 and 2, and any
 * other kind, only cast the result to StartPageToken.
 */
package app.listeners;

import com.pelleria.daylee.service.UploadClipsService;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.api.services.drive.model.StartPageToken;

import app.sync.AnalyticsLogger;
import app.sync.FontProvider;

public final class MultiSuccessListener implements OnSuccessListener {
    public static final MultiSuccessListener DRIVE_TOKEN_LISTENER;
    public static final MultiSuccessListener PURCHASE_TOKEN_LISTENER;
    public static final MultiSuccessListener UPLOAD_CLIPS_LISTENER;
    public static final MultiSuccessListener NO_OP_SUCCESS_LISTENER;

    static {
        DRIVE_TOKEN_LISTENER = new MultiSuccessListener(0);
        PURCHASE_TOKEN_LISTENER = new MultiSuccessListener(1);
        UPLOAD_CLIPS_LISTENER = new MultiSuccessListener(2);
        // The kinds 0 to 3 match the branches of onSuccess, and kind 3 goes to the default branch.
        NO_OP_SUCCESS_LISTENER = new MultiSuccessListener(3);
    }

    public final int kind;

    public MultiSuccessListener(int key) {
        kind = key;
    }

    @Override
    public final void onSuccess(Object o) {
        switch (kind) {
            case 0: {
                // The task result must be a StartPageToken or null, or this cast throws
                // ClassCastException.
                StartPageToken startPageToken = (StartPageToken) o;
                int state = SyncUploadReceiver2.INITIAL_STATE;
                break;
            }
            case 1: {
                Void result = (Void) o;
                // FontProvider's context is used because no activity is available to this shared
                // listener.
                AnalyticsLogger.getInstance().logEvent(FontProvider.instance.context, "ACTION_PURCHASE_ADD_TOKEN_SUCCESS");
                break;
            }
            case 2: {
                StartPageToken token = (StartPageToken) o;
                String tag = UploadClipsService.cpuWakeLockTag;
                break;
            }
            default: {
                StartPageToken localToken = (StartPageToken) o;
                break;
            }
        }
    }
}
