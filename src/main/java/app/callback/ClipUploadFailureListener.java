/*
 * Handles a failed upload of one clip. It logs the error and stores the clip as unsynced through
 * ClipManager. Then it passes the exception to the service's upload queue, whose own failure
 * handling takes over.
 */
package app.callback;

import com.pelleria.daylee.model.Clip;
import com.pelleria.daylee.service.UploadClipsService;
import com.google.android.gms.tasks.OnFailureListener;

import app.sync.ClipManager;
import timber.log.Timber;

public final class ClipUploadFailureListener
    implements OnFailureListener {
    public final UploadClipsService uploadService;
    public final Clip clip;

    public ClipUploadFailureListener(UploadClipsService uploadService, Clip clip) {
        this.uploadService = uploadService;
        this.clip = clip;
    }

    @Override
    public void onFailure(Exception ex) {
        Timber.e(ex, "Clip sync error.");

        clip.setSynced(false);
        ClipManager.getInstance().saveClip(uploadService.getApplicationContext(), clip);
        uploadService.uploadQueue.onFailure(ex);
    }
}
