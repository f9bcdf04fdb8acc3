/*
 * When the sync task succeeds, this starts a FillDailyClipsTask on the app database, handing it a
 * ClipGapFillListener. That listener does the final broadcast, notification and service stop. The
 * Boolean result is ignored, so a false result also goes on to the gap fill.
 */
package app.callback;

import com.pelleria.daylee.database.DayleeDatabase;
import com.pelleria.daylee.service.SyncClipsService;
import com.pelleria.daylee.task.FillDailyClipsTask;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * <p>Fills the empty daily clip gaps once the sync from drive succeeded.</p>
 */
@SuppressWarnings("ALL")
public final class SyncClipsSuccessListener
    implements OnSuccessListener<Boolean> {

    public final SyncClipsService syncService;

    public SyncClipsSuccessListener(SyncClipsService syncService) {
        this.syncService = syncService;
    }

    @Override
    public void onSuccess(Boolean result) {
        ClipGapFillListener listener = new ClipGapFillListener(syncService);
        final FillDailyClipsTask task = new FillDailyClipsTask(
            DayleeDatabase.getDatabase(syncService.getApplicationContext()),
            listener);
        task.execute();
    }

}
