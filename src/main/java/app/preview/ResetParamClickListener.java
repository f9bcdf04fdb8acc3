/*
 * Click handler that restores the current clip part's parameters to their defaults in the clip
 * room activity. It stops playback, reloads the clip, and tears down both the activity's preview
 * controller and the file fragment's video overlay. It then resets, syncs and reapplies the
 * parameters and restores the length menu icon.
 */
package app.preview;

import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.pelleria.daylee.R;
import com.pelleria.daylee.activity.ClipRoom1Activity;
import com.pelleria.daylee.activity.ClipRoom1EdgeVolumeHandler;
import com.pelleria.daylee.view.BottomSheetClipRoom1Content;

import app.sync.AnalyticsLogger;
import app.clips.ClipFileFragment;
import androidx.core.content.ContextCompat;

public final class ResetParamClickListener implements View.OnClickListener {
    public final BottomSheetClipRoom1Content sheet;
    public final ClipRoom1Activity.ClipRoom1EdgeVolumeCallback callback;

    public ResetParamClickListener(final BottomSheetClipRoom1Content sheet,
                                   final ClipRoom1Activity.ClipRoom1EdgeVolumeCallback callback) {
        this.sheet = sheet;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        // The guard checks the sheet's listener, but the work goes through the callback passed in,
        // which must be a ClipRoom1EdgeVolumeHandler.
        if (sheet.listener != null) {
            final ClipRoom1EdgeVolumeHandler handler = (ClipRoom1EdgeVolumeHandler) callback;
            handler.activity.stopPlayback();
            final ClipRoom1Activity activity = handler.activity;
            activity.reloadClip(activity.position);

            final PreviewController preview = activity.preview;
            if (preview != null) {
                preview.release();
                preview.previewFrame.setRotation(0.0f);
                // Clearing both references after release stops later code from using the released
                // controller, and a second click finds it null and skips this block.
                activity.preview = null;
                activity.previewController = null;
            }

            if (activity.getClipFileFragment() != null) {
                final ClipFileFragment fileFragment = activity.getClipFileFragment();
                final ClipFileFragment.VideoPlayer overlay = fileFragment.player;
                if (overlay != null) {
                    overlay.pausePlayback();
                    final MediaPlayer mediaPlayer = overlay.mediaPlayer;
                    if (mediaPlayer != null) {
                        mediaPlayer.release();
                    }
                    // The overlay's player is released before its field is cleared, and the
                    // overlay is detached from the fragment so it is not reused.
                    overlay.mediaPlayer = null;
                    fileFragment.player = null;
                    fileFragment.binding.previewContainer.setVisibility(View.GONE);
                    final View videoView = overlay.textureView;
                    if (videoView != null) {
                        videoView.setVisibility(View.GONE);
                    }
                    final ImageView imageView = overlay.thumbnail;
                    if (imageView != null) {
                        imageView.setVisibility(View.GONE);
                    }
                    // Detach whichever view the overlay is showing
                    final ViewGroup parent;
                    final View shownView;
                    // A fileType of 500 means the video view is detached; any other value means
                    // the image view.
                    if (overlay.fileType == 500) {
                        parent = overlay.textureView != null
                                ? (ViewGroup) overlay.textureView.getParent() : null;
                        shownView = overlay.textureView;
                    } else {
                        parent = overlay.thumbnail != null
                                ? (ViewGroup) overlay.thumbnail.getParent() : null;
                        shownView = overlay.thumbnail;
                    }
                    if (parent != null) {
                        // Removing the shown view from its parent frees its slot in the layout,
                        // and a view with no parent is left alone.
                        parent.removeView(shownView);
                    }
                    overlay.textureView = null;
                    overlay.thumbnail = null;
                }
            }

            // Parameters are reset only after both players are torn down. They are then synced to
            // the view model before applyParameters(true) uses them.
            activity.viewModel.currentClip.getParametersByPosition(activity.position).reset();
            activity.viewModel.syncCurrentClip();
            activity.applyParameters(true);
            final Drawable drawable = ContextCompat.getDrawable(activity, R.mipmap.ic_length_1);
            // The length menu icon goes back to the first length icon to match the reset
            // parameters.
            activity.binding.lengthMenu.getMenuIconView().setImageDrawable(drawable);
            AnalyticsLogger.getInstance().logEvent(activity, "ACTION_CLIP_ROOM_1_RESET_PARAM");
        }
    }
}
