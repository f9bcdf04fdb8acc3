/*
 * A ClipManager callback that records on the main activity whether a clip was delivered.
 * startupHandled becomes true for a non-null clip and false for null.
 */
package app.listeners;

import com.pelleria.daylee.activity.MainActivity;
import com.pelleria.daylee.model.Clip;

import app.sync.ClipManager;

public final class ClipSelectionListener implements ClipManager.ClipReadyCallback {
    public final MainActivity activity;

    public ClipSelectionListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClipReady(Clip clip) {
        MainActivity mainActivity = this.activity;
        boolean hasClip;
        if (clip != null) {
            hasClip = true;
        } else {
            hasClip = false;
        }

        // Each callback overwrites the flag, so the most recent result wins.
        mainActivity.startupHandled = hasClip;
    }
}
