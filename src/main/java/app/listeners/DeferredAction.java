package app.listeners;

import android.app.Activity;

import com.pelleria.daylee.activity.MainActivity;
import com.pelleria.daylee.database.DayleeDatabase;

/**
 * Deferred work chosen by kind; any kind other than 0 expects a SyncUploadReceiver2.
 */
public final class DeferredAction implements Runnable {
    public final Object target;
    public final int kind;

    public DeferredAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override public final void run() {
        switch (kind) {
            // 0: Main activity. Conflict data search in whole movies table.
            case 0: {
                final MainActivity target = (MainActivity) this.target;
                // The query runs on the thread executing this runnable, and the result is then
                // handed to the UI thread.
                target.conflictClips = DayleeDatabase.getDatabase(target).movieDao().getConflictedClips();
                target.runOnUiThread(new RunnableDispatcher(target, 1));
                break;
            }
            // 1: Sync upload. Sets the result and finishes.
            default: {
                final SyncUploadReceiver2 target = (SyncUploadReceiver2) this.target;
                // Returns RESULT_OK with no data before finishing.
                target.activity.setResult(Activity.RESULT_OK, null);
                target.activity.finishOrReturnHome();
                break;
            }
        }
    }
}
