/*
 * Prepares the preview video player on a background thread once the TextureView's surface exists.
 * It wraps the SurfaceTexture in a Surface, creates a MediaPlayer for the URI and stores both in
 * the dialog, which releases them in onStop. Preparation is asynchronous: the prepared listener
 * later sizes the view and starts playback. Error and completion listeners handle failures and
 * looping.
 */
package app.premium;

import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Surface;

import app.logging.ErrorLogger;
import app.tasks.ClipScrollTask;

public final class PreviewPlayerStarter implements Runnable {
    public final PreviewSurfaceListener owner;
    public final SurfaceTexture surfaceTexture;
    public final Uri uri;

    public PreviewPlayerStarter(PreviewSurfaceListener owner, SurfaceTexture surfaceTexture, Uri uri) {
        this.owner = owner;
        this.surfaceTexture = surfaceTexture;
        this.uri = uri;
    }

    @Override
    public final void run() {
        PreviewSurfaceListener thisRef = owner;
        SurfaceTexture texture = surfaceTexture;
        Uri videoUri = uri;
        // Skipped when the dialog is gone, so no surface or player is created for it.
        if (thisRef.fragment.isDetached()
                || !thisRef.fragment.isAdded()) {
            return;
        }

        // Stored on the dialog so onStop can release it.
        thisRef.fragment.previewSurface =
                new Surface(texture);

        try {
            thisRef.fragment.mediaPlayer = new MediaPlayer();
            thisRef.fragment.mediaPlayer.reset();
            thisRef.fragment.mediaPlayer
                    .setDataSource(thisRef.fragment
                            .requireContext(), videoUri);

            thisRef.fragment.mediaPlayer
                    .setSurface(thisRef.fragment.previewSurface);
            // prepareAsync returns at once; playback starts only from PreviewPreparedListener.
            thisRef.fragment.mediaPlayer.prepareAsync();
        } catch (Exception e) {
            ErrorLogger.logError(e,
                    "Preview video play failed.");

            // If setup fails, nothing more happens when the fragment state check fails or getActivity() is
            // null. Otherwise the player is reset and the error task is run on the UI thread. In
            // this path the player listeners are never installed.
            if (thisRef.fragment.isDetached()
                    || !thisRef.fragment.isAdded()
                    || thisRef.fragment.getActivity() == null) {
                return;
            }

            if (thisRef.fragment.mediaPlayer != null) {
                thisRef.fragment.mediaPlayer.reset();
            }

            thisRef.fragment.getActivity()
                    .runOnUiThread(
                            new ClipScrollTask(
                                    thisRef,
                                    2));

            return;
        }

        thisRef.fragment.mediaPlayer
                .setOnErrorListener(new PreviewErrorListener(thisRef));
        // On completion the player rewinds and restarts, so the preview loops until onStop
        // releases it.
        thisRef.fragment.mediaPlayer
                .setOnCompletionListener(LoopCompletionListener.INSTANCE);
        thisRef.fragment.mediaPlayer
                .setOnPreparedListener(new PreviewPreparedListener(thisRef));
    }
}
