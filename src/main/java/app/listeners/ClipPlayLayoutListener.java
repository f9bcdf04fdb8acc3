/*
 * Lays out the clip player after each global layout pass, when measured sizes are available. It
 * first dismisses any help tutorial that is showing and hides the playback controls. Mode 1 shows
 * the portrait header, details and footer and makes the video full width at a 16:9 height. Any
 * other mode goes fullscreen, hides those views, uses a black background and fits a 16:9 video
 * inside the root. The overlay is then given the video's size, and the postponed enter transition
 * starts if requested.
 */
package app.listeners;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.pelleria.daylee.R;
import com.pelleria.daylee.activity.ClipPlayActivity;
import androidx.core.content.ContextCompat;
import app.help.HelpSequence;
import app.sync.HelpTutorials;

public final class ClipPlayLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final ClipPlayActivity activity;
    public final int mode;
    public final boolean postponeEnter;

    public ClipPlayLayoutListener(ClipPlayActivity activity, int mode, boolean postponeEnter) {
        this.activity = activity;
        this.mode = mode;
        this.postponeEnter = postponeEnter;
    }

    @Override
    public void onGlobalLayout() {
        HelpSequence helpSequence = HelpTutorials.getInstance().currentTutorial;
        // The tutorial is dismissed because its target views may move or disappear once the layout
        // changes.
        if (helpSequence != null && helpSequence.isShowing) {
            helpSequence.dismiss();
        }
        ClipPlayActivity.ControlsAutoHider controlsTimer = activity.mControlsHider;
        if (controlsTimer != null) {
            controlsTimer.hide();
        }
        FrameLayout.LayoutParams videoParams;
        if (mode == 1) {
            // Portrait: show the details and fit the video to the width
            activity.setFullScreen(false);
            activity.binding.portraitHeader.setVisibility(View.VISIBLE);
            activity.binding.portraitDetails.setVisibility(View.VISIBLE);
            activity.binding.portraitFooter.setVisibility(View.VISIBLE);
            View playerRoot = activity.binding.playerRoot;
            playerRoot.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorAppTransparentFull));
            videoParams = (FrameLayout.LayoutParams) activity.binding.videoFrame.getLayoutParams();
            // -1 is MATCH_PARENT.
            videoParams.width = -1;
            // 0.5625 is 9/16; for example, a root 1080 wide gives a video height of 607.
            videoParams.height = (int) (activity.binding.playerRoot.getMeasuredWidth() * 0.5625F);
        } else {
            // Landscape: hide the details and keep the video at 16:9 inside the screen
            activity.setFullScreen(true);
            activity.binding.portraitHeader.setVisibility(View.GONE);
            activity.binding.portraitDetails.setVisibility(View.GONE);
            activity.binding.portraitFooter.setVisibility(View.GONE);
            View playerRoot = activity.binding.playerRoot;
            playerRoot.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorAppBlack));
            videoParams = (FrameLayout.LayoutParams) activity.binding.videoFrame.getLayoutParams();
            // Both fits are computed: the height for the full frame width, and the width for the
            // full root height at 16/9.
            int heightForWidth = (int) (activity.binding.videoFrame.getMeasuredWidth() * 0.5625F);
            int widthForHeight = (int) (activity.binding.playerRoot.getMeasuredHeight() * 1.7777778F);
            // For example, with a frame 2400 wide and a root 1080 high, heightForWidth is 1350,
            // which is more than 1080, so the height matches the parent and the width becomes
            // 1919.
            if (heightForWidth > activity.binding.playerRoot.getMeasuredHeight()) {
                videoParams.height = -1;
                videoParams.width = widthForHeight;
            } else {
                // Otherwise, full width at 9/16 height fits inside the root.
                videoParams.height = heightForWidth;
                videoParams.width = -1;
            }
        }
        activity.binding.videoFrame.setLayoutParams(videoParams);
        RelativeLayout.LayoutParams overlayParams = (RelativeLayout.LayoutParams) activity.binding.videoOverlay.getLayoutParams();
        // The overlay copies the frame's size, including any -1, so it covers exactly the video
        // area.
        overlayParams.height = videoParams.height;
        overlayParams.width = videoParams.width;
        activity.binding.videoOverlay.setLayoutParams(overlayParams);
        // This runs only when the caller postponed the enter transition, so the transition starts
        // after the final size is set.
        if (postponeEnter) {
            activity.startPostponedEnterTransition();
        }
    }

}
