/*
 * Applies one Drive change that removed a file to the local clip that refers to it, returning
 * whether anything was applied. The clip is found by the changed file id. The matching metadata,
 * video or image id is cleared together with any local copy, and the sync callback is told. The
 * clip is then either updated or, once it refers to no Drive files, replaced by a blank clip for
 * the same date.
 */
package app.sync;

import android.content.Context;

import androidx.annotation.NonNull;

import app.io.FileCopier;
import app.util.DateTimeUtils;

import com.pelleria.daylee.database.DayleeDatabase;
import com.pelleria.daylee.manager.DriveServiceHelper;
import com.pelleria.daylee.model.Clip;
import com.pelleria.daylee.service.SyncClipsService;
import com.google.api.services.drive.model.Change;

import java.io.File;
import java.util.concurrent.Callable;

/**
 * Applies a Drive file removal to the matching local clip.
 */
public final class DriveChangeRemovalTask implements Callable<Boolean> {
    public final DriveServiceHelper driveHelper;
    public final Context context;
    public final Change change;
    public final SyncClipsService.SyncChangesListener syncCallback;

    public DriveChangeRemovalTask(@NonNull DriveServiceHelper driveHelper,
                                  @NonNull Context context,
                                  @NonNull SyncClipsService.SyncChangesListener syncCallback,
                                  @NonNull Change change) {
        this.driveHelper = driveHelper;
        this.context = context;
        this.syncCallback = syncCallback;
        this.change = change;
    }

    @Override
    public Boolean call() {
        final DriveServiceHelper driveHelper = this.driveHelper;
        final Context context = this.context;
        final SyncClipsService.SyncChangesListener syncCallback = this.syncCallback;
        final Change change = this.change;
        // Nothing is done unless the helper's state is exactly 204, and false tells the caller the
        // change was not applied.
        if (driveHelper.state != 204) {
            return false;
        }

        // The DAO lookup is keyed by the Drive file id; a change whose file matches no stored clip
        // yields false.
        final Clip cached =
                DayleeDatabase.getDatabase(context)
                        .movieDao()
                        .getByPath(change.getFileId());
        if (cached == null) {
            return false;
        }

        // Only the first matching id is cleared, checked as metadata, then video, then image. If
        // none match, nothing is cleared, but the callback still fires and the clip is still
        // written back.
        if (change.getFileId().equals(cached.getDrive().getMetadataFileId())) {
            cached.getDrive().setMetadataFileId(null);
        } else if (change.getFileId().equals(cached.getDrive().getVideoFileId())) {
            cached.getDrive().setVideoFileId(null);
            // The local file is deleted only if the path is non-empty and the file exists, but the
            // URL is cleared whenever it was non-empty.
            if (cached.getClipUrl() != null
                    && !cached.getClipUrl().isEmpty()) {
                final File file = new File(cached.getClipUrl());
                if (file.exists()) {
                    FileCopier.deleteFile(file);
                }
                cached.setClipUrl(null);
            }
        } else if (change.getFileId().equals(cached.getDrive().getImageFileId())) {
            cached.getDrive().setImageFileId(null);
            if (cached.getThumbUrl() != null
                    && !cached.getThumbUrl().isEmpty()) {
                final File file = new File(cached.getThumbUrl());
                if (file.exists()) {
                    FileCopier.deleteFile(file);
                }
                cached.setThumbUrl(null);
            }
        }
        syncCallback.onChangeProcessed(change);
        if (cached.getDrive().isEmpty()) {
            // Replace the clip with a blank one for the same date.
            ClipManager.getInstance();
            final Clip instance = new Clip();
            instance.setDate(cached.getDate());
            instance.setName(DateTimeUtils.formatYearMonthDay(instance.getDate()));
            // The old row is deleted before the blank clip is inserted, so the insert happens only
            // once the old row is gone.
            DayleeDatabase.getDatabase(context)
                    .movieDao().delete(cached);
            DayleeDatabase.getDatabase(context)
                    .movieDao().insert(instance);
        } else {
            DayleeDatabase.getDatabase(context)
                    .movieDao().update(cached);
        }

        return true;
    }
}
