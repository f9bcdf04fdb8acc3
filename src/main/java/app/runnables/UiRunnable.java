package app.runnables;

import android.os.AsyncTask;

import com.pelleria.daylee.R;
import com.pelleria.daylee.activity.MainActivity;

import app.listeners.DispatchRunnable2;
import app.sync.DialogManager;

/**
 * Runs on the main screen's UI thread after its cloud backup setting was read. Kind 1 reminds
 * that the backup is paused (dialog 639, whose positive button turns it back on); kind 2 starts
 * the backup sync, as when the backup is checked on start.
 */
public final class UiRunnable implements Runnable {
    public final MainActivity.ClipSyncHandler handler;
    public final int kind;

    public UiRunnable(MainActivity.ClipSyncHandler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public final void run() {
        MainActivity activity = handler.activity;
        switch (kind) {
            case 1:
                DialogManager.getInstance().showSimpleDialog(activity,
                        activity.getString(R.string.dialog_paused_backup_reminder_title),
                        activity.getString(R.string.dialog_paused_backup_reminder_msg),
                        639,
                        R.string.dialog_btn_resume,
                        R.string.dialog_btn_later,
                        -1,
                        505,
                        true,
                        false,
                        "SCREEN_PAUSED_BACKUP_REMINDER");
                return;
            default:
                AsyncTask.execute(new DispatchRunnable2(activity, 1));
        }
    }
}
