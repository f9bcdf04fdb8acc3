/*
 * Runs one of four small actions, picked by kind, on a target stored as Object and cast when run
 * executes. A wrong pairing of target and kind therefore throws ClassCastException only at that
 * moment, not when the runnable is built.
 */
package app.listeners;

import androidx.work.ListenableWorker;

import com.pelleria.daylee.R;
import com.pelleria.daylee.activity.ConflictActivity;
import com.pelleria.daylee.activity.MainActivity;
import com.pelleria.daylee.activity.SyncUploadActivity;
import com.pelleria.daylee.worker.ClipMetadataUploadWorker;

import app.sync.DialogManager;

import java.util.Objects;

/**
 * Kind picks both the target type and the action: 0 ConflictActivity, 1
 * MainActivity.ClipSyncHandler, 2 SyncUploadActivity. Any other kind expects a
 * ClipMetadataUploadWorker.
 */
public final class DeferredActionRunnable3 implements Runnable
{
    /**
     * Kept untyped so one runnable class can carry each of the four target types.
     */
    public final Object target;
    public final int kind;

    @Override
    public final void run()
    {
        switch (kind)
        {
            // Sets the conflict screen's backPressedOnce flag to false.
            case 0:
            {
                ((ConflictActivity) this.target).backPressedOnce = false;
                return;
            }

            case 1:
            {
                // Remind the user to set up a cloud.
                MainActivity.ClipSyncHandler target = (MainActivity.ClipSyncHandler) this.target;
                // Throws NullPointerException on a null handler, since the dialog needs the
                // handler's activity for context and strings.
                Objects.requireNonNull(target);

                // Offers Set up and Later buttons with no third button (-1). Title and message are
                // resolved to strings here rather than passed as resource ids.
                DialogManager.getInstance().showSimpleDialog(target.activity,
                        target.activity.getString(R.string.dialog_set_up_cloud_reminder_title),
                        target.activity.getString(R.string.dialog_set_up_cloud_reminder_msg),
                        618,
                        R.string.dialog_btn_set_up,
                        R.string.dialog_btn_later,
                        -1,
                        505,
                        true,
                        false,
                        "SCREEN_SETUP_CLOUD_REMINDER");

                return;
            }

            case 2:
            {
                ((SyncUploadActivity) this.target).binding.progressView.playAnimation();
                return;
            }

            default:
            {
                ((ClipMetadataUploadWorker) this.target).completer.set(ListenableWorker.Result.retry());
                return;
            }
        }
    }

    /**
     * Argument order is target, then kind.
     */
    public DeferredActionRunnable3(Object target, int kind)
    {
        this.kind = kind;
        this.target = target;
    }
}
