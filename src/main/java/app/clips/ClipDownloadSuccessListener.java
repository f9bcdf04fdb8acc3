/*
 * Handles a successful cloud download for one conflicting clip. It reads the returned metadata
 * file, merges it into the clip and deletes the file. It then saves the clip as synced, and the
 * conflict screen drops it. Nothing changes when the fragment is no longer attached.
 */
package app.clips;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.pelleria.daylee.activity.ConflictActivity;
import com.pelleria.daylee.exception.CommonException;
import com.pelleria.daylee.model.Clip;

import java.io.File;

import app.io.FileCopier;
import app.logging.ErrorLogger;
import app.sync.ClipManager;
import app.util.FileUtils;

/**
 * The cloud version of a conflicting clip was downloaded (the result is its metadata text file, or
 * null): the cloud metadata is merged into the clip, the clip is saved as synced and leaves the
 * conflict list.
 */
public final class ClipDownloadSuccessListener implements OnSuccessListener {
    public final ClipConflictFragment fragment;
    public final Clip clip;

    public ClipDownloadSuccessListener(ClipConflictFragment fragment, Clip clip) {
        this.fragment = fragment;
        this.clip = clip;
    }

    @Override
    public final void onSuccess(Object result) {
        // Checked first, because the activity is cast and used at the end.
        if (!fragment.isAdded() || fragment.isDetached() || fragment.getActivity() == null) {
            ErrorLogger.report(new CommonException("Clips conflict - Screen detached."), "Screen detached.");
            return;
        }
        File metadataFile = (File) result;
        if (metadataFile != null) {
            try {
                // A read failure is logged and the clip is still saved, keeping its local fields.
                String json = FileCopier.readText(metadataFile);
                if (json != null && !json.isEmpty()) {
                    JsonElement element = JsonParser.parseString(json);
                    // Only a JSON object is merged; empty text or any other JSON value leaves the
                    // clip unchanged.
                    if (element.isJsonObject()) {
                        clip.mergeFromJson(element.getAsJsonObject());
                    }
                }
            } catch (java.io.IOException e) {
                ErrorLogger.logError(e, "Clips conflict - metadata read failed.");
            }
            // The file is deleted whether or not reading it worked.
            FileUtils.deleteRecursively(metadataFile);
        }
        clip.setConflicted(false);
        clip.setSynced(true);
        ClipManager.getInstance().saveClip(fragment.getContext(), clip);
        ConflictActivity activity = (ConflictActivity) fragment.getActivity();
        // updateSolveState(false) runs before removeClip; the upload failure path makes the same
        // call.
        activity.updateSolveState(false);
        activity.removeClip(clip);
    }
}
