/*
 * Handles a media player error during the video preview. It always logs the error. If the dialog
 * is still added, it also resets the player, shows an error toast and dismisses the dialog.
 */
package app.premium;

import android.content.Context;
import android.media.MediaPlayer;

import com.pelleria.daylee.R;
import com.pelleria.daylee.exception.CommonException;

import app.logging.ErrorLogger;
import app.sync.AnalyticsLogger;
import app.sync.ToastHelper;

public final class PreviewErrorListener implements MediaPlayer.OnErrorListener {
    public final PreviewSurfaceListener owner;

    public PreviewErrorListener(PreviewSurfaceListener owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onError(MediaPlayer mp, int what, int extra) {
        PreviewSurfaceListener thisRef = owner;
        ErrorLogger.logError(new CommonException(
                "Incorrect preview video data."), "Incorrect preview video data.");
        // A detached or removed dialog only gets the log entry, since the later steps need its
        // context.
        if (thisRef.fragment.isDetached()
                || !thisRef.fragment.isAdded()) {
            return true;
        }
        if (mp != null) {
            mp.reset();
        }
        AnalyticsLogger
                .getInstance()
                .logEvent(thisRef.fragment.requireContext(),
                        "SCREEN_CLIP_CHOOSE_FILE_PREVIEW");
        Context context = thisRef.fragment.requireContext();
        ToastHelper.getInstance()
                .showToastOnMainThread(context, 503, 1,
                        context.getString(R.string.choose_file_toast_pick_error));
        thisRef.fragment.dismiss();
        // Returning true marks the error as handled, so the player does not go on to call its
        // completion listener.
        return true;
    }
}
