package app.clips;

import com.google.android.gms.tasks.OnFailureListener;
import com.pelleria.daylee.R;
import com.pelleria.daylee.activity.ConflictActivity;
import com.pelleria.daylee.exception.CommonException;

import app.logging.ErrorLogger;
import app.sync.ToastHelper;

/**
 * Uploading the local version of a conflicting clip failed: the error is reported and, while the
 * screen lives, the connection error toast is shown and the conflict is shown unsolved again.
 */
public final class ClipUploadFailureListener implements OnFailureListener {
    public final ClipConflictFragment fragment;

    public ClipUploadFailureListener(ClipConflictFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFailure(Exception e) {
        ErrorLogger.report(e, "Clip upload failed.");
        if (!fragment.isAdded() || fragment.isDetached() || fragment.getActivity() == null) {
            ErrorLogger.report(new CommonException("Clips conflict - Screen detached."), "Screen detached.");
            return;
        }
        ToastHelper.getInstance().showToastResource(fragment.getContext(), 503, 1, R.string.common_toast_error_connection);
        ((ConflictActivity) fragment.getActivity()).updateSolveState(false);
    }
}
