package app.sync;

import android.content.Context;

import app.logging.ErrorLogger;
import app.work.WorkStatus;
import app.workfutures.ResultFuture;
import app.workimpl.WorkScheduler;
import app.workutils.StatusRunnable;
import app.workutils.TagStatusRunnable;
import app.worktasks.BackgroundTaskExecutor;

import java.util.List;
import java.util.concurrent.ExecutionException;

public final class ReminderScheduleChecker {

    public static ReminderScheduleChecker instance;

    /**
     * Blocks the calling thread until the tag query on the background executor finishes, so avoid
     * calling it on the main thread. Returns true if any work with the tag is running or enqueued.
     * An empty list gives false.
     */
    public final boolean isReminderScheduled(String tag, Context context) {
        WorkScheduler workMan = WorkScheduler.getInstance(context);
        StatusRunnable statusRunnable = new TagStatusRunnable(workMan, tag);
        ((BackgroundTaskExecutor) workMan.taskExecutor).backgroundExecutor.execute(statusRunnable);
        ResultFuture filterFuture = statusRunnable.future;

        try {
            boolean scheduled = false;
            for (Object item : (List) filterFuture.get()) {
                WorkStatus.State state = ((WorkStatus) item).state;
                boolean isRunning = state == WorkStatus.State.RUNNING;
                boolean isEnqueued = state == WorkStatus.State.ENQUEUED;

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
