/*
 * Runs one deferred action, chosen by kind, on a target cast to the matching type. The actions are
 * clearing a looping flag, showing a premium-feature text dialog, opening the clips sheet, or
 * stopping a shimmer animation. Any other kind detaches an activity from the shared clip LiveData.
 * Each instance must be built with a target whose type fits its kind.
 */
package app.listeners;

import com.pelleria.daylee.R;
import com.pelleria.daylee.activity.AboutActivity;
import com.pelleria.daylee.activity.MainActivity;

import app.base.ThemedActivity;
import app.clip.dao.ClipViewModel2;
import app.sync.DialogManager;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class DeferredActionRunnable2 implements Runnable {
    public final int kind;
    public final Object target;

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((AboutActivity) target).looping = false;
                break;
            case 1:
                // Tell that more files to clip is a premium feature

                ClipPageChangeListener listener = (ClipPageChangeListener) target;
                // The dialog is shown on the page listener's activity, so the target here is the
                // listener and not an activity.
                DialogManager.getInstance().showTextDialog(listener.activity, false, listener.activity.getString(R.string.premium_feature_more_files_to_clip));
                break;
            case 2:
                ((MainActivity) target).clipsFragment.openClipsSheet(null);
                break;
            case 3:
                ((ShimmerLayout) target).stopShimmerAnimation();
                break;
            default:
                // Detach the activity from the clip LiveData and drop it

                ThemedActivity activity = (ThemedActivity) target;

                // Observers are removed before the static field is cleared, because once the field
                // is nulled this activity could no longer be unregistered from that LiveData. The
                // null assignment runs even when the field is already null, so repeated runs are
                // harmless.
                if (ClipViewModel2.clipLiveData != null) {
                    ClipViewModel2.clipLiveData.removeObservers(activity);
                }

                ClipViewModel2.clipLiveData = null;
                break;
        }
    }

    public DeferredActionRunnable2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
