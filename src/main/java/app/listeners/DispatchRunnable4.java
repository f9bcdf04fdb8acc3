/*
 * Runs deferred work for three screens. The restart branch ends the current process, so nothing
 * after exit in that branch takes effect.
 */
package app.listeners;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Parcelable;

import com.pelleria.daylee.activity.MainActivity;
import com.pelleria.daylee.activity.SettingsActivity;
import com.jakewharton.processphoenix.ProcessPhoenix;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Runnable that switches on kind: 0 closes MainActivity's drawer, 1 restarts the app from
 * SettingsActivity, and any other value starts an upload through SyncUploadReceiver2. target must
 * match kind, or the cast throws ClassCastException.
 */
public final class DispatchRunnable4 implements Runnable {

    public final Object target;
    public final int kind;

    public DispatchRunnable4(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                ((MainActivity) target).binding.drawerLayout.closeDrawers();
                break;
            }
            case 1: {
                SettingsActivity activity = (SettingsActivity) target;
                activity.setLoading(false);
                // Restarts the app process through ProcessPhoenix
                final Intent[] intents = new Intent[1];
                // The launcher-style intent carries NEW_TASK and CLEAR_TASK, so the relaunched
                // entry activity starts in a fresh task.
                final Intent intent = new Intent(Intent.ACTION_MAIN, null);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                final String packageName = activity.getPackageName();
                final PackageManager packageManager = activity.getPackageManager();
                Intent restartIntent = null;
                // Takes the first resolved MAIN/DEFAULT activity that belongs to this package; the
                // loop stops there, so later matches are ignored.
                for (ResolveInfo resolveInfo : packageManager.queryIntentActivities(intent, 0)) {
                    final ActivityInfo activityInfo = resolveInfo.activityInfo;
                    if (activityInfo.packageName.equals(packageName)) {
                        intent.setComponent(new ComponentName(packageName, activityInfo.name));
                        intents[0] = intent;
                        restartIntent = new Intent(activity, ProcessPhoenix.class);
                        restartIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // ProcessPhoenix reads the intents to start from this extra key, and the
                        // array holds exactly that one intent.
                        restartIntent.putParcelableArrayListExtra("phoenix_restart_intents", new ArrayList<Parcelable>(Arrays.asList(intents)));
                        break;
                    }
                }
                // If no activity of this package matched, restartIntent stays null and the
                // runnable throws instead of restarting.
                if (null == restartIntent) {
                    throw new IllegalStateException("Unable to determine default activity for " + packageName + ". Does an activity specify the DEFAULT category in its intent filter?");
                }
                // The restart activity is started and this screen finished before exit(0) ends the
                // current process, so the break after it is never reached.
                activity.startActivity(restartIntent);
                activity.finish();
                Runtime.getRuntime().exit(0);
                break;
            }
            default: {
                SyncUploadReceiver2 receiver = (SyncUploadReceiver2) target;
                // Uploads the clips currently held by the receiver's activity.
                receiver.activity.startUpload(receiver.activity.clips);
                break;
            }
        }
    }

}
