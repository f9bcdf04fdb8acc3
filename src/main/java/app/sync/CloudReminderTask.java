/*
 * For a signed-in user, either asks the UI to show a missing-cloud reminder or fetches this
 * device's Firestore document and hands it, with the clip count, to BackupReminderListener.
 * Nothing happens when no user is signed in.
 */
package app.sync;

import android.content.Context;

import app.listeners.DeferredActionRunnable3;
import com.pelleria.daylee.activity.MainActivity;
import com.pelleria.daylee.database.DayleeDatabase;
import com.pelleria.daylee.model.User;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import app.text.PathBuilder;

public final class CloudReminderTask implements Runnable {
    public final ClipManager.ClipSyncMarker activity;
    public final Context context;

    public CloudReminderTask(Context context, ClipManager.ClipSyncMarker clipSyncMarker) {
        this.context = context;
        this.activity = clipSyncMarker;
    }

    public final void run() {
        Context context = this.context;
        ClipManager.ClipSyncMarker clipSyncMarker = this.activity;
        User user = SessionManager.instance.user;
        ClipManager.getInstance();
        int count = DayleeDatabase.getDatabase(context).movieDao().count();
        int i = 0;
        if (user != null && user.isSignedIn()) {
            if (!user.hasCloud()) {
                // The reminder fires only when the clip count is a multiple of the remote-config
                // frequency; with frequency 5, counts 0, 5 and 10 pass but 7 does not.
                if (count % FirebaseRemoteConfig.getInstance().getLong("missing_cloud_reminder_frequency") == 0) {
                    i = 1;
                }
                if (i != 0) {
                    // The marker passed to the constructor must be a MainActivity.ClipSyncHandler
                    // here, or this cast throws ClassCastException.
                    MainActivity.ClipSyncHandler handler = (MainActivity.ClipSyncHandler) clipSyncMarker;
                    // Runs on the UI thread of the activity that owns the handler
                    handler.activity.runOnUiThread(new DeferredActionRunnable3(handler, 1));
                    return;
                }
                return;
            }
            // The document path is users/<uid>/android/<instance id>; the listener receives the
            // clip count read above.
            FirebaseFirestore.getInstance().document(PathBuilder.start("users", "/").append(user.getFirebaseUser().getUid()).append("/").append("android").append("/").append(user.getFirebaseInstanceId()).toString()).get().addOnSuccessListener(new BackupReminderListener
(clipSyncMarker, count));
        }
    }
}
