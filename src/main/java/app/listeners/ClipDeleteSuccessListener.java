/*
 * Completes a clip deletion on the main screen after the preceding task succeeds. For a valid clip
 * it removes the local video and thumbnail files. It then clears the clip and passes it to
 * saveClip, requests a Drive start page token, shows the done toast, ends the loading state and
 * refreshes the clip list.
 */
package app.listeners;

import com.pelleria.daylee.R;
import com.pelleria.daylee.activity.MainActivity;
import com.pelleria.daylee.manager.DriveServiceHelper;
import com.pelleria.daylee.model.Clip;
import com.google.android.gms.tasks.OnSuccessListener;

import app.sync.ClipManager;
import app.sync.ToastHelper;
import app.io.FileCopier;

import java.io.File;
import java.util.Objects;

public final class ClipDeleteSuccessListener implements OnSuccessListener {
    public final MainActivity activity;
    public final Clip clip;

    public ClipDeleteSuccessListener(MainActivity activity, Clip clip) {
        this.activity = activity;
        this.clip = clip;
    }

    @Override
    public final void onSuccess(Object result) {
        MainActivity mainActivity = this.activity;
        Clip deletedClip = this.clip;
        Boolean deleted = (Boolean) result;
        int NO_FAILURE = MainActivity.NO_FAILURE;
        Objects.requireNonNull(mainActivity);
        // Only a valid clip has its files deleted. The paths are read here, before clearData runs
        // below.
        if (deletedClip.isValid()) {
            FileCopier.deleteFile(new File(deletedClip.getClipUrl()));
            FileCopier.deleteFile(new File(deletedClip.getThumbUrl()));
        }

        deletedClip.clearData();
        // The cleared clip goes to saveClip, so the stored record takes on the cleared state.
        ClipManager.getInstance().saveClip(mainActivity, deletedClip);
        // Token success is delivered to the shared DriveStartPageTokenListener.instance, and
        // failure to a new ClipDeleteFailureListener for this activity.
        DriveServiceHelper.getInstance(mainActivity).getStartPageToken(mainActivity, DriveStartPageTokenListener.instance, new ClipDeleteFailureListener(mainActivity), null);
        ToastHelper.getInstance().showToastOnMainThread(mainActivity, 501, 1, mainActivity.getString(R.string.main_clips_toast_delete_done));
        // Loading is switched off and the list refreshed only after the save and the token request
        // have been issued.
        mainActivity.setLoading(false);
        mainActivity.refreshClips();
    }
}
