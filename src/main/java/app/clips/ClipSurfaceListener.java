package app.clips;

import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.view.Surface;
import android.view.TextureView;

import java.io.IOException;

import app.logging.ErrorLogger;
import app.sync.AnalyticsLogger;

/**
 * The media player is created only once the texture surface exists, because it renders into that
 * surface.
 */
public final class ClipSurfaceListener implements TextureView.SurfaceTextureListener {
    public final ClipFileFragment.VideoPlayer player;

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        // Surface the clip is rendered to.
        player.surface = new Surface(surfaceTexture);
        Surface surface = player.surface;
        // Set source file and prepare the player asynchronously.
        try {
            // Any failure while setting up the player resets the clip as an incorrect file and
            // logs an analytics event. No playback listeners are attached in that case.
            player.mediaPlayer = new MediaPlayer();
            player.mediaPlayer.setDataSource(player.file.getAbsolutePath());
            player.mediaPlayer.setSurface(surface);
            player.mediaPlayer.prepareAsync();
        } catch (IllegalArgumentException | IllegalStateException | SecurityException | IOException e) {
            ErrorLogger.report(e, "CR1 Fragment - Incorrect clip file.");
            ClipFileFragment.resetAndReportIncorrectFile(player.fragment);
            AnalyticsLogger.getInstance().logEvent(player.fragment.getClipRoomActivity(), "ERROR_CLIP_INCORRECT_FILE");
            return;
        }

        // Listens for errors in case video player is unable to play file.
        player.mediaPlayer.setOnErrorListener(new PlaybackErrorListener(player));
        // Called when the video reaches its end.
        player.mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(player));
        // Called when the player is ready to play.
        player.mediaPlayer.setOnPreparedListener(new PlaybackPreparedListener(player));
    }

    public ClipSurfaceListener(ClipFileFragment.VideoPlayer player) {
        this.player = player;
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        // Returning true leaves releasing the SurfaceTexture to the
        // framework.
        // The player's Surface is the app's own, so it is released here.
        if (player.surface != null) {
            player.surface.release();
            player.surface = null;
        }
        return true;
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {

    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

    }
}
