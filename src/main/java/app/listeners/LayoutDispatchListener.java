/*
 * Runs a step that needs views with real sizes, chosen by kind. It either scrolls the ranking tab
 * strip to a tab, scrolls a user profile to a section and starts its shimmer, or fits a clip
 * file's video preview to the loaded video. target and extra are cast to the types kind calls for,
 * so a mismatch throws ClassCastException. The video case resizes the preview and texture views
 * and writes the derived sizes, orientation and position into the current clip's parameters for
 * the fragment's page. It then starts playback or restores saved progress through the clip room
 * activity.
 */
package app.listeners;

import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import com.pelleria.daylee.R;
import com.pelleria.daylee.activity.RankActivity;
import com.pelleria.daylee.activity.UserProfileActivity;
import com.pelleria.daylee.model.Clip;

import app.clips.ClipFileFragment;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class LayoutDispatchListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final Object target;
    /**
     * Second object the chosen case needs: the tab view, the tab name, or the MediaPlayer.
     */
    public final Object extra;
    public final int kind;

    public LayoutDispatchListener(Object target, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onGlobalLayout() {
        switch (kind) {
            case 0: {
                RankActivity activity = (RankActivity) target;
                View view = (View) extra;
                // Scrolls horizontally so the tab's x offset within its parent becomes the scroll
                // position; y stays 0.
                activity.binding.rankTabsScroll.smoothScrollTo((int) view.getX(), 0);
                break;
            }
            case 1: {
                final UserProfileActivity activity = (UserProfileActivity) target;
                // tab must be non-null, since equals is called on it; any value other than "stats"
                // scrolls to the top.
                final String tab = (String) extra;
                int dy = 0;
                if (tab.equals("stats")) {
                    dy = (int) activity.binding.statsSection.getY();
                }
                ShimmerLayout shimmerLayout = activity.binding.shimmerLayout;
                activity.binding.scrollView.smoothScrollTo(0, dy);
                shimmerLayout.startShimmerAnimation();
                // A DispatchRunnable of kind 3 for this shimmer layout is posted to run 3000 ms
                // later.
                shimmerLayout.postDelayed(new DispatchRunnable(shimmerLayout, 3), 3000L);
                break;
            }
            default: {
                final ClipFileFragment.VideoPlayer videoPlayer = (ClipFileFragment.VideoPlayer) target;
                final MediaPlayer mediaPlayer = (MediaPlayer) extra;
                videoPlayer.fragment.binding.previewShadow.setVisibility(View.VISIBLE);
                videoPlayer.textureView.setVisibility(View.VISIBLE);
                // A zero width or height would make the float ratios below Infinity or NaN, so
                // the sizing below runs only when both are known.
                final int videoWidth = mediaPlayer.getVideoWidth();
                final int videoHeight = mediaPlayer.getVideoHeight();
                if (videoWidth != 0 && videoHeight != 0) {
                    final int previewWidth = videoPlayer.fragment.binding.previewContainer.getWidth();
                    final RelativeLayout.LayoutParams textureLayout = (RelativeLayout.LayoutParams)
                            videoPlayer.textureView.getLayoutParams();
                    final RelativeLayout.LayoutParams shadowLayout = (RelativeLayout.LayoutParams)
                            videoPlayer.fragment.binding.previewShadow.getLayoutParams();
                    // The preview box is always 16:9 of the container width, whatever the video's
                    // shape, and the texture keeps the video's own aspect within that height.
                    // Example: a 1920x1080 video in a 1000 px container gives box height 562,
                    // texture 999x562 and stored preview 499x281. A 1080x1920 video gives texture
                    // 316x562 and preview 158x281.
                    videoPlayer.spareRatio = 0.5625F;
                    videoPlayer.aspectRatio = 1.7777778F;
                    videoPlayer.landscapeScale = videoWidth / (float) videoHeight;
                    // portraitScale, height over width, is stored as the source ratio: 0.5625 for
                    // 1920x1080.
                    videoPlayer.portraitScale = videoHeight / (float) videoWidth;
                    videoPlayer.fragment.viewModel.currentClip.getParametersByPosition(videoPlayer.fragment
                            .adapterPage).setSourceFileRatio(videoPlayer.portraitScale);
                    shadowLayout.width = previewWidth;
                    // Orientation codes: 401 portrait source, 400 landscape source
                    if (videoHeight > videoWidth) {
                        // Both branches give the same box and texture sizes; only the stored
                        // orientation differs.
                        shadowLayout.height = (int) (previewWidth * videoPlayer.spareRatio);
                        textureLayout.height = shadowLayout.height;
                        textureLayout.width = (int) (textureLayout.height * videoPlayer.landscapeScale);
                        videoPlayer.fragment.viewModel.currentClip.getParametersByPosition(videoPlayer
                                .fragment.adapterPage).setPreviewHeight((int) (textureLayout.height * 0.5));
                        videoPlayer.fragment.viewModel.currentClip.getParametersByPosition(videoPlayer
                                .fragment.adapterPage).setPreviewWidth((int) (textureLayout.width * 0.5));
                        videoPlayer.fragment.viewModel.currentClip.getParametersByPosition(videoPlayer
                                .fragment.adapterPage).setOrientation(401);
                    } else {
                        shadowLayout.height = (int) (previewWidth * videoPlayer.spareRatio);
                        textureLayout.height = shadowLayout.height;
                        textureLayout.width = (int) (textureLayout.height * videoPlayer
                                .landscapeScale);
                        videoPlayer.fragment.viewModel.currentClip.getParametersByPosition(videoPlayer
                                .fragment.adapterPage).setOrientation(400);
                    }
                    // The stored preview is half the texture size, placed at the padding_big and
                    // padding_up_abnormal offsets.
                    videoPlayer.fragment.viewModel.currentClip.getParametersByPosition(videoPlayer
                            .fragment.adapterPage).setPreviewHeight((int) (textureLayout.height * 0.5));
                    videoPlayer.fragment.viewModel.currentClip.getParametersByPosition(videoPlayer
                            .fragment.adapterPage).setPreviewWidth((int) (textureLayout.width * 0.5));
                    videoPlayer.fragment.viewModel.currentClip.getParametersByPosition(videoPlayer
                            .fragment.adapterPage).setPreviewX(videoPlayer.fragment.getResources()
                            .getDimensionPixelOffset(R.dimen.padding_big));
                    videoPlayer.fragment.viewModel.currentClip.getParametersByPosition(videoPlayer
                            .fragment.adapterPage).setPreviewY(videoPlayer.fragment.getResources()
                            .getDimensionPixelOffset(R.dimen.padding_up_abnormal));
                    // The changed layout params are set back on the views so they take the new
                    // sizes.
                    videoPlayer.fragment.binding.previewShadow.setLayoutParams(shadowLayout);
                    videoPlayer.textureView.setLayoutParams(textureLayout);
                }
                // When the clip room has a fragment for this page, showHelp's return value decides
                // whether the fragment counts as initialized.
                if ((null != videoPlayer.fragment.getClipRoomActivity()
                        ? videoPlayer.fragment.getClipRoomActivity().getFragment(videoPlayer.fragment.adapterPage)
                        : null) != null) {
                    videoPlayer.fragment.initialized = videoPlayer.fragment.getClipRoomActivity()
                            .showHelp(false, videoPlayer.fragment.viewModel.currentClip);
                }
                // Initializing from persistence only if needed (not from state)
                if (!videoPlayer.fragment.initialized && videoPlayer.fragment.viewModel.currentClip
                        .getParametersByPosition(videoPlayer.fragment.adapterPage).isFromPersistence()) {
                    // A restored clip resumes at its saved from point, and progress is refreshed
                    // only when this page is the one the clip room currently shows.
                    if (null != videoPlayer.fragment.getClipRoomActivity()) {
                        videoPlayer.fragment.getClipRoomActivity().setStartPosition((int) videoPlayer.fragment.viewModel
                                .currentClip.getParametersByPosition(videoPlayer.fragment.adapterPage)
                                .getFrom(), videoPlayer.getDuration());
                    }
                    if (null != videoPlayer.fragment.getClipRoomActivity()
                            && videoPlayer.fragment.adapterPage == videoPlayer.fragment.getClipRoomActivity().currentPosition) {
                        // The millisecond length is resolved from the stored length, the stored
                        // milliseconds and the player's duration, then passed with the current
                        // position.
                        int lengthMillis = Clip.resolveLengthInMillis(videoPlayer.fragment.viewModel.currentClip
                                        .getParametersByPosition(videoPlayer.fragment.adapterPage).getLength(),
                                videoPlayer.fragment.viewModel.currentClip.getParametersByPosition(videoPlayer
                                        .fragment.adapterPage).getLengthMillis(), videoPlayer.fragment.player.getDuration());
                        videoPlayer.fragment.getClipRoomActivity().updateProgress(videoPlayer.getPosition(), lengthMillis);
                    }
                } else if (!videoPlayer.fragment.initialized) { // Initializing if needed
                    // Otherwise an uninitialized fragment starts itself by simulating a press of
                    // its start button.
                    videoPlayer.fragment.binding.startButton.callOnClick();
                }
                break;
            }
        }
    }

}
