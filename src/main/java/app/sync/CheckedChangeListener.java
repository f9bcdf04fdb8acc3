/*
 * Turns WorkManager state changes for a clip metadata job into ClipLoadCallback calls: onStart
 * while running, a log plus onError on failure, and onFinish for any finished state.
 */
package app.sync;

import androidx.lifecycle.Observer;
import androidx.work.WorkInfo;

import com.pelleria.daylee.exception.CommonException;
import timber.log.Timber;

public final class CheckedChangeListener implements Observer
{
    public final ClipManager.ClipLoadCallback callback;

    public CheckedChangeListener(ClipManager.ClipLoadCallback clipLoadCallback)
    {
        this.callback = clipLoadCallback;
    }

    @Override
    public final void onChanged(Object object)
    {
        ClipManager.ClipLoadCallback clipLoadCallback = callback;
        WorkInfo workInfo = (WorkInfo) object;

        WorkInfo.State state = workInfo.getState();
        if (state == WorkInfo.State.RUNNING)
        {
            clipLoadCallback.onStart();
        }
        else if (state == WorkInfo.State.FAILED)
        {
            Timber.e(new CommonException("Clip Metadata update failed."), "Clip Metadata update failed.");
            clipLoadCallback.onError();
        }
        // A failed job therefore gets onError followed by onFinish. Succeeded and cancelled jobs
        // get only onFinish.
        if (workInfo.getState().isFinished())
        {
            clipLoadCallback.onFinish();
        }
    }
}
