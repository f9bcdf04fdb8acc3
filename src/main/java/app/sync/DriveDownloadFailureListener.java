package app.sync;

import com.google.android.gms.tasks.OnFailureListener;

public final class DriveDownloadFailureListener implements OnFailureListener
{
    @Override
    public final void onFailure(Exception exception)
    {
        ub.a_2.c(exception, "Failed to simple download Drive file.");
    }

    public static final DriveDownloadFailureListener INSTANCE = new DriveDownloadFailureListener();
}
