/*
 * Serves two unrelated roles by casting its single target. As the CallbackToFutureAdapter resolver
 * for FeedbackWorker, it stores the completer on the worker and resolves to retry when offline.
 * Otherwise it reads the feedback fields from the work input, hooks a cancellation handler, and
 * either sends the feedback directly or first uploads the screenshot to Firebase Storage and hands
 * the rest to upload listeners. As a success listener, it stores a language index on
 * SettingsActivity. Apart from the offline case, this method does not set the completer itself.
 */
package app.listeners;

import android.net.Uri;

import androidx.work.ListenableWorker;

import app.feedback.FeedbackUploadFailureListener;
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
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class FeedbackUploader implements OnSuccessListener, CallbackToFutureAdapter.Resolver {
    public final Object worker;

    public FeedbackUploader(Object worker) {
        this.worker = worker;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        FeedbackWorker feedbackWorker = (FeedbackWorker) this.worker;
        // The completer is kept on the worker and is read back from that field both for the
        // offline result and for the cancellation hook.
        feedbackWorker.completer = completer;
        // Offline, the work resolves at once with ListenableWorker.Result.retry() and no input is
        // read.
        if (!DeviceStatus.isNetworkConnected(feedbackWorker.getApplicationContext())) {
            return feedbackWorker.completer.set(ListenableWorker.Result.retry());
        }
        // A key absent from the input data yields null for that field.
        String uid = feedbackWorker.getInputData().getString("bundle_uid");
        String localId = feedbackWorker.getInputData().getString("bundle_local_id");
        String userName = feedbackWorker.getInputData().getString("bundle_user_name");
        String email = feedbackWorker.getInputData().getString("bundle_email");
        String feedback = feedbackWorker.getInputData().getString("bundle_feedback");
        String feedbackType = feedbackWorker.getInputData().getString("bundle_feedback_type");
        String screenshot = feedbackWorker.getInputData().getString("bundle_screenshot");
        String crash = feedbackWorker.getInputData().getString("bundle_crash");
        String crashTime = feedbackWorker.getInputData().getString("bundle_crash_time");
        String timestamp = feedbackWorker.getInputData().getString("bundle_timestamp");
        String securityReason = feedbackWorker.getInputData().getString("bundle_security_reason");
        String deviceDescription = feedbackWorker.getInputData().getString("bundle_device_description");
        String userDescription = feedbackWorker.getInputData().getString("bundle_user_description");
        String userDataDescription = feedbackWorker.getInputData().getString("bundle_user_data_description");
        CallbackToFutureAdapter.Completer workerCompleter = feedbackWorker.completer;
        // DelayedActionRunnable of kind 3 is hooked to the completer's cancellation on a new
        // single-thread executor.
        DelayedActionRunnable delayedActionRunnable = new DelayedActionRunnable(feedbackWorker, 3);
        // Each call creates its own single-thread executor, which only runs the cancellation
        // listener.
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        workerCompleter.addCancellationListener(delayedActionRunnable, executorService);

        // Without a readable screenshot the feedback is sent right away
        if (!FileUtils.isReadableFilePath(screenshot) || !FileUtils.isReadableFile(new File(screenshot))) {
            // In this path the screenshot argument is passed as null.
            feedbackWorker.uploadFeedback(uid, localId, userName, email, feedbackType, feedback, null, crash, crashTime, timestamp, securityReason, deviceDescription, userDescription, userDataDescription);
            // The returned object only serves as the future's debug label; the work result itself
            // comes through the completer.
            return 0;
        }
        File file = new File(screenshot);
        Uri fromFile = Uri.fromFile(file);

        // The storage object is named after the file's last path segment, so two screenshots with
        // the same file name map to the same object.
        StorageReference child = FirebaseStorage.getInstance().getReference().child("/from_apps/screenshots/android/" + fromFile.getLastPathSegment());
        UploadTask uploadTask = child.putFile(fromFile);
        // The success listener receives the file, the storage reference and every text field,
        // while the failure listener receives only the worker.
        UploadSuccessListener successListener = new UploadSuccessListener(feedbackWorker, file, child, uid, localId, userName, email, feedbackType, feedback, crash, crashTime, timestamp, securityReason, deviceDescription, userDescription, userDataDescription);
        uploadTask.addOnSuccessListener(successListener);
        uploadTask.addOnFailureListener(new FeedbackUploadFailureListener(feedbackWorker));

        return 0;
    }

    @Override
    public final void onSuccess(Object result) {

        SettingsActivity settingsActivity = (SettingsActivity) this.worker;
        // In this role the result must be an Integer and the constructor target must be a
        // SettingsActivity.
        Integer languageIndex = (Integer) result;
        int defaultValue = SettingsActivity.DEFAULT_VALUE;
        Objects.requireNonNull(settingsActivity);
        settingsActivity.languageIndex = languageIndex;
    }
}
