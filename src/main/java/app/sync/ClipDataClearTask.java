/*
 * Runnable that empties a clip's stored data, writes the emptied clip back through
 * ClipManager.saveClipInDb, and then tells the waiting save callback to release. The release comes
 * last, so it happens only after the database write has returned.
 */
package app.sync;

import com.pelleria.daylee.database.DayleeDatabase;
import com.pelleria.daylee.model.Clip;

import app.clip.dao.ClipSaveCallback;

import java.util.Objects;

public final class ClipDataClearTask implements Runnable {
    public final ClipManager clipManager;
    public final Clip clip;
    public final DayleeDatabase database;
    public final ClipManager.ClipLoadMarker clipLoadMarker;
    public ClipDataClearTask(ClipManager clipManager, Clip clip, DayleeDatabase database, ClipManager.ClipLoadMarker clipLoadMarker) {
        this.clipManager = clipManager;
        this.clip = clip;
        this.database = database;
        this.clipLoadMarker = clipLoadMarker;
    }
    @Override
    public void run() {
        ClipManager clipManager = this.clipManager;
        Clip clip = this.clip;
        DayleeDatabase dayleeDatabase = this.database;
        ClipManager.ClipLoadMarker clipLoadMarker = this.clipLoadMarker;
        Objects.requireNonNull(clipManager);
        // clearData changes the clip in place, and this same object is saved next, so saveClipInDb
        // picks insert or save by its id.
        clip.clearData();
        clipManager.saveClipInDb(dayleeDatabase, clip);
        // The marker must really be a ClipSaveCallback; any other ClipLoadMarker makes this cast
        // throw ClassCastException.
        ClipSaveCallback clipSaveCallback = (ClipSaveCallback) clipLoadMarker;
        // The callback's view model then releases its data and hides the activity's loading progress.
        clipSaveCallback.owner.release(clipSaveCallback.activity);
    }
}
