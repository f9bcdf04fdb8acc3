package app.clips;

import com.google.android.gms.tasks.OnSuccessListener;
import com.pelleria.daylee.activity.ConflictActivity;
import com.pelleria.daylee.exception.CommonException;
import com.pelleria.daylee.model.Clip;

import app.logging.ErrorLogger;
import app.sync.ClipManager;

/**
 * The local version of a conflicting clip was uploaded to Drive: the clip is saved as no longer in
 * conflict and leaves the conflict list.
 */
public final class ConflictSuccessListener implements OnSuccessListener<Integer> {
    public final ClipConflictFragment fragment;
    public final Clip clip;
    public final int kind;

    public ConflictSuccessListener(ClipConflictFragment fragment, Clip clip, int kind) {
        this.fragment = fragment;
        this.clip = clip;
        this.kind = kind;
    }

    @Override
    public final void onSuccess(Integer status) {
        if (!fragment.isAdded() || fragment.isDetached() || fragment.getActivity() == null) {
            ErrorLogger.report(new CommonException("Clips conflict - Screen detached."), "Screen detached.");
            return;
        }
        clip.setConflicted(false);
        ClipManager.getInstance().saveClip(fragment.getContext(), clip);
        ConflictActivity activity = (ConflictActivity) fragment.getActivity();
        activity.updateSolveState(false);
        activity.removeClip(clip);
    }
}
