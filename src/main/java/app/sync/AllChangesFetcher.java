/*
 * Collects every Drive change in the app-data space, starting from a given page token, as a
 * Callable that can run off the caller's thread. Each call pages through the changes list and
 * returns one ArrayList of all changes seen. A failed request is logged and surfaces as a
 * DriveException.
 */
package app.sync;

import com.pelleria.daylee.exception.DriveException;
import com.pelleria.daylee.manager.DriveServiceHelper;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.ChangeList;

import app.logging.ErrorLogger;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class AllChangesFetcher implements Callable {

    public final DriveServiceHelper driveHelper;

    public final String startChangeId;

    public AllChangesFetcher(final DriveServiceHelper driveHelper,
                             final String startChangeId) {
        this.driveHelper = driveHelper;
        this.startChangeId = startChangeId;
    }

    @Override
    public final Object call() throws DriveException {
        DriveServiceHelper helper = driveHelper;
        String pageToken = startChangeId;
        ArrayList allChanges = new ArrayList<>();
        ChangeList changeList;
        // Pages through the change list until there is no next page token.
        for (; pageToken != null; pageToken = changeList.getNextPageToken()) {
            try {
                Drive drive = helper.driveService;
                Drive.Changes changes = drive.new Changes();
                Drive.Changes.List request = changes.list(pageToken);
                // Restricting the query to appDataFolder limits the feed to files in the app's
                // hidden Drive space.
                request.setSpaces("appDataFolder");
                changeList = request.execute();
            } catch (IOException e) {
                ErrorLogger.logError(e, "Exception while getting all changes!");
                // The IOException is logged here but not chained, so callers see only the message.
                throw new DriveException("Exception while getting all changes!");
            }
            changeList.getChanges().size();
            allChanges.addAll(changeList.getChanges());
            // Drive sets newStartPageToken only on the last page, so this check also ends the loop
            // once the final page has been added.
            if (changeList.getNewStartPageToken() != null) {
                break;
            }
        }
        return allChanges;
    }
}
