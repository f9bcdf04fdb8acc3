package app.listeners;

import android.net.Uri;

import androidx.work.ListenableWorker;

import app.feedback.UploadFailureListener;
import app.feedback.UploadSuccessListener;
import app.util.DeviceStatus;
import app.util.FileUtils;
import com.pelleria.daylee.activity.SettingsActivity;
import com.pelleria.daylee.worker.FeedbackWorker;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;

import java.io.File;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * target is a FeedbackWorker when used as the completer callback, and a SettingsActivity when used
 * as a success listener for a language index.
 */
public final class FeedbackUploader implements OnSuccessListener, t.c_2.c_3 {
    public final Object worker;

    public FeedbackUploader(Object worker) {
        this.worker = worker;
    }

    @Override
    public final Object b(t.c_2.a_2 completer) {
        FeedbackWorker feedbackWorker = (FeedbackWorker) this.worker;
        // The completer is stored first, because the offline return below resolves through
        // feedbackWorker.completer.
        feedbackWorker.completer = completer;
        // Offline, the work resolves at once with a new ListenableWorker.a_2.b_2 and no input is
        // read.
        if (!DeviceStatus.isNetworkConnected(feedbackWorker.getApplicationContext())) {
            return feedbackWorker.completer.a(new ListenableWorker.a_2.b_2());
        }
        String uid = feedbackWorker.getInputData().b("bundle_uid");
        String localId = feedbackWorker.getInputData().b("bundle_local_id");
        String userName = feedbackWorker.getInputData().b("bundle_user_name");
        String email = feedbackWorker.getInputData().b("bundle_email");
        String feedback = feedbackWorker.getInputData().b("bundle_feedback");
        String feedbackType = feedbackWorker.getInputData().b("bundle_feedback_type");
        String screenshot = feedbackWorker.getInputData().b("bundle_screenshot");
        String crash = feedbackWorker.getInputData().b("bundle_crash");
        String crashTime = feedbackWorker.getInputData().b("bundle_crash_time");
        String timestamp = feedbackWorker.getInputData().b("bundle_timestamp");
        String securityReason = feedbackWorker.getInputData().b("bundle_security_reason");
        String deviceDescription = feedbackWorker.getInputData().b("bundle_device_description");
        String userDescription = feedbackWorker.getInputData().b("bundle_user_description");
        String userDataDescription = feedbackWorker.getInputData().b("bundle_user_data_description");
        t.c_2.a_2 workerCompleter = feedbackWorker.completer;
        // DelayedActionRunnable of kind 3 is hooked to the completer's future on a new
        // single-thread executor. It is skipped when the future is null.
        DelayedActionRunnable delayedActionRunnable = new DelayedActionRunnable(feedbackWorker, 3);
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        t.b_2 future = workerCompleter.c;
        if (future != null) {
            future.r(delayedActionRunnable, executorService);
        }

        // Without a readable screenshot the feedback is sent right away
        if (!FileUtils.isReadableFilePath(screenshot) || !FileUtils.isReadableFile(new File(screenshot))) {
            feedbackWorker.uploadFeedback(uid, localId, userName, email, feedbackType, feedback, null, crash, crashTime, timestamp, securityReason, deviceDescription, userDescription, userDataDescription);
            return 0;
        }
        File file = new File(screenshot);
        Uri fromFile = Uri.fromFile(file);

        // The object name is the file's last path segment, so screenshots sharing a file name map
        // to the same storage path.
        StorageReference child = FirebaseStorage.b().d().d("/from_apps/screenshots/android/" + fromFile.getLastPathSegment());
        UploadTask uploadTask = new UploadTask(child, fromFile);
        if (uploadTask.J(2)) {
            uploadTask.M();
        }
        // UploadSuccessListener gets every feedback field plus the file and reference.
        // UploadFailureListener gets only the worker.
        UploadSuccessListener successListener = new UploadSuccessListener(feedbackWorker, file, child, uid, localId, userName, email, feedbackType, feedback, crash, crashTime, timestamp, securityReason, deviceDescription, userDescription, userDataDescription);
        uploadTask.x(successListener);
        uploadTask.w(new UploadFailureListener(feedbackWorker));
        return 0;
    }

    @Override
    public final void a(Object result) {
        SettingsActivity settingsActivity = (SettingsActivity) this.worker;
        // result must be an Integer or null, and a null is stored as is.
        Integer languageIndex = (Integer) result;
        int defaultValue = SettingsActivity.DEFAULT_VALUE;
        Objects.requireNonNull(settingsActivity);
        settingsActivity.languageIndex = languageIndex;
    }
}
