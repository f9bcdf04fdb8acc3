/*
 * Looks up a file by name under a given parent folder in the Drive app-data space, as a Callable.
 * Both values are escaped before they are placed in the quoted query. The first match is returned,
 * or null if there is none, and an IOException propagates to the caller.
 */
package app.sync;

import com.pelleria.daylee.manager.DriveServiceHelper;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.File;
import com.google.api.services.drive.model.FileList;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class DriveFileFinder implements Callable {

    public final DriveServiceHelper driveHelper;

    public final String fileName;

    public final String parentId;

    public DriveFileFinder(final DriveServiceHelper driveHelper,
                           final String fileName,
                           final String parentId) {
        this.driveHelper = driveHelper;
        this.fileName = fileName;
        this.parentId = parentId;
    }

    @Override
    public final Object call() throws IOException {
        DriveServiceHelper helper = driveHelper;
        String name = escapeQueryValue(fileName);
        String parent = escapeQueryValue(parentId);
        Drive drive = helper.driveService;
        Drive.Files.List request = drive.new Files().list();
        // For example, the name O'Neil is quoted as 'O\'Neil', so the apostrophe does not end the
        // string early.
        request.setQ(String.format("name='%s'", name) + String.format("and '%s' in parents", parent));
        request.setSpaces("appDataFolder");
        FileList fileList = request.execute();
        // When several files share the name, only the first one in the returned order is used.
        return !fileList.getFiles().isEmpty() ? (File) fileList.getFiles().get(0) : null;
    }

    // Escapes backslashes and single quotes for a quoted Drive query value.
    private static String escapeQueryValue(String value) {
        if (value == null) {
            return null;
        }
        return value.replace("\\", "\\\\").replace("'", "\\'");
    }
}
