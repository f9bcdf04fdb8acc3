/*
 * Creates a folder named clips in the Drive app data space, records its id on the
 * DriveServiceHelper and in shared preferences under drive_clips_folder_id, and returns the id.
 * Each call creates a new folder and never looks for an existing one.
 */
package app.sync;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelleria.daylee.manager.DriveServiceHelper;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.File;

import java.io.IOException;
import java.util.Collections;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class CreateDriveFolderCallable implements Callable {
    public final DriveServiceHelper driveServiceHelper;
    public final Context context;
    public CreateDriveFolderCallable(DriveServiceHelper driveServiceHelper, Context context) {
        this.driveServiceHelper = driveServiceHelper;
        this.context = context;
    }
    @Override
    public Object call() throws IOException {
        DriveServiceHelper driveServiceHelper = this.driveServiceHelper;
        Context context = this.context;
        Objects.requireNonNull(driveServiceHelper);
        File file = new File();
        // appDataFolder is Drive's alias for the application's hidden data folder, so the new
        // folder does not appear in the user's normal Drive view.
        file.setParents(Collections.singletonList("appDataFolder"));
        file.setName("clips");
        file.setMimeType("application/vnd.google-apps.folder");
        Drive driveService = driveServiceHelper.driveService;
        Drive.Files files = driveService.new Files();
        Drive.Files.Create create = files.create(file);
        // Only the id field is requested back, so the returned File carries just the id.
        create.setFields("id");
        // execute is a blocking network call. If it throws IOException, the helper's id and the
        // preference are left unchanged and the exception propagates out of call.
        File folder = create.execute();
        driveServiceHelper.clipsFolderId = folder.getId();
        PreferencesManager preferencesManager = PreferencesManager.getInstance(context);
        String folderId = driveServiceHelper.clipsFolderId;
        SharedPreferences.Editor edit = preferencesManager.getPrefs().edit();
        edit.putString("drive_clips_folder_id", folderId);
        // commit writes synchronously, so the id is persisted before call returns; its boolean
        // result is not checked.
        edit.commit();
        return folder.getId();
    }
}
