package app.sync;

import androidx.lifecycle.Observer;

import com.pelleria.daylee.exception.CommonException;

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
        y1.o_2 workInfo = (y1.o_2) object;

        y1.o_2.a_2 state = workInfo.b;
        if (state == y1.o_2.a_2.RUNNING)
        {
            clipLoadCallback.onRunning();
        }
        else if (state == y1.o_2.a_2.FAILED)
        {
            ub.a_2.c(new CommonException("Clip Metadata update failed."), "Clip Metadata update failed.");
            clipLoadCallback.onFailed();
        }
        if (workInfo.b.d())
        {
            clipLoadCallback.onFinished();
        }
    }
}
