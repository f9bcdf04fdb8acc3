/*
 * Handles clicks for five unrelated screens, picking the action from the kind code and casting the
 * stored target to match. Kind 0 resets the clip room map by removing any placed marker and
 * zooming to the user's country. Kind 1 opens sign-in with a shared-element transition on the
 * profile photo. Kind 2 saves the camera-files switch to shared preferences. Kind 3 opens the
 * premium screen from an ad row, and every other kind releases the file chooser's player. Each
 * branch casts without checking, so the target's runtime type must match its kind.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.view.View;

import app.adapter.BaseListAdapter;
import app.adapter.ClipListAdapter;
import app.clips.ChooseFileImageFragment;
import app.db.converter.MapUtils;
import app.sync.AnalyticsLogger;
import app.sync.PreferencesManager;
import com.pelleria.daylee.activity.ClipRoom2Activity;
import com.pelleria.daylee.activity.MainActivity;
import com.pelleria.daylee.activity.SettingsActivity;
import com.pelleria.daylee.activity.SignInActivity;

import java.util.Objects;
import androidx.core.app.ActivityOptionsCompat;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Branch selector for onClick; values 0 to 3 each have their own case, and everything else
     * falls to the player-release branch.
     */
    public final int kind;
    public final Object target;

    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ClipRoom2Activity clipRoom2Activity = (ClipRoom2Activity) this.target;
                // Until the map object exists the click is ignored.
                if (clipRoom2Activity.map != null) {
                    if (clipRoom2Activity.marker != null) {
                        clipRoom2Activity.marker.remove();
                        // The reference is cleared after remove() so that a later click does not
                        // try to remove the same marker again.
                        clipRoom2Activity.marker = null;
                    }
                    // locationPending is reset together with the marker before the camera moves to
                    // the country view.
                    clipRoom2Activity.locationPending = false;
                    MapUtils.zoomToUserCountry(clipRoom2Activity.map, clipRoom2Activity);
                    return;
                }
                return;

            case 1:
                MainActivity mainActivity = (MainActivity) this.target;
                // The profile photo is registered under the transition name profile_photo; the
                // sign-in screen needs a view with the same transition name for the shared element
                // to animate between them.
                ActivityOptionsCompat transitionOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(mainActivity, mainActivity.binding.header.profilePhoto, "profile_photo");
                mainActivity.startActivity(SignInActivity.createIntent(mainActivity), transitionOptions.toBundle());
                // 250 ms after sign-in starts, StartActivityRunnable of kind 1 calls
                // binding.drawer.closeDrawers() on this activity.
                mainActivity.handler.postDelayed(new StartActivityRunnable(mainActivity, 1), 250);
                return;

            case 2:
                SettingsActivity settingsActivity = (SettingsActivity) this.target;
                int defaultValue = SettingsActivity.DEFAULT_VALUE;
                Objects.requireNonNull(settingsActivity);
                PreferencesManager preferencesManager = PreferencesManager.getInstance(settingsActivity);
                boolean isChecked = settingsActivity.binding.saveFilesSwitch.isChecked();
                // apply() commits to memory at once and writes to disk asynchronously, so the
                // analytics event below can be logged before the value is persisted.
                SharedPreferences.Editor edit = preferencesManager.getPrefs().edit();
                edit.putBoolean("save_files_from_camera", isChecked);
                edit.apply();
                AnalyticsLogger.getInstance().logEvent(settingsActivity, "ACTION_SETTINGS_SAVE_FILES_FROM_CAMERA");
                return;

            case 3:
                BaseListAdapter.DataViewHolder dataViewHolder = (ClipListAdapter.AdViewHolder) this.target;
                int adSlotType = ClipListAdapter.AdViewHolder.adSlotType;
                ((MainActivity) dataViewHolder.adapter.context).openGoPremium();
                return;

            default:
                ChooseFileImageFragment chooseFileImageFragment = (ChooseFileImageFragment) this.target;
                String tag = ChooseFileImageFragment.TAG;
                // This branch only releases the fragment's player and logs no event.
                chooseFileImageFragment.releasePlayer();
        }
    }
}
