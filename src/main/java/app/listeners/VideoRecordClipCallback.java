/*
 * Clip-ready callback for the main screen. When no clip comes back, it starts the camera to record
 * a new video into a timestamped mp4 in the activity's temporary storage folder. If the camera
 * cannot be started, it logs the failure, sends an analytics event and shows a toast. A non-null
 * clip is ignored.
 */
package app.listeners;

import android.net.Uri;
import android.widget.Toast;

import com.pelleria.daylee.R;
import com.pelleria.daylee.activity.MainActivity;
import com.pelleria.daylee.exception.CommonException;
import com.pelleria.daylee.model.Clip;

import app.logging.ErrorLogger;
import app.sync.AnalyticsLogger;
import app.sync.ClipManager;
import app.sync.ToastHelper;
import app.util.AppInstallChecker;
import app.util.DateTimeUtils;

import java.util.Date;
import java.util.Objects;

public final class VideoRecordClipCallback implements ClipManager.ClipReadyCallback
{
    public final MainActivity activity;

    public VideoRecordClipCallback(MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClipReady(Clip clip)
    {
        // Record a new video when no clip is returned.
        MainActivity activity = this.activity;
        int noFailure = MainActivity.NO_FAILURE;
        Objects.requireNonNull(activity);

        if (null == clip)
        {
            // Make sure the temporary folder exists.
            if (!activity.tempStorage.contains("temporary", null))
            {
                // Runs only when contains finds no temporary entry, so an existing one is left as
                // it is.
                activity.tempStorage.put(null, "temporary");
            }

            // Camera stuff: give a name to new mp4.
            activity.tempFileName = "daylee_taken_video_" + DateTimeUtils.formatFileTimestamp(new Date()) + ".mp4";
            // The file name is kept on the activity, and the URI built from it is the output
            // location given to the camera; the timestamp keeps successive recordings apart.
            Uri tempUri = activity.tempStorage.getUri("temporary", activity.tempFileName);

            // A false return means no capture was started, so only the error reporting below runs.
            if (!AppInstallChecker.startVideoCapture(activity, tempUri))
            {
                String message = "Record a new video failed.";
                ErrorLogger.log(new CommonException(message), message);
                AnalyticsLogger.getInstance().logEvent(activity, "ERROR_CAMERA");

                String wrongFileMessage = activity.getString(R.string.choose_file_toast_camera_error);
                // Toast id 503 is the same id the billing-unsupported toast uses.
                ToastHelper.getInstance().showToastOnMainThread(activity, 503, Toast.LENGTH_LONG, wrongFileMessage);
            }
        }
    }
}
