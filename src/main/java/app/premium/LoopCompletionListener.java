/*
 * Each time a preview video ends, restarts it from 1 ms so it loops; one stateless instance is
 * shared.
 */
package app.premium;

import android.media.MediaPlayer;

public final class LoopCompletionListener implements MediaPlayer.OnCompletionListener {

    public static final LoopCompletionListener INSTANCE =
            new LoopCompletionListener();

    @Override
    public final void onCompletion(MediaPlayer mp) {
        mp.seekTo(1);
        mp.start();
    }
}
