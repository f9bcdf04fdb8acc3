package com.pelleria.daylee.activity;

import android.content.Context;
import android.media.AudioManager;

import com.pelleria.daylee.R;

import app.sync.AnalyticsLogger;
import app.sync.BillingManager;
import app.sync.DialogManager;

/**
 * Callback implementation used by the bottom sheet to modify clip edges and volume.
 * <p>
 * This callback updates the in-memory clip parameters of the selected position and
 * applies volume changes immediately to the current playback.
 * </p>
 */
public final class ClipRoom1EdgeVolumeHandler implements ClipRoom1Activity.ClipRoom1EdgeVolumeCallback  {

    /** Hosting activity containing playback state. */
    public final ClipRoom1Activity activity;

    /**
     * Creates a new callback bound to the given activity.
     *
     * @param activity owning preparation screen.
     */
    public ClipRoom1EdgeVolumeHandler(ClipRoom1Activity activity) {
        // Volume progress is a percentage: 50 becomes 0.5 and 150 becomes 1.5. The players are
        // capped at 1.0. Above that, the system music stream is stepped up if the new value is
        // higher than the stored one, and down otherwise. The new value is stored only afterwards,
        // so that comparison sees the previous value. The stored volume may exceed 1.0, and it is
        // saved even when no player exists.
        this.activity = activity;
    }

    /**
     * Edge choice from the sheet's radio buttons.
     */
    public final void applyEdges(String edges) {
        onEdgesChanged(edges);
    }

    /**
     * Volume from the sheet's slider, in percent.
     */
    public final void applyVolume(int progress) {
        onVolumeChanged(progress);
    }

    /**
     * Called when the edge option changes.
     * <p>
     * Only the currently selected clip position is updated.
     * </p>
     *
     * @param edges value of the edge added.
     */
    @Override
    public final void onEdgesChanged(String edges) {

        // Log the click event.
        AnalyticsLogger.getInstance().logEvent(activity, "ACTION_CLIP_ROOM_1_EDGES_CHANGE");

        // Clip object exists.
        if (activity.viewModel.currentClip != null && activity.viewModel.currentClip.getParametersByPosition(activity.position) != null) {

            // Refresh the clip state.
            activity.refreshClipState();

            // The user selected a premium-only edge type without premium.
            if ("blurred".equals(edges) && !BillingManager.getInstance().hasPremiumOrPending()) {

                // Prepare the screen for the premium prompt.
                activity.prepareForPremiumPrompt();

                // Display the premium feature dialog.
                DialogManager.getInstance().showTextDialog(activity, true, activity.getString(R.string.premium_feature_all_clip_cut_room_features));

                // The bottom sheet content is attached.
                if (activity.bottomSheetContent != null && activity.edgeVolumeCallback != null) {

                    // Reset the selected component of the card view.
                    activity.bottomSheetContent.bindParameters(activity.position, activity.edgeVolumeCallback);
                }
            }

            // The user added a valid feature.
            else {

                // Convert the selected type.
                switch (edges) {

                    // Known edge types.
                    case "blurred":
                    // Blurred reaches this point only with premium or a pending purchase. Any edge
                    // value not listed here is ignored and leaves the stored edges unchanged. The
                    // clip state is refreshed before the premium check, so that refresh also runs
                    // when the choice is rejected.
                    case "black":
                    case "white": {

                        // Mark new edge flag.
                        activity.viewModel.currentClip.getParametersByPosition(activity.position).setEdges(edges);

                        break;
                    }
                }
            }
        }
    }

    /**
     * Called when the volume slider value changes.
     * <p>
     * The updated value is both stored in the clip parameters and immediately applied to
     * the active playback players so users receive instant feedback while adjusting levels.
     * </p>
     *
     * @param progress selected volume percentage.
     */
    @Override
    public final void onVolumeChanged(int progress) {

        // Log the click event.
        AnalyticsLogger.getInstance().logEvent(activity, "ACTION_CLIP_ROOM_1_VOLUME_CHANGE");

        // Clip object exists.
        if (activity.viewModel.currentClip != null && activity.viewModel.currentClip.getParametersByPosition(activity.position) != null) {

            // Convert the selected volume.
            float volume = (float)progress / 100.0f;

            // Managed video.
            if (activity.getPlaybackHolder() != null && activity.getPlaybackHolder().player != null && activity.getPlaybackHolder().player.mediaPlayer != null) {

                // The selected volume exceeds the player maximum.
                if (volume > 1.0f) {

                    // Set the main video to full volume.
                    activity.getPlaybackHolder().player.mediaPlayer.setVolume(1.0f, 1.0f);

                    // The preview exists.
                    if (activity.preview != null) {

                        // Set the preview to full volume.
                        activity.preview.setVolume(1.0f);
                    }

                    // Retrieve the system audio controller.
                    AudioManager audio = (AudioManager) activity.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);

                    // System audio controller exists.
                    if (audio != null) {

                        // Raise or lower the music stream volume depending on the previous value.
                        audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, volume > activity.viewModel.currentClip.getParametersByPosition(activity.position).getVolume() ? AudioManager.ADJUST_RAISE : AudioManager.ADJUST_LOWER, AudioManager.FLAG_PLAY_SOUND);
                    }
                }

                // The audio does not exceed the internal volume.
                else {

                    // Change the main video volume.
                    activity.getPlaybackHolder().player.mediaPlayer.setVolume(volume, volume);

                    // The preview exists.
                    if (activity.preview != null) {

                        // Change the preview volume.
                        activity.preview.setVolume(volume);
                    }
                }
            }

            // Save the parameter.
            activity.viewModel.currentClip.getParametersByPosition(activity.position).setVolume(volume);
        }
    }
}
