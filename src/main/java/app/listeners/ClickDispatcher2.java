package app.listeners;

import android.view.View;

import app.base.ThemedActivity;
import app.clip.dao.ClipViewModel2;
import app.clips.MainMapFragment;
import app.logging.ErrorLogger;
import app.sync.AnalyticsLogger;
import app.sync.LocationManager;
import app.ui.helpers.UiHelpers;

import com.pelleria.daylee.R;
import com.pelleria.daylee.activity.AboutActivity;
import com.pelleria.daylee.activity.ClipRoom1Activity;
import com.pelleria.daylee.activity.ClipRoom2Activity;
import com.pelleria.daylee.exception.CommonException;
import com.pelleria.daylee.model.Clip;

public final class ClickDispatcher2 implements View.OnClickListener {

    /**
     * 0, 1 and 2 have their own cases; every other value takes the location-request default.
     */
    public final int action;
    /**
     * Its runtime type must match action: AboutActivity, ClipRoom1Activity, ClipRoom2Activity, or
     * MainMapFragment for the default.
     */
    public final Object target;

    @Override
    public final void onClick(final View view) {
        switch (action) {

            case 0:
                final AboutActivity aboutActivity = (AboutActivity)this.target;
                AnalyticsLogger.getInstance().logEvent(aboutActivity, "SCREEN_COPYRIGHT");
                UiHelpers.openUrlInChromeTab(aboutActivity, aboutActivity.getString(R.string.app_website_copyright));
                return;

            case 1:
                final ClipRoom1Activity clipRoom1Activity = (ClipRoom1Activity)this.target;
                // The length menu closes before validation, so it closes even when the clip or its
                // parameters are missing.
                clipRoom1Activity.binding.fabLength.close(true);

                // Without a current clip or parameters at this position, the error is logged and
                // no length is stored.
                if (ClipViewModel2.currentClip == null ||
                        ClipViewModel2.currentClip.getParametersByPosition(clipRoom1Activity.position) == null) {
                    ErrorLogger.logError(new CommonException(),
                            "ClipRoom1Activity - fabLength05.setOnClickListener - null clip or parameters.");
                    return;
                }

                clipRoom1Activity.selectLengthIcon(clipRoom1Activity.binding.fabLength, R.mipmap.ic_length_1);
                ClipViewModel2.currentClip.getParametersByPosition(clipRoom1Activity.position).setLength(101);
                AnalyticsLogger.getInstance()
                        .logEvent(clipRoom1Activity, "ACTION_CLIP_ROOM_1_LENGTH_1");
                // The millisecond length comes from the code 101 just stored, so this must run
                // after setLength.
                ClipViewModel2.currentClip.getParametersByPosition(clipRoom1Activity.position)
                        .setLengthMillis(Clip.resolveLengthInMillis(ClipViewModel2.currentClip
                                .getParametersByPosition(clipRoom1Activity.position).getLength()));
                // The preview refreshes only for file type 500 and only when a current holder with
                // a controller exists.
                if (ClipViewModel2.currentClip.getParametersByPosition(clipRoom1Activity.position).getFileType() == 500
                        && clipRoom1Activity.getCurrentHolder() != null
                        && clipRoom1Activity.getCurrentHolder().controller != null) {
                    if (clipRoom1Activity.previewController != null) {
                        clipRoom1Activity.previewController.restartPlayback((int)clipRoom1Activity.fromPosition, 101,
                                clipRoom1Activity.getCurrentHolder().controller.getDuration());
                    }

                    // The preview gets the from and to positions, the length code, the derived
                    // milliseconds and the player's duration.
                    clipRoom1Activity.showSegmentPreview(
                            clipRoom1Activity.fromPosition,
                            clipRoom1Activity.toPosition,
                            101,
                            ClipViewModel2.currentClip
                                    .getParametersByPosition(clipRoom1Activity.position).getLengthMillis(),
                            clipRoom1Activity.getCurrentHolder().controller.getDuration()
                    );
                }
                return;

            // Action 2: the mood comes from the first mood item's tag, which must hold an Integer.
            case 2:
                final ClipRoom2Activity clipRoom2Activity = (ClipRoom2Activity)this.target;
                clipRoom2Activity.setMood((Integer)clipRoom2Activity.binding.moodItem1.getTag());
                AnalyticsLogger.getInstance().logEvent(clipRoom2Activity, "ACTION_CLIP_ROOM_2_SET_MOOD");
                return;

            default:
                // getActivity returns null while the fragment is not attached, and then the click
                // does nothing; otherwise the host must be a ThemedActivity or the cast throws.
                final MainMapFragment mainMapFragment = (MainMapFragment)this.target;
                if (mainMapFragment.getActivity() != null) {
                    LocationManager.getInstance().requestLocation(
                            (ThemedActivity) mainMapFragment.getActivity());
                }
                return;
        }
    }
    
    public ClickDispatcher2(final Object target, final int action) {
        this.action = action;
        this.target = target;
    }
}
