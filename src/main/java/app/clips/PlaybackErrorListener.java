/*
 * Treats any media player error as a bad file: the owning fragment is reset and reported, and the
 * error is logged. Returning true marks the error as handled, so MediaPlayer does not go on to
 * call the completion listener.
 */
package app.clips;

import android.media.MediaPlayer;

import app.sync.AnalyticsLogger;

public final class PlaybackErrorListener implements MediaPlayer.OnErrorListener {
    public final ClipFileFragment.VideoPlayer owner;

    @Override
    public final boolean onError(MediaPlayer mp, int what, int extra) {
        ClipFileFragment.VideoPlayer videoPlayer = owner;

        // Unrecoverable error
        ClipFileFragment.resetAndReportIncorrectFile(videoPlayer.this$0);
        AnalyticsLogger.getInstance().logEvent(videoPlayer.this$0.getClipRoomActivity(), "ERROR_CLIP_INCORRECT_FILE");
        return true;
    }

    public PlaybackErrorListener(ClipFileFragment.VideoPlayer owner) {
        this.owner = owner;
    }
}
