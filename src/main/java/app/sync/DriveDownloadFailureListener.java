/*
 * Logs a failed single Drive file download and does nothing else. One shared, stateless INSTANCE
 * serves every download task.
 */
package app.sync;

import com.google.android.gms.tasks.OnFailureListener;
import timber.log.Timber;

public final class DriveDownloadFailureListener implements OnFailureListener
{
    @Override
    public final void onFailure(Exception exception)
    {
        Timber.e(exception, "Failed to simple download Drive file.");
    }

    public static final DriveDownloadFailureListener INSTANCE = new DriveDownloadFailureListener();
}
