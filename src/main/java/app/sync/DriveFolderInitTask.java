package app.sync;

import android.content.Context;

import androidx.annotation.NonNull;

import com.pelleria.daylee.manager.DriveServiceHelper;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.File;
import com.google.api.services.drive.model.FileList;

import java.util.concurrent.Callable;

import app.logging.ErrorLogger;

/**
 * Looks up the clips folder in the Drive app data folder
 * and caches its id.
 */
public final class DriveFolderInitTask implements Callable<Boolean> {
    public final DriveServiceHelper driveHelper;
    public final Context context;

    public DriveFolderInitTask(@NonNull DriveServiceHelper driveHelper,
                               @NonNull Context context) {
        this.driveHelper = driveHelper;
        this.context = context;
    }

    @Override
    public Boolean call() {
        try {
            // Get the clips folder from the app data folder
            // in Google Drive if it exists.
            final Drive driveService = driveHelper.driveService;
            final String spaces = "appDataFolder";
            final Drive.Files.List list =
                    driveService.new Files().list();
            list.setSpaces(spaces);
            list.setQ(String.format("'%s' in parents", spaces));
            final FileList result = list.execute();

            final int size = result.getFiles().size();
            boolean clipsExist = false;
            // Only the first listed entry is checked. An empty list, or a clips folder at another
            // position, counts as missing.
            if (size >= 1 && ((File) result.getFiles().get(0)).getName()
                    .equals("clips")) {
                clipsExist = true;
            }

            // Returning here leaves any earlier cached clipsFolderId in place.
            if (!clipsExist) {
                return false;
            }

            // Cache the folder ID for further use.
            driveHelper.clipsFolderId = ((File) result.getFiles().get(0)).getId();

            // Cache folder id in Shared Prefs for further use.
            final PreferencesManager manager =
                    PreferencesManager.getInstance(context);
            final String id = driveHelper.clipsFolderId;
            // commit writes synchronously, and its result is ignored.
            manager.getPrefs().edit()
                    .putString("drive_clips_folder_id", id)
                    .commit();

            return true;
        } catch (Exception e) {
            // Any error means that Drive is not ready for use.
            ErrorLogger.log(e, "Drive folders initializing error.");
            AnalyticsLogger.getInstance().logEvent(context,
                    "ERROR_DRIVE_INIT");
            // Any exception clears the in-memory id. The id stored in preferences is left as it
            // was.
            driveHelper.clipsFolderId = null;
        }

        return false;
    }
}
