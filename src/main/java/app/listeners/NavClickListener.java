/*
 * Dispatches a click to one of six actions, chosen by kind, on a target cast to the type that
 * action needs. The actions center a clip map, play the side-menu logo animation, forward a click
 * to a settings item, show a sync-cancel dialog, or close a rate dialog. Any other kind opens the
 * premium screen. Several branches do no work of their own and only call performClick on another
 * view or a method of the target.
 */
package app.listeners;

import android.view.View;

import com.pelleria.daylee.activity.ClipRoom2Activity;
import com.pelleria.daylee.activity.GoPremiumActivity;
import com.pelleria.daylee.activity.MainActivity;
import com.pelleria.daylee.activity.SettingsActivity;
import com.pelleria.daylee.activity.SyncUploadActivity;

import app.clip.dao.ClipViewModel2;
import app.clips.ChooseFileImageFragment;
import app.premium.EasterEggRateDialog;
import app.db.converter.MapUtils;
import app.sync.AnalyticsLogger;
import app.sync.PreferencesManager;

public final class NavClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                // Center map to current clip

                ClipRoom2Activity clipRoom2Activity = (ClipRoom2Activity) target;

                // With a valid clip location, a marker is placed and the camera moves there at
                // zoom 15. Without one, the map is zoomed to the user's country instead.
                if (MapUtils.hasValidLocation(ClipViewModel2.currentClip)) {
                    clipRoom2Activity.placeMarker(ClipViewModel2.currentClip.getLocation());
                    MapUtils.moveCamera(clipRoom2Activity.map, ClipViewModel2.currentClip.getLocation(), 15.0F);
                } else {
                    MapUtils.zoomToUserCountry(clipRoom2Activity.map, clipRoom2Activity);
                }
                break;
            case 1:
                // Side menu logo tapped

                MainActivity mainActivity1 = (MainActivity) target;

                mainActivity1.binding.sideMenu.logoAnimation.playAnimation();

                // The follow-up runnable is posted on the logo view to run 2200 ms after the
                // animation starts. The analytics event is logged at once, not after that delay.
                mainActivity1.binding.sideMenu.logoAnimation.postDelayed(new DelayedLaunchRunnable(mainActivity1, 1), 2200L);

                // ****** Analytics ******
                AnalyticsLogger.getInstance().logEvent(mainActivity1, "ACTION_EASTER_EGG_SIDE_MENU_DAYLEE");
                break;
            case 2:
                SettingsActivity settingsActivity = (SettingsActivity) target;
                // A tap here is routed to the profile item's own listener, so both views behave
                // the same.
                settingsActivity.binding.profileItem.performClick();
                break;
            case 3:
                // Show cancel sync dialog

                SyncUploadActivity uploadActivity2 = (SyncUploadActivity) target;
                uploadActivity2.showCancelDialog();
                break;
            case 4:
                // Close the rate dialog

                EasterEggRateDialog easterEggRateDialog = (EasterEggRateDialog) target;
                // The rate preference is set to 2 before the dialog is dismissed, using the
                // dialog's context while it is still available.
                PreferencesManager.getInstance(easterEggRateDialog.getContext()).setRateOnGooglePlay(2);
                easterEggRateDialog.dismiss();
                break;
            default:
                // Open Go Premium activity

                ChooseFileImageFragment chooseFileActivity = (ChooseFileImageFragment) target;
                // The premium screen is started from the fragment's activity, so its result
                // returns to that activity under request code 606. The null argument is passed
                // straight to createIntent.
                chooseFileActivity.activity.startActivityForResult(GoPremiumActivity.createIntent(chooseFileActivity.context, null), 606);
                break;
        }
    }

    public NavClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
