/*
 * Logs a failed start page token request, made after all clips are downloaded, to Timber and as an
 * ERROR_REFRESH_DRIVE_TOKEN analytics event; the service is neither stopped nor changed.
 */
package app.callback;

import com.pelleria.daylee.service.DownloadClipsService;
import com.google.android.gms.tasks.OnFailureListener;

import app.sync.AnalyticsLogger;
import timber.log.Timber;

public final class DriveTokenRefreshFailureListener implements OnFailureListener {

    private final DownloadClipsService service;

    public DriveTokenRefreshFailureListener(DownloadClipsService service) {
        this.service = service;
    }

    @Override
    public void onFailure(Exception e) {
        Timber.e(e, "Token update failed after all clips download.");
        AnalyticsLogger.getInstance().logEvent(service.getApplicationContext(), "ERROR_REFRESH_DRIVE_TOKEN");
    }
}
