/*
 * Handles a click by branching on kind and casting the stored target to the type that branch
 * expects. Kind 0 opens a file chooser for the current clip, 1 reports a crash and restarts after
 * a delay, 2 shares a movie, and any other value zooms a map fragment in by one level. A target of
 * the wrong type for its kind fails with a ClassCastException when the click happens.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.pelleria.daylee.R;
import com.pelleria.daylee.activity.ChooseFileActivity;
import com.pelleria.daylee.activity.ClipRoom1Activity;
import com.pelleria.daylee.activity.CrashActivity;
import com.pelleria.daylee.activity.MoviePlayActivity;
import com.pelleria.daylee.model.Clip;

import app.clip.dao.ClipViewModel2;
import app.clips.MainMapFragment;
import app.db.converter.MapUtils;
import app.sync.AnalyticsLogger;
import app.sync.ToastHelper;

public final class ClipActionClickListener2 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                // Pick a file for the current clip

                ClipRoom1Activity clipRoom1Activity4 = (ClipRoom1Activity) target;
                Clip clip = ClipViewModel2.currentClip;
                // The chooser receives the shared current clip and the number of the file slot
                // being processed, and its result returns to this activity under request code 643.
                Intent intent2 = new Intent(clipRoom1Activity4, ChooseFileActivity.class)
                        .putExtra("bundle_clip", clip)
                        .putExtra("bundle_processed_file_number", clipRoom1Activity4.processedFileNumber);
                clipRoom1Activity4.startActivityForResult(intent2, 643);
                break;
            case 1:
                // Restart the app

                CrashActivity crashActivity = (CrashActivity) target;

                // The report uses the stack and time held by the activity. The restart itself is
                // deferred: a runnable is posted on the restart button to run 1000 ms after the
                // toast is queued.
                crashActivity.sendCrashReport(crashActivity.crashStack, crashActivity.crashTime);
                ToastHelper.getInstance().showToastOnMainThread(crashActivity, 500, 0, crashActivity.getString(R.string.common_toast_restarting));
                crashActivity.binding.restartButton.postDelayed(new DelayedActionRunnable(crashActivity, 0), 1000L);

                // ****** Analytics ******
                AnalyticsLogger.getInstance().logEvent(crashActivity, "ACTION_RESTART_APP");
                break;
            case 2:
                // Share movie from dialog

                MoviePlayActivity previewActivity = (MoviePlayActivity) target;
                previewActivity.shareMovie();
                break;
            default:
                // Zoom the map in by one level

                MainMapFragment mainMapFragment = (MainMapFragment) target;

                // When the map field is null the click does nothing. Otherwise the camera keeps
                // its current center and the zoom rises by 1.0, so 12.0 becomes 13.0.
                if (mainMapFragment.map != null) {
                    MapUtils.moveCamera(mainMapFragment.map, mainMapFragment.map.getCameraPosition().target, mainMapFragment.map.getCameraPosition().zoom + 1.0F);
                }
                break;
        }
    }

    public ClipActionClickListener2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
