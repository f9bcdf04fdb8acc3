/*
 * Reacts to a loaded Firestore document by posting one of two UI actions to the main activity's
 * sync handler. When the document's cloud_backup flag is explicitly false, action 1 runs only on
 * every Nth call, with N taken from remote config. When the flag is true or missing, action 2 runs
 * instead.
 */
package app.sync;

import app.runnables.UiRunnable;
import com.pelleria.daylee.activity.MainActivity;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class BackupReminderListener implements OnSuccessListener {
    public final ClipManager.ClipSyncMarker mainActivityRef;
    public final int reminderCount;

    @Override
    public final void onSuccess(Object obj) {
        ClipManager.ClipSyncMarker marker = mainActivityRef;
        int count = reminderCount;
        Boolean bool = (Boolean) ((DocumentSnapshot) obj).get("cloud_backup");
        if (bool != null && !bool) {
            // Example: with a frequency of 3, counts 3 and 6 post action 1 and count 4 posts
            // nothing; a frequency of 0 would throw ArithmeticException on the long remainder.
            if (count % FirebaseRemoteConfig.getInstance().getLong("paused_backup_cloud_reminder_frequency") == 0L) {
                MainActivity.ClipSyncHandler handler = (MainActivity.ClipSyncHandler) marker;
                handler.activity.runOnUiThread(new UiRunnable(handler, 1));
            }
        } else {
            MainActivity.ClipSyncHandler handler = (MainActivity.ClipSyncHandler) marker;
            handler.activity.runOnUiThread(new UiRunnable(handler, 2));
        }
    }

    public BackupReminderListener(ClipManager.ClipSyncMarker mainActivityRef, int reminderCount) {
        this.mainActivityRef = mainActivityRef;
        this.reminderCount = reminderCount;
    }
}
