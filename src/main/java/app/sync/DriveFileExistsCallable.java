/*
 * Requests the Drive file whose id is the helper's clipsFolderId, through the helper's Drive
 * service. It returns 802 when the request yields null and 800 otherwise. I/O errors from the
 * request propagate to whoever calls call.
 */
package app.sync;

import com.pelleria.daylee.manager.DriveServiceHelper;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.File;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class DriveFileExistsCallable implements Callable<Integer> {
    public final DriveServiceHelper helper;

    public DriveFileExistsCallable(DriveServiceHelper helper) {
        this.helper = helper;
    }

    @Override
    public Integer call() throws IOException {
        DriveServiceHelper helper = this.helper;
        Drive drive = helper.driveService;
        return (File) drive.new Files()
                .get(helper.clipsFolderId)
                .execute() == null ?
                802 : 800;
    }
}
