/*
 * When the download task succeeds, it starts FillDailyClipsTask on the app database with a
 * DownloadCallback that finishes the service. Right after, it asks DriveServiceHelper for a new
 * start page token; StartPageTokenListener ignores the result and any failure is only logged.
 */
package app.callback;

import com.pelleria.daylee.database.DayleeDatabase;
import com.pelleria.daylee.manager.DriveServiceHelper;
import com.pelleria.daylee.service.DownloadClipsService;
import com.pelleria.daylee.task.FillDailyClipsTask;
import com.google.android.gms.tasks.OnSuccessListener;

public final class DownloadSuccessListener implements OnSuccessListener {

    private final DownloadClipsService service;

    public DownloadSuccessListener(DownloadClipsService service) {
        this.service = service;
    }

    @Override
    public void onSuccess(Object o) {
        DownloadCallback downloadCallback = new DownloadCallback(service);
        new FillDailyClipsTask(DayleeDatabase.getDatabase(service.getApplicationContext()), downloadCallback).execute();
        DriveServiceHelper.getInstance(service).requestStartPageToken(service.getApplicationContext(),
                StartPageTokenListener.INSTANCE, new DriveTokenRefreshFailureListener(service), null);
    }
}
