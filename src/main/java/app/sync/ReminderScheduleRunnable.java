/*
 * Runnable with two jobs chosen by kind: kind 0 hands a clip to a ready callback, and any other
 * kind schedules a one-time evening clip reminder. The scheduling path needs a
 * ReminderScheduleChecker and a Context, and it blocks while checking WorkManager. It cancels work
 * under the older reminder tag and skips if an evening reminder is already pending. Otherwise it
 * enqueues a ReminderWorker that carries the user's display name and fires at the next 19:00 local
 * time.
 */
package app.sync;

import android.content.Context;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.pelleria.daylee.model.Clip;
import com.pelleria.daylee.model.User;
import com.pelleria.daylee.worker.ReminderWorker;

import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public final class ReminderScheduleRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public ReminderScheduleRunnable(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ClipManager.ClipReadyCallback callback = (ClipManager.ClipReadyCallback) this.first;
                callback.onClipReady((Clip) this.second);
                return;
            default:
                ReminderScheduleChecker checker = (ReminderScheduleChecker) this.first;
                Context context = (Context) this.second;
                if (checker.isReminderScheduled("clip_reminder_worker_tag", context)) {
                    WorkManager scheduler = WorkManager.getInstance(context);
                    scheduler.cancelAllWorkByTag("clip_reminder_worker_tag");
                }
                // A running or enqueued evening reminder means nothing new is added, so repeated
                // runs do not stack duplicates.
                if (checker.isReminderScheduled("clip_reminder_worker_evening_tag", context)) {
                    return;
                }

                // Retrieve the current user
                final User user = SessionManager.instance.user;
                // Without a signed-in user there is no display name to send, so nothing is
                // scheduled.
                if (user == null || user.getFirebaseUser() == null) return;

                // Push bundle name in the worker's data
                String bundleName = SessionManager.instance.user.getFirebaseUser().getDisplayName();
                Map<String, Object> clipMap = new HashMap<>();
                clipMap.put("bundle_name", bundleName);
                final Data data = new Data(clipMap);

                Data.toByteArrayInternal(data);

                // Clip reminder in the evening
                final Calendar now = Calendar.getInstance(TimeZone.getDefault(), LocaleManager.instance.getLocale());
                now.set(Calendar.HOUR_OF_DAY, 19);
                now.set(Calendar.MINUTE, 0);
                now.set(Calendar.SECOND, 0);
                now.set(Calendar.MILLISECOND, 0);

                Date nowDate = new Date();
                // Example: at 20:30 today's 19:00 has passed, so the target moves to tomorrow and
                // the delay is 22.5 hours, 81,000,000 ms; at 18:00 it is 3,600,000 ms; at exactly
                // 19:00:00.000 compareTo gives 0 and the delay is zero.
                if (nowDate.compareTo(now.getTime()) > 0) {
                    now.add(Calendar.DAY_OF_YEAR, 1);
                }

                final long initialDelay = now.getTime().getTime() - nowDate.getTime();
                OneTimeWorkRequest clipReminderWorkerEve = new OneTimeWorkRequest.Builder(ReminderWorker.class).setInputData(data).setConstraints(Constraints.NONE).setInitialDelay(initialDelay, TimeUnit.MILLISECONDS).addTag("clip_reminder_worker_evening_tag").build();
                OneTimeWorkRequest workRequest = clipReminderWorkerEve;
                WorkManager scheduler = WorkManager.getInstance(context);

                scheduler.enqueue(Collections.singletonList(workRequest));
                return;
        }
    }
}
