/*
 * Wraps the download of one Drive change as a Callable, capturing the helper, context, listener
 * and change at construction so the work can be submitted for later execution.
 */
package app.sync;

import android.content.Context;

import com.pelleria.daylee.manager.DriveServiceHelper;
import com.pelleria.daylee.service.SyncClipsService;
import com.google.api.services.drive.model.Change;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class DriveDownloadTask implements Callable {
    public final DriveServiceHelper driveHelper;

    public final Context context;

    public final SyncClipsService.SyncChangesListener listener;

    public final Change change;

    public DriveDownloadTask(DriveServiceHelper driveHelper, Context context, SyncClipsService.SyncChangesListener listener, Change change) {
        this.driveHelper = driveHelper;
        this.context = context;
        this.listener = listener;
        this.change = change;
    }

    @Override
    public final Object call() {
        DriveServiceHelper driveServiceHelper = this.driveHelper;
        Context context = this.context;
        SyncClipsService.SyncChangesListener syncChangesListener = this.listener;
        Change change = this.change;
        Objects.requireNonNull(driveServiceHelper);
        // Downloads the changed file through driveHelper.downloadFile, passing true and 204, and
        // returns only the result field of what comes back. A null driveHelper fails first at
        // requireNonNull.
        return driveServiceHelper.downloadFile(context, syncChangesListener, change.getFile(), change, true, 204).result;
    }
}
