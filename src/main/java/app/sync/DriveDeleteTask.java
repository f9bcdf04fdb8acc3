/*
 * Deletes one Drive file by id, blocking on the request when call runs, so it must run off the
 * main thread. An IOException from the request reaches the caller; success returns null.
 */
package app.sync;

import com.pelleria.daylee.manager.DriveServiceHelper;
import com.google.api.services.drive.Drive;

import java.io.IOException;
import java.util.concurrent.Callable;

/**
 * Helper class to delete a file in a Drive folder
 */
public final class DriveDeleteTask implements Callable<Void> {

    public final DriveServiceHelper driveHelper;
    public final String fileId;

    public DriveDeleteTask(DriveServiceHelper driveHelper, String fileId) {
        this.driveHelper = driveHelper;
        this.fileId = fileId;
    }

    @Override
    public final Void call() throws IOException {
        final DriveServiceHelper serviceHelper = driveHelper;
        final String fileId = this.fileId;

        Drive.Files files = serviceHelper.driveService.new Files();
        files.delete(fileId).execute();

        return null;
    }
}
