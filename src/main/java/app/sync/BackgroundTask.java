/*
 * Runs one of two jobs chosen by kind. Kind 0 writes a fixed app version name and code to the
 * user's Firestore device document. Any other kind hands session work to SessionManagerTask on
 * AsyncTask's serial executor. The payload's type depends on kind: a User for 0 and a
 * SessionManager otherwise. In the second case context must also be a ThemedActivity, or the casts
 * in run fail.
 */
package app.sync;

import android.content.Context;
import android.os.AsyncTask;

import androidx.annotation.NonNull;
import app.base.ThemedActivity;
import com.pelleria.daylee.model.User;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.HashMap;

/**
 * Runnable that either stores the app version on Firestore or starts session work in the background
 */
public final class BackgroundTask implements Runnable {

    public final int kind;

    public final Context context;

    public final Object payload;

    public BackgroundTask(Object payload, @NonNull Context context, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: { // firebase app version update
                User user = (User) payload;
                Context activity = context;

                // The write happens only when there is a signed-in Firebase user and the
                // preferences report a first run for this version, so it is done at most once per
                // version.
                if (user != null && user.getFirebaseUser() != null && PreferencesManager.getInstance(activity).isFirstRunForVersion()) {
                    AnalyticsLogger.getInstance().logEvent(activity, "ACTION_UPDATE_APP_VERSION_ON_FIRESTORE");

                    HashMap<String, Object> data = new HashMap<>();
                    data.put("app_version_name", "1.5.3");
                    data.put("app_version_code", 118);

                    // The document path is users/<uid>/android/<instance id>. Firestore update
                    // only changes an existing document, and the Task it returns is not observed
                    // here.
                    FirebaseFirestore.getInstance()
                            .document(new StringBuilder("users").append("/").append(user.getFirebaseUser().getUid()).append("/").append("android")
                                    .append("/").append(user.getFirebaseInstanceId()).toString())
                            .update(data);

                }
                return;
            }
            default: { // session work in the background
                SessionManager sessionManager = (SessionManager) payload;
                ThemedActivity activity = (ThemedActivity) context;

                // Any kind other than 0 takes this branch, not only 1.
                AsyncTask.execute(new SessionManagerTask(sessionManager, activity, 1));
                return;
            }
        }
    }
}
