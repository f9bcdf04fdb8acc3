/*
 * Shared success callback for the Drive start page token request made on init state 300. It casts
 * the result to a Drive StartPageToken and takes no further action.
 */
package app.listeners;

import com.pelleria.daylee.activity.CloudActivity;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.api.services.drive.model.StartPageToken;

public final class StartPageTokenListener implements OnSuccessListener {
    public static final StartPageTokenListener INSTANCE = new StartPageTokenListener();

    @Override
    public final void onSuccess(Object obj) {
        StartPageToken startPageToken = (StartPageToken) obj;
        int i = CloudActivity.NONE;
    }
}
