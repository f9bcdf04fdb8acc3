/*
 * Reports any playback error and shows the same movie error dialog each time; the what and extra
 * codes are used by neither the report nor the dialog.
 */
package app.listeners;

import android.media.MediaPlayer;

import com.pelleria.daylee.R;
import com.pelleria.daylee.activity.MoviePlayActivity;
import com.pelleria.daylee.exception.CommonException;

import app.logging.ErrorLogger;
import app.sync.DialogManager;

public final class MoviePlaybackErrorListener implements MediaPlayer.OnErrorListener {

    public final MoviePlayActivity activity;

    public MoviePlaybackErrorListener(final MoviePlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onError(final MediaPlayer mp, final int what, final int extra) {
        // The same fixed message is logged for every kind of failure.
        ErrorLogger.report(new CommonException("Incorrect video data."), "Incorrect video data.");
        DialogManager.getInstance().showSimpleDialog(this.activity.activity, R.string.dialog_play_movie_error, R.string.dialog_play_movie_error_msg, 601,
                R.string.dialog_btn_ok, -1, -1, 504, false, false, "SCREEN_MOVIE_PLAY_ERROR");
        // Returning true keeps MediaPlayer from calling its OnCompletionListener, so a failed
        // playback does not trigger the completion handling set on the same player.
        return true; // The error is handled here.
    }
}
