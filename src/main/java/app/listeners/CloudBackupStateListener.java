/*
 * Success callback for a Firestore document read. It sets the profile screen's cloud backup switch
 * from the document's "cloud_backup" field.
 */
package app.listeners;

import com.pelleria.daylee.activity.UserProfileActivity;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;

public final class CloudBackupStateListener implements OnSuccessListener {
    public final UserProfileActivity activity;

    public CloudBackupStateListener(UserProfileActivity userProfileActivity) {
        this.activity = userProfileActivity;
    }

    @Override
    public final void onSuccess(Object obj) {
        UserProfileActivity userProfileActivity = this.activity;
        DocumentSnapshot documentSnapshot = (DocumentSnapshot) obj;
        int x = UserProfileActivity.NONE;
        // A missing field reads as null, and the switch is then shown on, so backup counts as
        // enabled until the field holds false.
        Boolean cloudBackup = (Boolean) documentSnapshot.get("cloud_backup");

        userProfileActivity.binding.cloudBackupSwitch.setChecked(cloudBackup == null ? true : cloudBackup.booleanValue());
    }
}
