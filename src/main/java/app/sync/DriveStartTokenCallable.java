/*
 * Fetches the Drive changes start page token through the helper's Drive service, giving later
 * change listings their starting point. A socket timeout is logged and swallowed, and call then
 * returns null. Any other IOException propagates to the caller, so callers must handle both a null
 * result and an exception.
 */
package app.sync;

import com.pelleria.daylee.manager.DriveServiceHelper;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.StartPageToken;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.concurrent.Callable;

import app.logging.ErrorLogger;

public final class DriveStartTokenCallable implements Callable<StartPageToken> {
    public final DriveServiceHelper helper;

    public DriveStartTokenCallable(DriveServiceHelper helper) {
        this.helper = helper;
    }

    @Override
    public StartPageToken call() throws IOException {
        DriveServiceHelper helper = this.helper;
        StartPageToken response = null;
        try {
            Drive drive = helper.driveService;
            Drive.Changes changes = drive.new Changes();
            response = changes.getStartPageToken().execute();
            response.getStartPageToken();
        } catch (SocketTimeoutException e) {
            ErrorLogger.logError(e, "Drive Start Page token failed.");
        }
        return response;
    }
}
