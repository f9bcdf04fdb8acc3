/*
 * Lists every file in the Drive app data folder whose parent is the helper's clips folder,
 * following page tokens until none is left. It returns the list only if there appears to be room
 * to download it. While it runs it writes the shared serviceHelper.state, and it checks that value
 * between pages so other code can stop the loop. The outcomes are: the full list, an empty list
 * after a callback or a stop, or null when the first request fails.
 */
package app.sync;

import android.content.Context;

import app.logging.ErrorLogger;
import app.util.FileUtils;
import com.pelleria.daylee.exception.DriveException;
import com.pelleria.daylee.manager.DriveServiceHelper;
import com.pelleria.daylee.service.DownloadClipsService;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.File;
import com.google.api.services.drive.model.FileList;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Helper class to list the files for download
 */
public final class DriveListFilesTask implements Callable<List<File>> {

    public final DriveServiceHelper driveHelper;

    public final OnSuccessListener successListener;

    public final Context context;

    public final DownloadClipsService.DriveDownloadListener progressCallback;

    public DriveListFilesTask(DriveServiceHelper driveHelper, OnSuccessListener successListener, Context context, DownloadClipsService.DriveDownloadListener progressCallback) {
        this.driveHelper = driveHelper;
        this.successListener = successListener;
        this.context = context;
        this.progressCallback = progressCallback;
    }

    @Override
    public final List<File> call() throws DriveException {
        final DriveServiceHelper serviceHelper = driveHelper;
        final OnSuccessListener successListener = this.successListener;
        final Context activity = context;
        final DownloadClipsService.DriveDownloadListener progressCallback = this.progressCallback;

        // 202 is written before the first request. The value only changes again when listing stops
        // early or fails, so on the success path it is still 202 after the method returns.
        serviceHelper.state = 202;

        try {
            Drive.Files.List request = serviceHelper.driveService.new Files().list();
            request.setSpaces("appDataFolder");
            request.setQ(String.format("'%s' in parents", serviceHelper.clipsFolderId));
            request.setFields("files(id, name, size, mimeType), nextPageToken");
            FileList result = request.execute();

            // Only the first page is checked for emptiness. An empty first page reports 305 to
            // successListener and returns an empty list, not null.
            if (result == null || result.isEmpty() || result.getFiles() == null || result.getFiles().isEmpty()) {
                successListener.onSuccess(305);

                serviceHelper.state = 201;
                return Collections.emptyList();
            }
            List<File> items = new ArrayList<>(result.getFiles());

            if (result.getNextPageToken() != null && !result.getNextPageToken().isEmpty()) {
                String nextPageToken = result.getNextPageToken();

                // Paging ends only when the token becomes null. Each further page repeats the same
                // space, parent query and field list, with the token added.
                while (nextPageToken != null) {
                    // check state, if the process was cancelled, stop listing
                    if (serviceHelper.state != 202) {
                        serviceHelper.state = 201;
                        return Collections.emptyList();
                    }

                    try {
                        Drive.Files.List pageRequest = serviceHelper.driveService.new Files().list();
                        pageRequest.setPageToken(nextPageToken);
                        pageRequest.setSpaces("appDataFolder");
                        pageRequest.setQ(String.format("'%s' in parents", serviceHelper.clipsFolderId));
                        pageRequest.setFields("files(id, name, size, mimeType), nextPageToken");
                        result = pageRequest.execute();
                    } catch (Exception e) {
                        ErrorLogger.log(e, "Drive - Exception while getting all files for download.");

                        // A failure on a later page is logged, state is set to 201 and a
                        // DriveException is thrown, rather than returning null.
                        serviceHelper.state = 201;

                        throw new DriveException("Exception while getting all files for download!");
                    }

                    nextPageToken = result.getNextPageToken();

                    items.addAll(result.getFiles());
                }
            }

            // Each file counts 3072 against the free-space value divided by 1024. For example, 10
            // files need more than 30720, so a free value of exactly 30720 × 1024 is not enough.
            // The product is computed as an int and only then widened to long.
            final long requiredSpace = items.size() * 3072;

            // if there is enough space to process everything, return the result
            if (FileUtils.getFreeSpace(FileUtils.getExternalFilesPath(activity)) / 1024L > requiredSpace)
                return items;

            // The callback receives the required amount. State then becomes 201, and an empty list
            // is returned instead of the files.
            progressCallback.onInsufficientSpace(requiredSpace);

            serviceHelper.state = 201;

            return Collections.emptyList();
        } catch (IOException e) {
            ErrorLogger.log(e, "Drive Download all files failed.");

            AnalyticsLogger.getInstance().logEvent(context, "ERROR_DRIVE_DOWNLOAD");

            serviceHelper.state = 201;

            // An IOException from the first request yields null, which callers must tell apart
            // from the empty list of the other stop paths.
            return null;
        }
    }
}
