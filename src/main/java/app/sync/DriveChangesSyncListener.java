/*
 * Completes a Drive changes sync. It sets the Drive helper's state to 201 whatever the outcome. It
 * then either reports failure through the failure listener, or saves the changes token and reports
 * success.
 */
package app.sync;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelleria.daylee.exception.DriveException;
import com.pelleria.daylee.manager.DriveServiceHelper;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

public final class DriveChangesSyncListener implements OnCompleteListener
{

    public final DriveServiceHelper driveHelper;
    public final OnFailureListener failureListener;
    /**
     * Token saved under drive_changes_token on success. A null token leaves the stored value as it
     * was.
     */
    public final String changesToken;
    public final Context context;
    public final OnSuccessListener successListener;

    public DriveChangesSyncListener(DriveServiceHelper driveServiceHelper, OnFailureListener onFailureListener, String str, Context context, OnSuccessListener onSuccessListener)
    {
        this.driveHelper = driveServiceHelper;
        this.failureListener = onFailureListener;
        this.changesToken = str;
        this.context = context;
        this.successListener = onSuccessListener;
    }

    @Override
    public final void onComplete(Task task)
    {
        DriveServiceHelper driveHelper = this.driveHelper;
        OnFailureListener failureListener = this.failureListener;
        String changesToken = this.changesToken;
        Context context = this.context;
        OnSuccessListener successListener = this.successListener;

        // Set before either branch, so the helper's state changes even when the sync fails.
        driveHelper.state = 201;

        if (task.getException() != null && task.getResult() == null)
        {
            // The failure listener gets a new DriveException, not the task's own exception.
            failureListener.onFailure(new DriveException("Failed in changes sync."));

        }
        else
        {
            final String finalSavedStartPageToken = changesToken;
            if (finalSavedStartPageToken != null)
            {
                SharedPreferences preferences = PreferencesManager.getInstance(context).getPrefs();
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString("drive_changes_token", finalSavedStartPageToken);
                // commit writes synchronously, so the token is on disk before onSuccess runs.
                editor.commit();
            }
            // Success always passes Boolean.TRUE.
            successListener.onSuccess(Boolean.TRUE);

        }
    }
}
