package app.callback;

import com.pelleria.daylee.exception.DriveException;
import com.pelleria.daylee.model.Clip;
import com.pelleria.daylee.service.UploadClipsService;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.ArrayList;

import app.sync.AnalyticsLogger;
import app.sync.ClipManager;
import timber.log.Timber;

/**
 * <p>This is the result listener when every clip uploaded, we need the clip itself,
 * for later update to database, the action depends on the result in each case:</p>
 * bad state results: log this error
 * conflict: mark it as conflict and continue with the next clip
 * success: mark it as synced and continue with the next clip
 */
public final class UploadResultListener
    implements OnSuccessListener<Integer> {

    public final UploadClipsService uploadService;
    public final Clip clip;
    public final ArrayList<Clip> clips;
    public final OnFailureListener failureListener;

    public UploadResultListener(UploadClipsService uploadService,
                                OnFailureListener listener,
                                Clip clip,
                                ArrayList<Clip> clips) {
        this.uploadService = uploadService;
        this.failureListener = listener;
        this.clip = clip;
        this.clips = clips;
    }

    @Override
    public void onSuccess(Integer result) {
        // A null result is handed to the failure listener as a DriveException, and none of the
        // cases below run.
        if (result == null) {
            failureListener.onFailure(new DriveException("Sync failed here!"));
            return;
        }

        switch (result) {
            // A conflict keeps the clip unsynced, flags it as conflicted and saves it. Upload then
            // moves on, so one conflict does not halt the remaining clips.
            case 302:
                // If it is a conflict, we just ignore this clip and continue
                clip.getName();

                clip.setSynced(false);
                clip.setConflicted(true);
                ClipManager.getInstance().saveClip(uploadService.getApplicationContext(), clip);
                // The clip is saved and progress reported before the next upload starts.
                uploadService.reportProgress(clips);
                uploadService.uploadNext(clips);

                AnalyticsLogger.getInstance().logEvent(
                    uploadService.getApplicationContext(),
                    "ERROR_CLIP_CONFLICT");
                break;

            // Success also clears the conflict and force-sync flags before saving.
            case 301:
                // If it's synced successfully, we continue and upload next
                clip.getName();

                clip.setSynced(true);
                clip.setConflicted(false);
                clip.setForceSync(false);
                ClipManager.getInstance().saveClip(uploadService.getApplicationContext(), clip);
                uploadService.reportProgress(clips);
                uploadService.uploadNext(clips);

                break;

            // These results only log and record an event. Neither progress nor the next upload is
            // triggered, and any other value takes no action at all.
            case 300:
            case 304:
            case 305:
                Timber.e(new DriveException("Drive upload clips bad state!"), "Drive upload clips bad state!");

                AnalyticsLogger.getInstance().logEvent(
                    uploadService.getApplicationContext(),
                    "ERROR_CLIP_UPLOAD");
                break;
        }

    }
}
