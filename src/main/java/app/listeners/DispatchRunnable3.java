/*
 * Runs one of two deferred actions picked by kind. Kind 0 starts the confetti on the premium
 * screen. Any other kind finishes the activity held by a SyncUploadReceiver with result -1, which
 * is Activity.RESULT_OK, and then lets it finish or return home.
 */
package app.listeners;

import android.content.Intent;

import com.pelleria.daylee.activity.GoPremiumActivity;
import com.pelleria.daylee.model.Clip;

public final class DispatchRunnable3 implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable3(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                GoPremiumActivity activity = (GoPremiumActivity) target;
                activity.startConfetti();
                return;
            default:
                SyncUploadReceiver activity2 = (SyncUploadReceiver) target;
                // When clips exist, the last one in the list is returned as the bundle_clip extra.
                // A null last clip sets the result with a null intent, and a null or empty list
                // sets the result with no data.
                if (activity2.activity.clips != null && activity2.activity.clips.size() > 0) {
                    Clip clip = activity2.activity.clips.get(activity2.activity.clips.size() - 1);
                    Intent intent = null;
                    if (clip != null) {
                        intent = new Intent();
                        intent.putExtra("bundle_clip", clip);
                    }
                    activity2.activity.setResult(-1, intent);
                } else {
                    activity2.activity.setResult(-1);
                }
                activity2.activity.finishOrReturnHome();
                return;
        }
    }
}
