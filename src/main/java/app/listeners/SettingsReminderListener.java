/*
 * Sets the clip reminder switch from the "clip_reminder" field of a Firestore document after a
 * successful read.
 */
package app.listeners;

import com.pelleria.daylee.activity.SettingsActivity;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;

public final class SettingsReminderListener implements OnSuccessListener {

    public final SettingsActivity activity;

    public SettingsReminderListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object o) {
        DocumentSnapshot snapshot = (DocumentSnapshot) o;
        // get returns null when the field is absent; a value that is not a Boolean fails this
        // cast.
        Boolean clipReminder = (Boolean) snapshot.get("clip_reminder");
        // A missing value counts as enabled
        activity.binding.clipReminderSwitch.setChecked(clipReminder == null || clipReminder);
    }

}
