/*
 * On a click, writes the cloud backup switch's current checked state to the "cloud_backup" field
 * of a per-user Firestore document, then logs an analytics event.
 */
package app.listeners;

import android.view.View;

import com.pelleria.daylee.activity.UserProfileActivity;
import com.pelleria.daylee.model.User;
import com.google.firebase.firestore.FirebaseFirestore;

import app.sync.AnalyticsLogger;

public final class CloudBackupToggleListener implements View.OnClickListener {
    public final UserProfileActivity activity;
    public final User user;

    public CloudBackupToggleListener(UserProfileActivity userProfileActivity, User user) {
        this.activity = userProfileActivity;
        this.user = user;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        UserProfileActivity userProfileActivity = this.activity;
        User user = this.user;
        int x = UserProfileActivity.NONE;
        // The path is users/{uid}/android/{instanceId}, keyed by the signed-in user's uid and the
        // user's Firebase instance id. update() only changes a document that already exists;
        // unlike set(), it does not create one.
        FirebaseFirestore.getInstance()
                .document("users" + "/" + user.getFirebaseUser().getUid() + "/" + "android" + "/"
                        + user.getFirebaseInstanceId())
                .update("cloud_backup", userProfileActivity
.binding.cloudBackupSwitch.isChecked());
        AnalyticsLogger.getInstance().logEvent(userProfileActivity, "ACTION_CLOUD_BACKUP_SWITCHED");
    }
}
