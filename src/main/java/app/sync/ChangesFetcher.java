/*
 * Fetches one page of Drive changes from the app-data space, starting at the given page token, as
 * a Callable. It returns only that page's change list. Any IOException from the request propagates
 * to the caller instead of being logged here.
 */
package app.sync;

import com.pelleria.daylee.manager.DriveServiceHelper;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.ChangeList;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class ChangesFetcher implements Callable {

    public final DriveServiceHelper driveHelper;

    public final String startChangeId;

    public ChangesFetcher(final DriveServiceHelper driveHelper,
                          final String startChangeId) {
        this.driveHelper = driveHelper;
        this.startChangeId = startChangeId;
    }

    @Override
    public final Object call() throws IOException {
        DriveServiceHelper helper = driveHelper;
        String pageToken = startChangeId;
        Drive drive = helper.driveService;
        Drive.Changes changes = drive.new Changes();
        Drive.Changes.List request = changes.list(pageToken);
        request.setSpaces("appDataFolder");
        return ((ChangeList) request.execute()).getChanges();
    }
}
