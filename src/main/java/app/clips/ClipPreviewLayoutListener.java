/*
 * Reads the thumbnail bitmap and screen width from the VideoPlayer and writes the computed sizes
 * back to the player, the thumbnail and the fragment's preview frame. The orientation code and the
 * half-size preview dimensions go to ImageLoadListener, which stores them once Glide shows the
 * image. It ends by setting up the ClipRoom activity's controls and help for this page.
 */
package app.clips;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import app.util.ViewUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

// Sizes the clip preview to a 16:9 frame once the layout is measured and loads the thumbnail into it.
public final class ClipPreviewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ClipFileFragment.VideoPlayer player;

    @Override
    public final void onGlobalLayout() {
        // Shows the preview frame.
        player.fragment.binding.previewFrame.setVisibility(View.VISIBLE);

        final int sourceThumbnailWidth = player.thumbnailBitmap.getWidth();
        final int sourceThumbnailHeight = player.thumbnailBitmap.getHeight();
        int maxScreenWidth = ViewUtils.getScreenWidth(player.context);
        // The screen height result is discarded; only the width drives the sizes.
        ViewUtils.getScreenHeight(player.context);
        int ratioW = 16;
        int ratioH = 9;
        final RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) player.thumbnail.getLayoutParams();
        final RelativeLayout.LayoutParams frameParams = (RelativeLayout.LayoutParams) player.fragment.binding.previewFrame.getLayoutParams();
        // spareRatio is height over width, 9/16 = 0.5625, and aspectRatio is the inverse, 16/9 ≈
        // 1.78.
        player.spareRatio = (float) ratioH / ratioW;
        player.aspectRatio = (float) ratioW / ratioH;
        // The frame always takes the full screen width.
        frameParams.width = maxScreenWidth;
        // Example: a 1080 px screen gives a 1080 × 607 frame (1080 × 0.5625 = 607.5, truncated).
        frameParams.height = (int) ((float) maxScreenWidth * player.spareRatio);
        int previewWidth;
        int previewHeight;
        int usedOrientation;
        // Portrait source.
        if (sourceThumbnailWidth < sourceThumbnailHeight) {
            // Keep the frame height and scale the width to the source ratio.
            layoutParams.width = (int) ((float) frameParams.height / (float) sourceThumbnailHeight * (float) sourceThumbnailWidth);
            layoutParams.height = frameParams.height;
            // For a portrait source the halves are swapped: the preview width is half the frame
            // height and the preview height is half the frame width, so a 1080 × 607 frame gives
            // 303 × 540.
            previewWidth = (int) ((float) frameParams.height * 0.5);
            previewHeight = (int) ((float) frameParams.width * 0.5);
            usedOrientation = 401;
        } else {
            // Square and landscape sources fill the frame and get a preview of half each side, 540
            // × 303 for a 1080 × 607 frame.
            layoutParams.width = frameParams.width;
            layoutParams.height = frameParams.height;
            previewWidth = (int) ((float) frameParams.width * 0.5);
            previewHeight = (int) ((float) frameParams.height * 0.5);
            usedOrientation = 400;
        }

        player.fragment.binding.previewFrame.setLayoutParams(frameParams);
        player.thumbnail.setLayoutParams(layoutParams);
        // Load image to screen, the listener stores the measured parameters in the current clip.
        Glide.with(player.context).load(player.thumbnailBitmap).transition(DrawableTransitionOptions.withCrossFade()).listener(new ImageLoadListener(player, sourceThumbnailHeight, sourceThumbnailWidth, usedOrientation, previewHeight, previewWidth)).into(player.thumbnail);

        ClipFileFragment fragment = player.fragment;
        // The activity must exist and report ready; otherwise this pass only sizes and loads the
        // preview.
        if (fragment.getClipRoomActivity() != null && fragment.getClipRoomActivity().isReady()) {
            fragment.getClipRoomActivity().setupControls(fragment.adapterPage);
            fragment.getClipRoomActivity().showHelp(false, fragment.viewModel.currentClip);
        }
    }

    public ClipPreviewLayoutListener(ClipFileFragment.VideoPlayer player) {
        this.player = player;
    }
}
