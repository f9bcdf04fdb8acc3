/*
 * Handles a failed clip download on the conflict screen. The exception is always reported. If the
 * fragment is no longer attached, a second detached-screen error is reported and nothing else
 * happens. Otherwise a failure toast is shown and updateSolveState(false) is called on the host,
 * which is cast to ConflictActivity.
 */
package app.clips;

import com.pelleria.daylee.R;
import com.pelleria.daylee.activity.ConflictActivity;
import com.pelleria.daylee.exception.CommonException;
import com.google.android.gms.tasks.OnFailureListener;

import app.logging.ErrorLogger;
import app.sync.ToastHelper;

public final class ConflictDownloadFailureListener implements OnFailureListener {
    public final ClipConflictFragment fragment;

    @Override
    public final void onFailure(Exception e) {
        ErrorLogger.report(e, "Clip download failed.");
        // If this fragment is detached, only log it.
        if (!fragment.isAdded() || fragment.isDetached()) {
            ErrorLogger.report(new CommonException("Clips conflict - Screen detached."), "Screen detached.");
            return;
        }
        // There is a download error message.
        ToastHelper.getInstance().showToastResource(fragment.getContext(), 503, 1, R.string.conflict_download_failed_toast);
        ((ConflictActivity) fragment.getActivity()).updateSolveState(false);
    }

    public ConflictDownloadFailureListener(ClipConflictFragment fragment) {
        this.fragment = fragment;
    }
}
