/*
 * Deferred task whose type picks one of four actions on a target cast to the expected class:
 * relaunching the splash screen from the crash screen, starting purchase confetti, finishing an
 * upload with result -1, or retrying a feedback worker.
 */
package app.listeners;

import androidx.work.ListenableWorker;

import com.pelleria.daylee.activity.CrashActivity;
import com.pelleria.daylee.activity.SplashActivity;
import com.pelleria.daylee.worker.FeedbackWorker;

public final class DelayedActionRunnable implements Runnable {
    public final int type;
    public final Object target;

    public DelayedActionRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                final CrashActivity activity = (CrashActivity) target;
                activity.startActivity(SplashActivity.createIntent(activity.getApplicationContext()));
                break;
            }
            case 1:
                ((BillingEventReceiver) target).activity.startConfetti();
                break;
            case 2: {
                final SyncUploadReceiver2 receiver = (SyncUploadReceiver2) target;
                // -1 is the value of Activity.RESULT_OK, and it is set before finishUpload runs.
                receiver.activity.setResult(-1, null);
                receiver.activity.finishUpload();
                break;
            }
            default:
                ((FeedbackWorker) target).completer.set(ListenableWorker.Result.retry());
        }
    }
}
