/*
 * Downloads one Drive file's content by ID into memory, then writes the bytes to a local target
 * file, as a Callable. An IOException is not thrown; it is logged and recorded as an
 * ERROR_DRIVE_DOWNLOAD analytics event.
 */
package app.sync;

import com.pelleria.daylee.manager.DriveServiceHelper;
import com.google.api.services.drive.Drive;

import app.io.FileCopier;
import app.logging.ErrorLogger;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.concurrent.Callable;

public final class DriveFileDownloader implements Callable {

    public final DriveServiceHelper driveHelper;

    public final String fileId;

    public final File targetFile;

    public DriveFileDownloader(final DriveServiceHelper driveHelper,
                               final String fileId,
                               final File targetFile) {
        this.driveHelper = driveHelper;
        this.fileId = fileId;
        this.targetFile = targetFile;
    }

    @Override
    public final Object call() {
        DriveServiceHelper helper = driveHelper;
        String id = fileId;
        File target = targetFile;
        target.getName();
        try {
            // The whole file is buffered before the write, so if the download throws, writeBytes
            // is never reached and the target is not touched.
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            Drive drive = helper.driveService;
            drive.new Files().get(id).executeMediaAndDownloadTo(stream);
            FileCopier.writeBytes(target, stream.toByteArray());
        } catch (IOException e) {
            ErrorLogger.logError(e, "Download file failed.");
            AnalyticsLogger.getInstance().logEvent(FontProvider.instance.context, "ERROR_DRIVE_DOWNLOAD");
        }
        // The same File is returned on success and on failure, so the result alone does not show
        // whether it was written.
        return target;
    }
}
