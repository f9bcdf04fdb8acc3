/*
 * Routes a successful task result to one of two actions, chosen by kind. For kind 0 it reads a
 * backup flag from a Firestore document and may start background work on a MainActivity. Any other
 * kind refreshes the score with a callback bound to a SignInActivity. The target must match the
 * kind, because each branch casts it without a check.
 */
package app.listeners;

import android.os.AsyncTask;

import com.pelleria.daylee.activity.MainActivity;
import com.pelleria.daylee.activity.SignInActivity;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;

import app.base.ThemedActivity;
import app.sync.ScoreManager;

public final class BackupCheckSuccessListener implements OnSuccessListener {
    public final int kind;
    public final ThemedActivity target;

    @Override
    public final void onSuccess(Object result) {
        switch (kind) {
            case 0:
                // Check if up syncing is enabled

                MainActivity mainActivity = (MainActivity) target;
                Boolean upSyncEnabled = (Boolean) ((DocumentSnapshot) result).get("cloud_backup");

                // A missing field reads as null and counts as enabled, so only an explicit false
                // skips the background dispatch.
                if (upSyncEnabled == null || upSyncEnabled) {
                    AsyncTask.execute(new DispatchRunnable2(mainActivity, 1));
                }
                break;
            default:
                // User sign in result

                SignInActivity signInActivity = (SignInActivity) target;
                ScoreManager.getInstance().refreshScore(new SignInCallback(signInActivity));
                break;
        }
    }

    public BackupCheckSuccessListener(ThemedActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
