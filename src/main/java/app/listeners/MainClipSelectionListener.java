/*
 * Clip-ready callback for the main screen that opens the first clip room for the camera clip when
 * no clip comes back.
 */
package app.listeners;

import android.content.Intent;

import com.pelleria.daylee.activity.ClipRoom1Activity;
import com.pelleria.daylee.activity.MainActivity;
import com.pelleria.daylee.model.Clip;

import app.sync.ClipManager;

import java.util.Objects;

public final class MainClipSelectionListener implements ClipManager.ClipReadyCallback
{
    public final MainActivity activity;

    public MainClipSelectionListener(MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClipReady(Clip clip)
    {
        MainActivity activity = this.activity;
        int noFailure = MainActivity.NO_FAILURE;
        Objects.requireNonNull(activity);

        // A non-null clip is ignored; only null starts ClipRoom1Activity.
        if (null == clip)
        {
            Intent intent = ClipRoom1Activity.createIntent(activity, activity.cameraClip);
            // Request code 602 lets the main activity's result handling recognise the reply from
            // the clip room.
            activity.startActivityForResult(intent, 602);
        }
    }
}
