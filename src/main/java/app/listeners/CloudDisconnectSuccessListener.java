/*
 * Runs after a cloud disconnect succeeds. It clears the user's Google sign-in account, sets cloud
 * type 100, stores the same User object back into the session, shows a success toast, and removes
 * two Drive preference keys. The constructor's User is mutated in place, so every holder of that
 * reference sees the change.
 */
package app.listeners;

import android.content.Context;
import android.content.SharedPreferences;

import app.sync.PreferencesManager;
import app.sync.SessionManager;
import app.sync.ToastHelper;
import com.pelleria.daylee.R;
import com.pelleria.daylee.activity.MainActivity;
import com.pelleria.daylee.model.User;
import com.google.android.gms.tasks.OnSuccessListener;

public final class CloudDisconnectSuccessListener implements OnSuccessListener<Void> {
    private final MainActivity activity;
    private final User user;

    public CloudDisconnectSuccessListener(MainActivity activity, User user) {
        this.activity = activity;
        this.user = user;
    }

    @Override
    public final void onSuccess(Void result) {
        Context context = activity;
        User user = this.user;
        int requestID = MainActivity.NO_FAILURE;
        // Assign user Google sign-in option.
        user.setGoogleSignInAccount(null);
        // Assign user an anonymous cloud type.
        user.setCloudType(100);
        SessionManager.instance.setUser(user);
        // Notify user about the disconnection.
        ToastHelper.getInstance().showToastOnMainThread(context, 503,
                1, context.getString(R.string.
                        common_toast_cloud_disconnecting_success));
        // Each key is removed through its own editor, and apply() updates memory at once while
        // writing to disk in the background.
        SharedPreferences.Editor e = PreferencesManager.getInstance(context).getPrefs().edit();
        e.remove("drive_changes_token");
        e.apply();
        e = PreferencesManager.getInstance(context).getPrefs().edit();
        e.remove("drive_clips_folder_id");
        e.apply();
    }
}
