/*
 * Sizes the video view and its wrapper to the prepared video's dimensions and starts playback,
 * unless the dialog has gone in the meantime.
 */
package app.premium;

import android.media.MediaPlayer;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.util.ViewUtils;

public final class PreviewPreparedListener implements MediaPlayer.OnPreparedListener {
    public final PreviewSurfaceListener owner;

    public PreviewPreparedListener(PreviewSurfaceListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        PreviewSurfaceListener thisRef = owner;
        // Sizing and playback are skipped when the fragment is detached or not added.
        if (thisRef.fragment.isDetached()
                || !thisRef.fragment.isAdded()) {
            return;
        }

        // Calculate video size.
        int intrinsicWidth = mediaPlayer.getVideoWidth();
        int intrinsicHeight = mediaPlayer.getVideoHeight();

        // Determine current screen size.
        int screenWidth = ViewUtils.getScreenWidth(thisRef.fragment.requireContext());
        int screenHeight = ViewUtils.getScreenHeight(
                thisRef.fragment.requireContext());

        ConstraintLayout.LayoutParams layoutParams =
                (ConstraintLayout.LayoutParams) thisRef.fragment.videoView.getLayoutParams();
        FrameLayout.LayoutParams parentLayoutParams =
                (FrameLayout.LayoutParams) thisRef.fragment.contentView.getLayoutParams();

        float videoRatio = (float) intrinsicWidth / (float) intrinsicHeight;
        float screenRatio = (float) intrinsicHeight / (float) intrinsicWidth;
        // Uses the same rule as the image preview: a portrait video gets 65% of screen height, and
        // a landscape or square one 85% of screen width, with the other side scaled by the aspect
        // ratio. A 1080 x 1920 video on a 2400 px tall screen gets height 1560 and width 877. A
        // 1920 x 1080 video on a 1080 px wide screen gets width 918 and height 516.
        if (intrinsicHeight > intrinsicWidth) {
            layoutParams.height = (int) (screenHeight * 0.65f);
            layoutParams.width =
                    (int) (layoutParams.height * videoRatio);
        } else {
            layoutParams.width = (int) (screenWidth * 0.85f);
            layoutParams.height =
                    (int) (layoutParams.width * screenRatio);
        }
        parentLayoutParams.width = layoutParams.width;
        parentLayoutParams.height = layoutParams.height;

        // Both views get their params set again so the new sizes take effect before playback
        // starts.
        thisRef.fragment.videoView.setLayoutParams(layoutParams);
        thisRef.fragment.contentView.setLayoutParams(parentLayoutParams);

        mediaPlayer.start();
    }
}
