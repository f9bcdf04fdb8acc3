/*
 * Media player error handler for a preview that logs the error code and records an analytics
 * event.
 */
package app.preview;

import android.media.MediaPlayer;

import app.sync.AnalyticsLogger;
import app.logging.ErrorLogger;

public final class PreviewErrorListener implements MediaPlayer.OnErrorListener {
    public final PreviewController preview;

    public PreviewErrorListener(final PreviewController preview) {
        this.preview = preview;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        ErrorLogger.log("Preview failed with: %d.", what);
        AnalyticsLogger.getInstance().logEvent(preview.context, "ERROR_PREVIEW_FAILED");
        // Returning true marks the error as handled, so MediaPlayer does not go on to call its
        // completion listener.
        return true;
    }
}
