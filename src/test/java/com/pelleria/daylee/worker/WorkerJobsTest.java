/*
 * Robolectric tests for two WorkManager jobs: scheduling the evening clip reminder, and a feedback
 * upload that ends as a Firestore document. Each test starts with the session manager set up on
 * the test application and holding a signed-in user with uid worker-uid, which is the uid the
 * feedback test expects in its Firestore path.
 */
package com.pelleria.daylee.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import app.sync.ReminderScheduleChecker;
import app.sync.ReminderScheduleRunnable;
import app.sync.SessionManager;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Background jobs: the daily clip reminder (54) and feedback upload (62) through WorkManager. */
@RunWith(RobolectricTestRunner.class)
public class WorkerJobsTest {

    private Context context;

    @Before
    public void freshProcess() {
        context = RuntimeEnvironment.getApplication();
        SessionManager.init(context);
        SessionManager.instance.user.setFirebaseUser(new FirebaseUser("worker-uid", "Ada", "ada@example.org", null, null, "google.com"));
    }

    @Test
    public void clipReminderIsScheduledOnceForTheEvening() throws Exception {
        ReminderScheduleRunnable schedule = new ReminderScheduleRunnable(ReminderScheduleChecker.getInstance(), context, 1);
        // Runs twice because the second run must not add a second work item; the size check below
        // expects exactly one.
        schedule.run();
        schedule.run();
        List<WorkInfo> work = WorkManager.getInstance(context).getWorkInfosByTag("clip_reminder_worker_evening_tag").get();
        assertEquals(1, work.size());
        // WorkManager tags each request with its worker class name, so this shows that the
        // scheduled job is a ReminderWorker.
        assertTrue(work.get(0).getTags().contains(ReminderWorker.class.getName()));
    }

    @Test
    public void feedbackWorkerWritesTheMessageToFirestore() throws Exception {
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(FeedbackWorker.class)
                .setInputData(FeedbackWorker.buildFeedbackData(null, "ada@example.org", "Nice app", null, "feedback", null, null, null))
                .build();
        WorkManager.getInstance(context).enqueue(request);
        List<DocumentSnapshot> messages = null;
        // Polls up to 50 times at 100 ms each, about five seconds, because the worker runs off the
        // test thread. The loop always runs at least once, so messages is never null after it, and
        // an empty result fails the size check with 0.
        for (int i = 0; i < 50 && (messages == null || messages.isEmpty()); i++) {
            Thread.sleep(100);
            // Lets work posted to the main looper run before the collection is read.
            shadowOf(Looper.getMainLooper()).idle();
            messages = FirebaseFirestore.getInstance()
                    .collection("feedbacks/worker-uid/messages").get().getResult().getDocuments();
        }
        assertEquals(1, messages.size());
        assertEquals("Nice app", messages.get(0).get("feedback_message"));
        assertEquals("feedback", messages.get(0).get("feedback_type"));
    }
}
