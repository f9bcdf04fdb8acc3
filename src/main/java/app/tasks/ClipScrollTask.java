package app.tasks;

import android.content.Context;

import com.pelleria.daylee.R;

import app.clips.ClipListFragment;
import app.premium.PreviewSurfaceListener;
import app.sync.ToastHelper;

/**
 * Jobs posted to the UI thread; kind and target's type select the job:
 * 2 with a ClipListFragment: the scroll to pendingPosition is restarted once it is under way;
 * 2 with a PreviewSurfaceListener: the preview failed to start, so the pick error toast is shown
 * and the preview dialog closes;
 * 3 with a ClipListFragment: the list scrolls to pendingPosition.
 */
public final class ClipScrollTask implements Runnable {
    public final Object target;
    public final int kind;

    public ClipScrollTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 2:
                if (target instanceof ClipListFragment) {
                    ClipListFragment fragment = (ClipListFragment) target;
                    fragment.smoothScrollToClip(fragment.pendingPosition, true);
                    return;
                }
                PreviewSurfaceListener owner = (PreviewSurfaceListener) target;
                if (owner.fragment.isDetached() || !owner.fragment.isAdded()) {
                    return;
                }
                Context context = owner.fragment.requireContext();
                ToastHelper.getInstance().showToastOnMainThread(context, 503, 1,
                        context.getString(R.string.choose_file_toast_pick_error));
                owner.fragment.dismiss();
                return;
            case 3: {
                ClipListFragment fragment = (ClipListFragment) target;
                fragment.smoothScrollToClip(fragment.pendingPosition, false);
                return;
            }
            default:
        }
    }
}
