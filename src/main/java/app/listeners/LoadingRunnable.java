/*
 * Posted task that acts by type. It clears user data from the crash screen, stops a shimmer
 * animation on a layout or a list row, or re-checks upload readiness for the sync receiver's
 * activity.
 */
package app.listeners;

import com.pelleria.daylee.activity.CrashActivity;
import com.pelleria.daylee.database.DayleeDatabase;
import com.pelleria.daylee.model.Clip;

import app.adapter.ClipListAdapter;
import app.sync.SessionManager;
import app.util.DeviceStatus;

import io.supercharge.shimmerlayout.ShimmerLayout;

import java.util.List;

public final class LoadingRunnable implements Runnable {
    public final int type;
    public final Object target;

    public LoadingRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                SessionManager.instance.releaseAllUserData((CrashActivity) target, true);
                break;
            case 1:
                ((ShimmerLayout) target).stopShimmerAnimation();
                break;
            case 2: {
                final SyncUploadReceiver2 receiver = (SyncUploadReceiver2) target;
                // Loads every stored clip in order, to decide what the upload screen does next.
                final List<Clip> clips = DayleeDatabase.getDatabase(
                        receiver.activity.getApplicationContext()).movieDao().getAllOrdered();
                // The checks run in order (no clips, activity list null, network up, otherwise
                // offline), and only the first match acts.
                if (clips == null || clips.isEmpty()) {
                    // With an empty database, DeferredAction type 1 runs after 250 ms.
                    receiver.activity.binding.statusView.postDelayed(
                            new DeferredAction(receiver, 1), 250L);
                } else if (receiver.activity.clips == null) {
                    // With stored clips but a null activity list, DelayedActionRunnable type 2
                    // runs after 250 ms; it sets result -1 and calls finishUpload.
                    receiver.activity.binding.statusView.postDelayed(
                            new DelayedActionRunnable(receiver, 2), 250L);
                } else if (DeviceStatus.isNetworkConnected(receiver.activity.activity)) {
                    // With clips and a network connection, DispatchRunnable4 type 2 is queued on
                    // the UI thread without a delay.
                    receiver.activity.runOnUiThread(
                            new DispatchRunnable4(receiver, 2));
                } else {
                    // When offline, DeferredActionRunnable type 2 runs after 250 ms.
                    receiver.activity.binding.statusView.postDelayed(
                            new DeferredActionRunnable(receiver, 2), 250L);
                }
                break;
            }
            default:
                ((ClipListAdapter.ClipViewHolder) target).shimmerLayout.stopShimmerAnimation();
        }
    }
}
