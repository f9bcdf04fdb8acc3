/*
 * Shows one clip file as a page inside ClipRoom1Activity. onCreate reads the page index from the
 * arguments, and onCreateView builds the play/pause icon animator. VideoPlayer wraps a
 * MediaPlayer, a TextureView and a thumbnail, and writes each rotation and preview size into the
 * shared static ClipViewModel2.currentClip parameters for this page. ControlsHider shows the
 * play/pause overlay and hides it again two seconds later by posting itself on the root layout. If
 * the file is bad, the page parameters are reset, the player is released, a dialog is shown and
 * the activity's postponed enter transition is started.
 */
package app.clips;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import app.clip.dao.ClipViewModel2;
import app.databinding.VideoControlsBaseBinding;
import app.logging.ErrorLogger;
import app.listeners.DispatchClickListener;
import app.playback.PlaybackEvents;
import app.sync.AnalyticsLogger;
import app.sync.DialogManager;
import app.ui.helpers.UiHelpers;
import app.util.AppInfo;

import com.pelleria.daylee.R;
import com.pelleria.daylee.activity.ClipRoom1Activity;

import java.io.File;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import androidx.databinding.DataBindingUtil;

public class ClipFileFragment extends Fragment {

    /**
     * Assigned in onCreateView; ControlsHider, showControls, applyRotation and applyOrientation
     * all dereference it, so they need the view to exist.
     */
    public VideoControlsBaseBinding binding;

    /**
     * Stays null when the fragment has no arguments, and both error paths then skip the parameter
     * reset.
     */
    public ClipViewModel2 viewModel;
    /**
     * releasePlayer sets both player and controlsHider back to null, so any caller must null-check
     * them.
     */
    public VideoPlayer player;

    public PlaybackEvents playbackController;
    public ControlsHider controlsHider;
    /**
     * Index passed to currentClip.getParametersByPosition and appended to the analytics screen
     * name; it stays 0 if no arguments were supplied.
     */
    public int adapterPage = 0;

    public boolean initialized = false;

    public static final int DEFAULT_OFFSET;

    static {
        DEFAULT_OFFSET = 0;
    }

    /*
     ************ initialization *****************
     */

    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments the method returns early, leaving adapterPage at 0 and viewModel null.
        Bundle data = this.getArguments();
        if (data == null) {
            return;
        }

