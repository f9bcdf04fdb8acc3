/*
 * Resets a clip room video player when its playback reaches the end. It does nothing if the clip
 * room activity is gone. Otherwise it seeks back to 1 ms, sets the playback controller state to
 * PLAY, shows the controls and cancels any pending hide. It then widens the trim range of the
 * current clip part to its full length and refreshes the activity's controls.
 */
package app.clips;

import android.media.MediaPlayer;
import android.view.View;

import java.util.Objects;

import app.clip.dao.ClipViewModel2;
import app.playback.PlaybackEvents;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final ClipFileFragment.VideoPlayer owner;

    @Override
    public final void onCompletion(MediaPlayer mp) {
        ClipFileFragment.VideoPlayer videoPlayer = owner;
        if (videoPlayer.this$0.getClipRoomActivity() == null || !videoPlayer.this$0.getClipRoomActivity().isActivityAlive())
            return;
        mp.seekTo(1);
        videoPlayer.this$0.playbackController.setState(PlaybackEvents.PlaybackState.PLAY);
        videoPlayer.this$0.binding.controlsView.setVisibility(View.VISIBLE);

        // controlsHider may be absent, so the hide is cancelled only when it exists.
        if (videoPlayer.this$0.controlsHider != null)
            videoPlayer.this$0.controlsHider.cancelHide();

        // Rewind the trim range of the current clip part to its full length
        Objects.requireNonNull(videoPlayer.this$0.viewModel);
        // currentClip is static on ClipViewModel2. The requireNonNull calls check the fragment's
        // viewModel instance, not the clip, so the clip and its part for adapterPage still need
        // these null checks.
        if (ClipViewModel2.currentClip != null) {
            Objects.requireNonNull(videoPlayer.this$0.viewModel);
            if (ClipViewModel2.currentClip.getParametersByPosition(videoPlayer.this$0.adapterPage) != null) {
                Objects.requireNonNull(videoPlayer.this$0.viewModel);
                // The range becomes 1 to length + 1 ms. For example, a part of 4000 ms gets from 1
                // and to 4001.
                ClipViewModel2.currentClip.getParametersByPosition(videoPlayer.this$0.adapterPage).setFrom(1.0F);
                Objects.requireNonNull(videoPlayer.this$0.viewModel);
                Objects.requireNonNull(videoPlayer.this$0.viewModel);
                ClipViewModel2.currentClip.getParametersByPosition(videoPlayer.this$0.adapterPage)
                        .setTo(ClipViewModel2.currentClip.getParametersByPosition(videoPlayer.this$0.adapterPage).getLengthMillis() + 1);
            }
        }
        // This runs after the trim reset so the controls show the widened range.
        videoPlayer.this$0.getClipRoomActivity().refreshControls();
    }

    public PlaybackCompletionListener(ClipFileFragment.VideoPlayer owner) {
        this.owner = owner;
    }
}
