/*
 * Checks a newly prepared clip room video and fits the current clip part's length preset to it.
 * Videos under 500 ms are rejected like a playback error. Otherwise it defers layout work until
 * the player container is laid out. It then walks the part's length code down from 106 or 105
 * through 100, one step per check, while the preset is longer than the video, and shows the icon
 * of the final step. The method ends by setting up the activity's controls for this page.
 */
package app.clips;

import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;

import com.pelleria.daylee.activity.ClipRoom1Activity;
import com.pelleria.daylee.exception.CommonException;
import com.pelleria.daylee.model.Clip;

import java.util.Objects;

import app.clip.dao.ClipViewModel2;
import androidx.core.content.ContextCompat;
import app.listeners.LayoutDispatchListener;
import app.logging.ErrorLogger;
import app.sync.AnalyticsLogger;
import app.ui.helpers.UiHelpers;
import app.util.ViewUtils;

public final class PlaybackPreparedListener implements MediaPlayer.OnPreparedListener {
    public final ClipFileFragment.VideoPlayer owner;

    @Override
    public final void onPrepared(MediaPlayer mp) {
        ClipFileFragment.VideoPlayer videoPlayer = owner;
        // Media shorter than 500 ms is reported as an incorrect file, and nothing else runs.
        if (mp.getDuration() < 500) {
            ClipFileFragment.resetAndReportIncorrectFile(videoPlayer.this$0);
            AnalyticsLogger.getInstance().logEvent(videoPlayer.this$0.getClipRoomActivity(), "ERROR_CLIP_INCORRECT_FILE");
        } else {
            if (videoPlayer.this$0.getClipRoomActivity() == null || !videoPlayer.this$0.getClipRoomActivity().isActivityAlive())
                return;

            Drawable durationIcon = null;
            ClipRoom1Activity clipRoom1Activity = videoPlayer.this$0.getClipRoomActivity();
            // The container is passed only while the activity is alive. LayoutDispatchListener
            // gets both the player and this MediaPlayer, so its work waits for the container to be
            // measured.
            ViewUtils.runWhenLaidOut(clipRoom1Activity.isActivityAlive() ? clipRoom1Activity.binding.playerContainer : null, new LayoutDispatchListener(videoPlayer, mp, 2));
            // The activity is fetched again, and this reference serves as the drawable context for
            // every icon below.
            clipRoom1Activity = videoPlayer.this$0.getClipRoomActivity();
            // All comparisons below use the wrapper's duration, not mp's.
            int duration = videoPlayer.getDuration();

            // Shorten the selected clip length step by step until it fits the video duration
            Objects.requireNonNull(videoPlayer.this$0.viewModel);
            // currentClip is static, so these checks guard the clip and its part for adapterPage;
            // requireNonNull only checks viewModel.
            if (ClipViewModel2.currentClip != null) {
                Objects.requireNonNull(videoPlayer.this$0.viewModel);
                if (ClipViewModel2.currentClip.getParametersByPosition(videoPlayer.this$0.adapterPage) != null) {
                    Objects.requireNonNull(videoPlayer.this$0.viewModel);
                    // Code 106 keeps a custom length in lengthMillis. A value of 0 or less is
                    // first derived from the video duration.
                    if (ClipViewModel2.currentClip.getParametersByPosition(videoPlayer.this$0.adapterPage).getLength() == 106) {
                        Objects.requireNonNull(videoPlayer.this$0.viewModel);
                        if (ClipViewModel2.currentClip.getParametersByPosition(videoPlayer.this$0.adapterPage).getLengthMillis() <= 0F) {
                            Objects.requireNonNull(videoPlayer.this$0.viewModel);
                            ClipViewModel2.currentClip.getParametersByPosition(videoPlayer.this$0.adapterPage).setLengthMillis(Clip.getPredefinedCalculatedCustomLength(duration));
                        }
                        // A video longer than the 101 preset keeps the custom length.
                        // setupControls runs here directly, because the return skips both the icon
                        // update and the final setup.
                        if (duration > Clip.resolveLengthInMillis(101)) {
                            if (videoPlayer.this$0.getClipRoomActivity() != null && videoPlayer.this$0.getClipRoomActivity().isActivityAlive()) {
                                videoPlayer.this$0.getClipRoomActivity().setupControls(videoPlayer.this$0.adapterPage);
                            }
                            return;
                        }
                        Objects.requireNonNull(videoPlayer.this$0.viewModel);
                        // Otherwise the custom length is replaced by preset 101. That value is
                        // then checked again at the 101 step below and can fall to 100.
                        ClipViewModel2.currentClip.getParametersByPosition(videoPlayer.this$0.adapterPage).setLength(101);
                        Objects.requireNonNull(videoPlayer.this$0.viewModel);
                        ClipViewModel2.currentClip.getParametersByPosition(videoPlayer.this$0.adapterPage).setLengthMillis(Clip.resolveLengthInMillis(101));
                        int lengthIcon = UiHelpers.getLengthIcon(101);
                        durationIcon = ContextCompat.getDrawable(clipRoom1Activity,lengthIcon);
                    }
                    Objects.requireNonNull(videoPlayer.this$0.viewModel);
                    // Each step lowers the code by one only when its preset is longer than the
                    // video. The ifs run in sequence and re-read the length, so one call can fall
                    // through several steps. For example, 105 can drop to 104, then 103, and so on
                    // down to 100 if the video is short enough.
                    if (ClipViewModel2.currentClip.getParametersByPosition(videoPlayer.this$0.adapterPage).getLength() == 105) {
                        Objects.requireNonNull(videoPlayer.this$0.viewModel);
                        if (ClipViewModel2.currentClip.getParametersByPosition(videoPlayer.this$0.adapterPage).getLengthMillis() > duration) {
                            Objects.requireNonNull(videoPlayer.this$0.viewModel);
                            ClipViewModel2.currentClip.getParametersByPosition(videoPlayer.this$0.adapterPage).setLength(104);
                            Objects.requireNonNull(videoPlayer.this$0.viewModel);
                            ClipViewModel2.currentClip.getParametersByPosition(videoPlayer.this$0.adapterPage).setLengthMillis(Clip.resolveLengthInMillis(104));
                            int lengthIcon = UiHelpers.getLengthIcon(104);
                            durationIcon = ContextCompat.getDrawable(clipRoom1Activity,lengthIcon);
                        }
                    }
                    Objects.requireNonNull(videoPlayer.this$0.viewModel);
                    if (ClipViewModel2.currentClip.getParametersByPosition(videoPlayer.this$0.adapterPage).getLength() == 104) {
                        Objects.requireNonNull(videoPlayer.this$0.viewModel);
                        if (ClipViewModel2.currentClip.getParametersByPosition(videoPlayer.this$0.adapterPage).getLengthMillis() > duration) {
                            Objects.requireNonNull(videoPlayer.this$0.viewModel);
                            ClipViewModel2.currentClip.getParametersByPosition(videoPlayer.this$0.adapterPage).setLength(103);
                            Objects.requireNonNull(videoPlayer.this$0.viewModel);
                            ClipViewModel2.currentClip.getParametersByPosition(videoPlayer.this$0.adapterPage).setLengthMillis(Clip.resolveLengthInMillis(103));
                            int lengthIcon = UiHelpers.getLengthIcon(103);
                            durationIcon = ContextCompat.getDrawable(clipRoom1Activity,lengthIcon);
                        }
                    }
                    Objects.requireNonNull(videoPlayer.this$0.viewModel);
                    if (ClipViewModel2.currentClip.getParametersByPosition(videoPlayer.this$0.adapterPage).getLength() == 103) {
                        Objects.requireNonNull(videoPlayer.this$0.viewModel);
                        if (ClipViewModel2.currentClip.getParametersByPosition(videoPlayer.this$0.adapterPage).getLengthMillis() > duration) {
                            Objects.requireNonNull(videoPlayer.this$0.viewModel);
                            ClipViewModel2.currentClip.getParametersByPosition(videoPlayer.this$0.adapterPage).setLength(102);
                            Objects.requireNonNull(videoPlayer.this$0.viewModel);
                            ClipViewModel2.currentClip.getParametersByPosition(videoPlayer.this$0.adapterPage).setLengthMillis(Clip.resolveLengthInMillis(102));
                            int lengthIcon = UiHelpers.getLengthIcon(102);
                            durationIcon = ContextCompat.getDrawable(clipRoom1Activity,lengthIcon);
                        }
                    }
                    Objects.requireNonNull(videoPlayer.this$0.viewModel);
                    if (ClipViewModel2.currentClip.getParametersByPosition(videoPlayer.this$0.adapterPage).getLength() == 102) {
                        Objects.requireNonNull(videoPlayer.this$0.viewModel);
                        if (ClipViewModel2.currentClip.getParametersByPosition(videoPlayer.this$0.adapterPage).getLengthMillis() > duration) {
                            Objects.requireNonNull(videoPlayer.this$0.viewModel);
                            ClipViewModel2.currentClip.getParametersByPosition(videoPlayer.this$0.adapterPage).setLength(101);
                            Objects.requireNonNull(videoPlayer.this$0.viewModel);
                            ClipViewModel2.currentClip.getParametersByPosition(videoPlayer.this$0.adapterPage).setLengthMillis(Clip.resolveLengthInMillis(101));
                            int lengthIcon = UiHelpers.getLengthIcon(101);
                            durationIcon = ContextCompat.getDrawable(clipRoom1Activity,lengthIcon);
                        }
                    }
                    Objects.requireNonNull(videoPlayer.this$0.viewModel);
                    if (ClipViewModel2.currentClip.getParametersByPosition(videoPlayer.this$0.adapterPage).getLength() == 101) {
                        Objects.requireNonNull(videoPlayer.this$0.viewModel);
                        if (ClipViewModel2.currentClip.getParametersByPosition(videoPlayer.this$0.adapterPage).getLengthMillis() > duration) {
                            Objects.requireNonNull(videoPlayer.this$0.viewModel);
                            ClipViewModel2.currentClip.getParametersByPosition(videoPlayer.this$0.adapterPage).setLength(100);
                            Objects.requireNonNull(videoPlayer.this$0.viewModel);
                            ClipViewModel2.currentClip.getParametersByPosition(videoPlayer.this$0.adapterPage).setLengthMillis(Clip.resolveLengthInMillis(100));
                            int lengthIcon = UiHelpers.getLengthIcon(100);
                            durationIcon = ContextCompat.getDrawable(clipRoom1Activity,lengthIcon);
                        }
                    }
                    Objects.requireNonNull(videoPlayer.this$0.viewModel);
                    if (ClipViewModel2.currentClip.getParametersByPosition(videoPlayer.this$0.adapterPage).getLength() == 100) {
                        Objects.requireNonNull(videoPlayer.this$0.viewModel);
                        if (ClipViewModel2.currentClip.getParametersByPosition(videoPlayer.this$0.adapterPage).getLengthMillis() > duration) {
                            // 100 is the lowest step. A part still longer than the video is only
                            // logged and keeps that length.
                            ErrorLogger.log(new CommonException(), "CR1 Fragment - input video is below the lower limit.");
                        }
                    }
                    // Only the icon of the last step taken is shown. If no step changed, the
                    // length menu icon is left as it was.
                    if (durationIcon != null && videoPlayer.this$0.getClipRoomActivity() != null)
                        videoPlayer.this$0.getClipRoomActivity().binding.lengthMenu.getMenuIconView().setImageDrawable(durationIcon);
                }
            }
            // Controls are set up for this page only after the length adjustments above are final,
            // so they reflect the adjusted preset.
            if (videoPlayer.this$0.getClipRoomActivity() == null || !videoPlayer.this$0.getClipRoomActivity().isActivityAlive())
                return;

            videoPlayer.this$0.getClipRoomActivity().setupControls(videoPlayer.this$0.adapterPage);
        }
    }

    public PlaybackPreparedListener(ClipFileFragment.VideoPlayer owner) {
        this.owner = owner;
    }
}
