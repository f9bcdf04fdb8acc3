/*
 * Holds every field of one feedback report while the screenshot upload runs. On success, it passes
 * them back to FeedbackWorker.uploadFeedback as the second step of the job. The screenshot
 * argument is the storage reference's path, so the document points at the stored copy rather than
 * at a device path.
 */
package app.feedback;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.StorageReference;
import com.pelleria.daylee.worker.FeedbackWorker;

import java.io.File;

/**
 * The feedback screenshot is in storage: the feedback document is sent with the screenshot's
 * storage path in place of the local file.
 */
public final class UploadSuccessListener implements OnSuccessListener {
    /**
     * The worker whose uploadFeedback call continues the job; the upload's result object is not
     * read.
     */
    public final FeedbackWorker worker;
    public final File file;
    public final StorageReference reference;
    public final String uid;
    public final String localId;
    public final String userName;
    public final String email;
    public final String feedbackType;
    public final String feedback;
    public final String crash;
    public final String crashTime;
    public final String timestamp;
    public final String securityReason;
    public final String deviceDescription;
    public final String userDescription;
    public final String userDataDescription;

    /**
     * Arguments are stored as given and none is checked, so a null reference only fails later,
     * when onSuccess calls getPath.
     */
    public UploadSuccessListener(FeedbackWorker worker, File file, StorageReference reference, String uid, String localId,
                                 String userName, String email, String feedbackType, String feedback, String crash,
                                 String crashTime, String timestamp, String securityReason, String deviceDescription,
                                 String userDescription, String userDataDescription) {
        this.worker = worker;
        this.file = file;
        this.reference = reference;
        this.uid = uid;
        this.localId = localId;
        this.userName = userName;
        this.email = email;
        this.feedbackType = feedbackType;
        this.feedback = feedback;
        this.crash = crash;
        this.crashTime = crashTime;
        this.timestamp = timestamp;
        this.securityReason = securityReason;
        this.deviceDescription = deviceDescription;
        this.userDescription = userDescription;
        this.userDataDescription = userDataDescription;
    }

    @Override
    public final void onSuccess(Object result) {
        // The arguments follow uploadFeedback's parameter order, with the storage path placed
        // between feedback and crash. All of them are Strings, so swapping two here would still
        // compile but would send the values under the wrong names.
        worker.uploadFeedback(uid, localId, userName, email, feedbackType, feedback, reference.getPath(), crash, crashTime,
                timestamp, securityReason, deviceDescription, userDescription, userDataDescription);
    }
}
