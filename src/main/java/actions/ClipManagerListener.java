package actions;

import com.pelleria.daylee.activity.ClipRoom1Activity;
import com.pelleria.daylee.activity.MainActivity;
import com.pelleria.daylee.model.Clip;

import app.sync.ClipManager;

/**
 * Continues the clip in progress after the user confirms dialog 645: ClipRoom1 opens with that clip
 * under request code 602. A null clip (none in progress any more) does nothing. The clip arrives on
 * the loading thread, so the screen is started on the UI thread.
 */
public final class ClipManagerListener implements ClipManager.ClipReadyCallback {
    public final MainActivity activity;

    public ClipManagerListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClipReady(final Clip clip) {
        if (clip == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.startActivityForResult(ClipRoom1Activity.createIntent(activity, clip), 602);
            }
        });
    }
}
