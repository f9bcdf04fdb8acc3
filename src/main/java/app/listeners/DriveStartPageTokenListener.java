/*
 * Shared success callback for a Drive start-page-token request; onSuccess performs no action with
 * the token it receives.
 */
package app.listeners;

import com.pelleria.daylee.activity.ConflictActivity;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.api.services.drive.model.StartPageToken;

public final class DriveStartPageTokenListener implements OnSuccessListener<StartPageToken>
{
    /**
     * One shared instance is enough because the listener holds no state.
     */
    public static final DriveStartPageTokenListener instance = new DriveStartPageTokenListener();

    @Override
    public final void onSuccess(StartPageToken startPageToken)
    {
        // The start page token is not used here.
        int none = ConflictActivity.NONE;
    }
}
