/*
 * Handles a MediaPlayer playback error for the clip player: it logs the error, sends an analytics
 * event and shows an error dialog with one button. The error is always reported as handled.
 */
package app.listeners;

import android.media.MediaPlayer;

import com.pelleria.daylee.R;
import com.pelleria.daylee.activity.ClipPlayActivity;
import com.pelleria.daylee.exception.CommonException;

import app.logging.ErrorLogger;
import app.sync.AnalyticsLogger;
import app.sync.DialogManager;

import java.util.Objects;

/**
 * Clip playback error.
 */
public final class ClipPlayErrorListener implements MediaPlayer.OnErrorListener
{
    /**
     * Activity the dialog is shown over, fixed at construction.
     */
    public final ClipPlayActivity activity;

    // Constructor.
    public ClipPlayErrorListener(ClipPlayActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra)
    {
        // Report video playback error.
        ClipPlayActivity activity = this.activity;
        int noResult = ClipPlayActivity.NO_RESULT;
        Objects.requireNonNull(activity);

        String errorMessage = "Incorrect video data.";
        // The what and extra codes are not logged, so every playback failure produces the same
        // message.
        ErrorLogger.log(new CommonException(errorMessage), errorMessage);
        AnalyticsLogger.getInstance().logEvent(activity.getApplicationContext(), "ERROR_CLIP_PLAY");

        // Only the OK button is given; the other button slots get -1.
        DialogManager
               .getInstance()
               .showSimpleDialog(activity,
                       R.string.dialog_play_clip_error,
                       R.string.dialog_play_clip_error_msg,
                       601,
                       R.string.dialog_btn_ok, -1, -1,
                       504,
                       false,
                       false,
                       "SCREEN_CLIP_PLAY_ERROR");

        // Returning true tells MediaPlayer the error was handled, so it does not go on to call the
        // completion listener.
        return true;
    }
}
