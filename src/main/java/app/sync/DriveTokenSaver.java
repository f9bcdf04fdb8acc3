/*
 * Success side of the start page token request. The token is stored under "drive_changes_token" in
 * PreferencesManager's preferences, then handed to the next success listener. A missing token goes
 * to the failure listener instead, so only one of the two is called.
 */
package app.sync;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelleria.daylee.exception.DriveException;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.api.services.drive.model.StartPageToken;

/**
 * Keeps the new Drive start page token as the changes token, then passes it on. A missing token
 * is reported as a failure.
 */
public final class DriveTokenSaver implements OnSuccessListener<StartPageToken> {

    public final OnFailureListener failureListener;

    public final Context context;

    public final OnSuccessListener successListener;

    public DriveTokenSaver(OnFailureListener failureListener, Context context, OnSuccessListener successListener) {
        this.failureListener = failureListener;
        this.context = context;
        this.successListener = successListener;
    }

    @Override
    public final void onSuccess(StartPageToken token) {
        // Both a null result and a result without a token value count as missing.
        if (token == null || token.getStartPageToken() == null) {
            failureListener.onFailure(new DriveException("Drive start page token is missing."));
            return;
        }
        SharedPreferences.Editor editor = PreferencesManager.getInstance(context).getPrefs().edit();
        editor.putString("drive_changes_token", token.getStartPageToken());
        // commit writes the token to disk before it returns, so it is saved before successListener
        // runs.
        editor.commit();
        successListener.onSuccess(token);
    }
}