        adapterPage = data.getInt("bundle_current_adapter_page");
        // The provider is scoped to this fragment and keyed by ClipViewModel2.TAG, so each page
        // gets its own instance.
        viewModel = new ViewModelProvider(this).get(ClipViewModel2.TAG, ClipViewModel2.class);
    }

    @Override public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = (VideoControlsBaseBinding) DataBindingUtil.inflate(inflater,
                R.layout.fragment_clip_room_1_file, container, false);

        // When there is no context or activity the method returns null, so the fragment has no
        // view, even though binding was already inflated.
        if (getContext() != null && getActivity() != null) {
            // Setup play/pause button animation controller
            PlaybackEvents.Builder config = new PlaybackEvents.Builder();
            config.color = -1;
            config.interpolator = new FastOutSlowInInterpolator();
            config.duration = 200;
            // Starts in the same PLAY state that pausePlayback restores, so the icon matches a
            // player that has not started.
            config.state = PlaybackEvents.PlaybackState.PLAY;

            playbackController = config.build(binding.ivMainPlayPause);
            // Clicks are routed through DispatchClickListener with code 4 and this fragment as the
            // target.
            binding.ivMainPlayPause.setOnClickListener(new DispatchClickListener(this, 4));

            return binding.getRoot();
        }

        return null;
    }

    /*
     ************ selecting / video *****************
     */

    public static void resetAndReportIncorrectFile(ClipFileFragment fragment) {
        // Performs the same steps as reportIncorrectFile but shows the video-specific error
        // message; the fragment is passed in explicitly because the method is static.
        ClipViewModel2 viewModel = fragment.viewModel;
        if (viewModel != null && ClipViewModel2.currentClip != null) {
            // Clears this page's stored parameters so that stale rotation and preview sizes are
            // not kept for a file that failed.
            ClipViewModel2.currentClip.getParametersByPosition(fragment.adapterPage).reset();
        }

        // Releasing the player and showing the dialog happen only while the activity is alive and
        // not finishing.
        ClipRoom1Activity clipActivity = fragment.getClipRoomActivity();
        if (clipActivity != null) {
            // Stop and release the player
            fragment.releasePlayer();

            int title = R.string.dialog_cut_input_data_error;
            int message = R.string.dialog_cut_input_data_video_error_msg;
            int requestCode = 613;
            int reqPostBtn = R.string.dialog_btn_ok;

            DialogManager.getInstance().showSimpleDialog(clipActivity, title, message, requestCode, reqPostBtn, -1, -1, 504, false, false, "SCREEN_CLIP_ROOM_1_INCORRECT_FILE");
            // Resumes the activity's postponed enter transition, which would otherwise stay on
            // hold because this page never finishes loading.
            clipActivity.startPostponedEnterTransition();
        }
    }

    /*
     ************ scaffold *****************
     */

    @Override public final void onResume() {
        super.onResume();

        // The page index is appended to the event name, so page 2 logs
        // "SCREEN_CLIP_ROOM_1_FILE_2".
        AnalyticsLogger.getInstance().logEvent(getContext(), "SCREEN_CLIP_ROOM_1_FILE_" + adapterPage);
    }

    @Override public final void onDestroy() {
        super.onDestroy();

        // Frees the MediaPlayer when the fragment is destroyed, so its native resources do not
        // outlive the page.
        releasePlayer();
    }

    /**
     * Completely release video file
     */
    public final void releasePlayer() {
        // pausePlayback runs before release because it calls isPlaying, and a released MediaPlayer
        // throws IllegalStateException. It also stops the activity's progress ticker and resets
        // the icon.
        if (player != null) {
            player.pausePlayback();

            if (player.mediaPlayer != null) {
                player.mediaPlayer.release();
            }
            // The reference is cleared after release so that later getPosition, isPlaying and
            // seekTo calls take their null branch instead of touching a released player.
            player.mediaPlayer = null;

            player = null;
        }

        if (controlsHider != null) {
            // Shows the overlay and queues a hide in two seconds; the root layout still holds that
            // queued runnable after the field below is cleared.
            controlsHider.showTemporarily();
        }

        player = null;
        controlsHider = null;
    }

    /*
     ************ utils *****************
     */

    public final ClipRoom1Activity getClipRoomActivity() {
        // Returns null for a missing, destroyed or finishing activity, and callers treat null as
        // "skip UI work". The cast throws ClassCastException if the host is any other activity.
        if (getActivity() == null || getActivity().isDestroyed() || getActivity().isFinishing()) {
            return null;
        }

        return (ClipRoom1Activity) getActivity();
    }

    public final ClipRoom1Activity getClipActivity() {
        return getClipRoomActivity();
    }

    /**
     * Shows the page's file error: same as reportIncorrectFile.
     */
    public final void showFileError() {
        reportIncorrectFile();
    }

    /**
     * Uses the generic input-error message, unlike the static variant, which shows the
     * video-specific one.
     */
    public final void reportIncorrectFile() {
        if (viewModel != null && ClipViewModel2.currentClip != null) {
            ClipViewModel2.currentClip.getParametersByPosition(adapterPage).reset();
        }

        ClipRoom1Activity clipActivity = getClipRoomActivity();
        if (clipActivity == null) {
            return;
        }

        // Stop and release the player
        releasePlayer();

        int title = R.string.dialog_cut_input_data_error;
        int message = R.string.dialog_cut_input_data_error_msg;
        int requestCode = 613;
        int reqPostBtn = R.string.dialog_btn_ok;

        DialogManager.getInstance().showSimpleDialog(clipActivity, title, message, requestCode, reqPostBtn, -1, -1, 504, false, false, "SCREEN_CLIP_ROOM_1_INCORRECT_FILE");
        clipActivity.startPostponedEnterTransition();
    }

    // Show player controls without hiding them later
    public final void showControls() {
        // cancelHide removes the queued hide and clears visible, so the overlay stays shown until
        // showTemporarily runs again.
        if (getClipRoomActivity() == null) {
            return;
        }

        if (controlsHider != null) {
            controlsHider.cancelHide();
        }

        binding.flPlayPause.setVisibility(View.VISIBLE);
    }

    /*
     *********** types *******************
     */

    /*
     * Controls hider runnable
     */
    public final class ControlsHider implements Runnable {

        /**
         * Gates run(): a hide only happens while this is true, and cancelHide clears it.
         */
        public boolean visible = false;

        public final void showTemporarily() {
            // Cancelling first keeps only one hide queued, so repeated calls restart the
            // two-second countdown rather than stacking several hides.
            cancelHide();

            visible = true;
            binding.flPlayPause.setVisibility(View.VISIBLE);
            binding.rootLayout.postDelayed(this, 2000);
        }

        /**
         * Starts the hide countdown, as showTemporarily.
         */
        public final void start() {
            showTemporarily();
        }

        public final void cancelHide() {
            visible = false;
            binding.rootLayout.removeCallbacks(this);
        }

        /**
         * visible is not reset here, so a later cancelHide or showTemporarily sets the state
         * explicitly.
         */
        @Override public final void run() {
            if (visible) {
                binding.flPlayPause.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Holds the playback and view objects for one page. thumbnail, textureView, context and
     * currentClip must be set before applyRotation or applyOrientation runs, because both
     * dereference them without checks.
     */
    public final class VideoPlayer {

        /** The page this player belongs to; listeners reach the fragment through either name. */
        public final ClipFileFragment fragment = ClipFileFragment.this;
        public final ClipFileFragment this$0 = ClipFileFragment.this;

        public Context context;
        public ImageView thumbnail;
        public MediaPlayer mediaPlayer;

        /**
         * aspectRatio sizes the thumbnail, while spareRatio and landscapeScale size the texture
         * view.
         */
        public float aspectRatio;
        public float portraitScale, spareRatio, landscapeScale;

        public Bitmap thumbnailBitmap;

        public TextureView textureView;
        public Surface surface;
        public File file;
        public int fileType;
        public int index;

        public final void stop() {
            pausePlayback();
        }

        public final void pause() {
            pausePlayback();
        }

        /**
         * Rotation of a video page, as applyOrientation.
         */
        public final void setRecordedRotation(int orientation) {
            applyOrientation(orientation);
        }

        /**
         * Rotation of an image page, as applyRotation.
         */
        public final void setRotation(int rotationGuide) {
            applyRotation(rotationGuide);
        }

        public final void pausePlayback() {
            // Stop the activity's progress updates
            ClipRoom1Activity clipActivity = getClipRoomActivity();
            if (clipActivity != null) {
                ClipRoom1Activity.ProgressTicker progressUpdater = clipActivity.progressTicker;
                // The ticker is stopped only while it is running, so repeated pauses do not stop
                // it twice.
                if (progressUpdater != null && progressUpdater.running) {
                    progressUpdater.stop();
                }
            }

            // Update playback icon visual feedback
            if (playbackController != null) {
                playbackController.setState(PlaybackEvents.PlaybackState.PLAY);
            }

            // Make sure the underlying video player pauses
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
        }

        /**
         * Rotates the thumbnail by the degrees that UiHelpers derives from the rotation code,
         * stores the code for this page, then resizes the thumbnail to fill the black background.
         */
        public final void applyRotation(int rotationGuide) {
            // Rotate thumbnail
            int thumbnailRotation = UiHelpers.getOrientationDegrees(rotationGuide);
            thumbnail.setRotation(thumbnailRotation);

            ClipViewModel2.currentClip.getParametersByPosition(adapterPage).setRotation(rotationGuide);

            // Apply required scaling for thumbnail based on video format
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) thumbnail.getLayoutParams();
            // Example with a 1080x1920 background, orientation 400, rotation 301 and aspectRatio
            // 0.5625: width = 1920 and height = (int)(1920*0.5625) = 1080.
            if (ClipViewModel2.currentClip.getParametersByPosition(adapterPage).getOrientation() == 400) {
                switch (ClipViewModel2.currentClip.getParametersByPosition(adapterPage).getRotation()) {
                    case 301:
                    case 302:
                        layoutParams.width = binding.ivMainBlackBackground.getHeight();
                        layoutParams.height = (int) (binding.ivMainBlackBackground.getHeight() * aspectRatio);
                        break;
                    default:
                        layoutParams.width = binding.ivMainBlackBackground.getWidth();
                        layoutParams.height = binding.ivMainBlackBackground.getHeight();
                        break;
                }
            }

            else {
                // Other orientations with the default rotation and the same numbers give height =
                // 1920 and width = (int)(1920*0.5625) = 1080.
                switch (ClipViewModel2.currentClip.getParametersByPosition(adapterPage).getRotation()) {
                    case 301:
                    case 302:
                        layoutParams.height = binding.ivMainBlackBackground.getWidth();
                        layoutParams.width = binding.ivMainBlackBackground.getHeight();
                        break;
                    default:
                        layoutParams.height = binding.ivMainBlackBackground.getHeight();
                        layoutParams.width = (int) (binding.ivMainBlackBackground.getHeight() * aspectRatio);
                        break;
                }
            }

            // Reassigning the params makes the view request a layout pass with the new size.
            thumbnail.setLayoutParams(layoutParams);

            // Update thumbnail
            RequestOptions options = new RequestOptions();
            // Glide cross-fades the stored bitmap into the thumbnail and needs a non-null context.
            Glide.with(context).load(thumbnailBitmap).apply(options).transition(DrawableTransitionOptions.withCrossFade()).into(thumbnail);
        }

        /*
         ************ setup *****************
         */

        public final void applyOrientation(int orientation) {
            // Codes 300, 301, 302 and 303 map to 0, 90, 270 and 180 degrees. Any other code leaves
            // the view's rotation unchanged, but the code is still stored below.
            switch (orientation) {
                case 301:
                    textureView.setRotation(90);
                    break;
                case 302:
                    textureView.setRotation(270);
                    break;
                case 303:
                    textureView.setRotation(180);
                    break;
                case 300:
                    textureView.setRotation(0);
                    break;
            }

            // The rotation is stored before the switch below reads it back, so the sizing follows
            // the code just passed in.
            ClipViewModel2.currentClip.getParametersByPosition(adapterPage).setRotation(orientation);

            // Apply required scaling for the video view
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) textureView.getLayoutParams();
            int previewWidth;
            int measuredSide;
            // Example with orientation 400, rotation 300, background height 1920 and
            // landscapeScale 0.5625: width = (int)(1920*0.5625) = 1080 and height = 1920.
            if (ClipViewModel2.currentClip.getParametersByPosition(adapterPage).getOrientation() == 400) {
                switch (ClipViewModel2.currentClip.getParametersByPosition(adapterPage).getRotation()) {
                    case 301:
                    case 302:
                        layoutParams.width = binding.ivMainBlackBackground.getHeight();
                        layoutParams.height = (int) (binding.ivMainBlackBackground.getHeight() * spareRatio);
                        break;
                    default:
                        layoutParams.width = (int) (binding.ivMainBlackBackground.getHeight() * landscapeScale);
                        layoutParams.height = binding.ivMainBlackBackground.getHeight();
                        break;
                }

                // Preview sizes come from the texture view's current measured size, because
                // setLayoutParams only requests a new layout. A 1080x1920 view gives previewWidth
                // 540 and previewHeight 960.
                previewWidth = (int) (textureView.getWidth() * 0.5);
                measuredSide = textureView.getHeight();
            }

            else {
                switch (ClipViewModel2.currentClip.getParametersByPosition(adapterPage).getRotation()) {
                    case 301:
                    case 302:
                        layoutParams.height = (int) (binding.ivMainBlackBackground.getHeight() * spareRatio);
                        layoutParams.width = binding.ivMainBlackBackground.getHeight();
                        break;
                    default:
                        layoutParams.height = binding.ivMainBlackBackground.getHeight();
                        layoutParams.width = (int) (binding.ivMainBlackBackground.getHeight() * landscapeScale);
                        break;
                }

                // Here the sides are swapped: the same 1080x1920 view gives previewWidth 960 and
                // previewHeight 540.
                previewWidth = (int) (textureView.getHeight() * 0.5);
                measuredSide = textureView.getWidth();
            }

            int previewHeight = (int) (measuredSide * 0.5);

            textureView.setLayoutParams(layoutParams);

            // Store current preview size and refresh the activity's preview
            ClipRoom1Activity clipActivity = getClipRoomActivity();
            if (clipActivity != null) {
                int page = adapterPage;
                // The sizes are stored and the page refreshed only when the activity has both a
                // previewController and a viewModel.
                if (clipActivity.previewController != null && clipActivity.viewModel != null) {
                    ClipViewModel2.currentClip.getParametersByPosition(page).setPreviewHeight(previewHeight);
                    ClipViewModel2.currentClip.getParametersByPosition(page).setPreviewWidth(previewWidth);
                    clipActivity.previewController.refreshPage(page);
                }
            }
        }

        /*
         ************ utils *****************
         */

        public final int getPosition() {
            // Reports 0 while no player exists, for example after releasePlayer.
            if (mediaPlayer == null) {
                return 0;
            }

            return mediaPlayer.getCurrentPosition();
        }

        public final int getDuration() {
            if (mediaPlayer == null) {
                return 0;
            }

            // getDuration can throw IllegalStateException when the player is in an unsuitable
            // state; this logs the error and reports 0.
            try {
                return mediaPlayer.getDuration();
            } catch (IllegalStateException e) {
                ErrorLogger.logError(e, "CR1 - MainVideo - MediaPlayer bad state.");
                return 0;
            }
        }

        public final boolean isPlaying() {
            if (mediaPlayer == null) {
                return false;
            }

            return mediaPlayer.isPlaying();
        }

        public final void seekTo(int position) {
            if (mediaPlayer == null) {
                return;
            }

            // On Android 8.0 and later, SEEK_CLOSEST seeks to the nearest frame rather than a sync
            // frame. Older releases only have the single-argument seekTo.
            if (AppInfo.isOreoOrLater()) {
                mediaPlayer.seekTo(position, MediaPlayer.SEEK_CLOSEST);
            }

            else {
                mediaPlayer.seekTo(position);
            }
        }
    }

}
