/*
 * Downloads a changed metadata file from Drive and merges it into the local clip whose title
 * matches the file's base name. It returns Boolean.TRUE only when the merge reached the database.
 * The file is written under the clips folder of the app's external files directory, read back as
 * text and parsed as a JSON object. After the merge into the clip, the local copy is deleted, the
 * listener is told the change was processed, and ClipManager stores the clip. Nothing happens
 * unless driveHelper.state is 204.
 */
package app.sync;

import android.content.Context;

import com.pelleria.daylee.database.DayleeDatabase;
import com.pelleria.daylee.manager.DriveServiceHelper;
import com.pelleria.daylee.model.Clip;
import com.pelleria.daylee.service.SyncClipsService;
import com.google.api.services.drive.model.Change;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.concurrent.Callable;

import app.io.FileCopier;
import app.io.FileNameUtils;
import app.logging.ErrorLogger;
import app.util.FileUtils;

public final class DriveMetadataDownloadTask implements Callable {
    public final DriveServiceHelper driveHelper;
    public final Context context;
    public final SyncClipsService.SyncChangesListener listener;
    public final Change change;

    public DriveMetadataDownloadTask(DriveServiceHelper driveServiceHelper, Context context, SyncClipsService.SyncChangesListener syncChangesListener, Change change) {
        this.driveHelper = driveServiceHelper;
        this.context = context;
        this.listener = syncChangesListener;
        this.change = change;
    }

    @Override
    public final Object call() {
        DriveServiceHelper driveServiceHelper = this.driveHelper;
        Context context = this.context;
        SyncClipsService.SyncChangesListener syncChangesListener = this.listener;
        Change change = this.change;
        // Any other state, or no clip with that title, returns Boolean.FALSE without contacting
        // Drive.
        if (driveServiceHelper.state == 204) {
            String fileName = change.getFile().getName();
            String file = FileNameUtils.getBaseName(fileName);
            Clip clipByName = DayleeDatabase.getDatabase(context).movieDao().getByTitle(file);
            if (clipByName != null) {
                // The local copy keeps the downloaded file's own name.
                File drivePath = new File(context.getExternalFilesDir(null) + "/clips", fileName);
                try {
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // The whole file is buffered in memory before it is written to disk.
                    driveServiceHelper.driveService.new Files().get(change.getFile().getId()).executeMediaAndDownloadTo(byteArrayOutputStream);
                    FileCopier.writeBytes(drivePath, byteArrayOutputStream.toByteArray());
                    String text = FileCopier.readText(drivePath);
                    // A null or empty read counts as failure and skips the merge.
                    if (text == null || text.isEmpty()) {
                        return Boolean.FALSE;
                    }
                    // The clip records this Drive file id as its metadata file; the id reaches the
                    // database only through the merge below.
                    clipByName.getDrive().setMetadataFileId(change.getFile().getId());
                    JsonObject json = JsonParser.parseString(text).getAsJsonObject();
                    if ((Object) json instanceof JsonNull || json.size() <= 0) {
                        return Boolean.FALSE;
                    }
                    clipByName.mergeFromJson(json);
                    FileUtils.deleteRecursively(drivePath);
                    // The listener hears about the change before the clip is written to the
                    // database.
                    syncChangesListener.onChangeProcessed(change);
                    clipByName.toString();
                    ClipManager.getInstance().mergeClipInDb(DayleeDatabase.getDatabase(context), clipByName);
                } catch (IOException e) {
                    ErrorLogger.log(e, "Download metadata file failed.");
                    AnalyticsLogger.getInstance().logEvent(context, "ERROR_DRIVE_DOWNLOAD");
                    return Boolean.FALSE;
                }
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }
}
