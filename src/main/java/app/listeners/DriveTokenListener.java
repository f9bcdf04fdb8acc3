/*
 * A shared success callback that takes a Drive StartPageToken result and only casts it.
 */
package app.listeners;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.api.services.drive.model.StartPageToken;

public final class DriveTokenListener implements OnSuccessListener {

    /**
     * It holds no state, so callers can reuse this single instance.
     */
    public static final DriveTokenListener INSTANCE = new DriveTokenListener();

    public DriveTokenListener() {super();}

    // The received token is not used any further.
    @Override
    public final void onSuccess(final Object result) {
        final StartPageToken startPageToken = (StartPageToken) result;
    }
}
