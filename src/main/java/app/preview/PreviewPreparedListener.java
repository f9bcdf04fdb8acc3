/*
 * Once the preview's media player is prepared, applies the clip part's saved volume. It then
 * either starts the playback loop or seeks to the stored position and fades in.
 */
package app.preview;

import android.media.MediaPlayer;

public final class PreviewPreparedListener implements MediaPlayer.OnPreparedListener {
    public final PreviewController preview;
    public final boolean playWhenReady;
    public final int seekPosition;
    public final int seekOffset;

    public PreviewPreparedListener(final PreviewController preview,
                                   final boolean playWhenReady,
                                   final int seekPosition,
                                   final int seekOffset) {
        this.preview = preview;
        this.playWhenReady = playWhenReady;
        this.seekPosition = seekPosition;
        this.seekOffset = seekOffset;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        if (preview.clipSource.currentClip != null) {
            if (preview.clipSource.currentClip.getParametersByPosition(preview.position) != null) {
                float volume = preview.clipSource.currentClip.getParametersByPosition(preview.position)
                        .getVolume();
                // Saved volumes above 1.0 are capped, so 1.5 plays at 1.0. With no current clip,
                // or no parameters for the position, the player's volume is left as it is.
                preview.setVolume(volume > 1.0f ? 1.0f : volume);
            }
        }

        if (playWhenReady) {
            // The volume is set first so playback starts at the saved level.
            preview.startPlaybackLoop(seekPosition, seekOffset, true);
        } else {
            preview.seekTo(seekPosition);
            preview.fadeIn();
        }
    }
}
