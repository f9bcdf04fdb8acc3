/*
 * Tells whether WorkManager holds any running or enqueued work for a tag, through a lazily created
 * shared instance. The lookup blocks the calling thread on the WorkManager future. Any failure
 * while waiting is logged, reported as an analytics event and treated as not scheduled.
 */
package app.sync;

import android.content.Context;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import app.logging.ErrorLogger;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import java.util.concurrent.ExecutionException;

public final class ReminderScheduleChecker {

    public static ReminderScheduleChecker instance;

    public final boolean isReminderScheduled(String tag, Context context) {
        WorkManager workMan = WorkManager.getInstance(context);
        ListenableFuture<List<WorkInfo>> filterFuture = workMan.getWorkInfosByTag(tag);

        try {
            boolean scheduled = false;
            for (WorkInfo item : filterFuture.get()) {
                WorkInfo.State state = item.getState();
                boolean isRunning = state == WorkInfo.State.RUNNING;
                boolean isEnqueued = state == WorkInfo.State.ENQUEUED;

                // Non-short-circuit OR over all entries: one RUNNING or ENQUEUED item makes the
                // result true, while blocked, finished, failed or cancelled work does not; no work
                // at all leaves false.
                scheduled |= isRunning | isEnqueued;
            }
            return scheduled;
        } catch (ExecutionException | InterruptedException e) {
            ErrorLogger.logError(e, "ReminderManager failed to check if it's scheduled.");
            AnalyticsLogger.getInstance().logEvent(context, "ERROR_CLIP_SCHEDULE");
            return false;
        }
    }

    public static ReminderScheduleChecker getInstance() {
        if (instance == null) {
            instance = new ReminderScheduleChecker();
        }
        return instance;
    }
}
