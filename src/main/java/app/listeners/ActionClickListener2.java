/*
 * Implements one click listener for six screens. The constructor stores a target object and an
 * action id, and onClick casts the target to the type that id implies and runs that screen's
 * action. Ids 0 to 5 open or act on the clip-room bottom sheet, zoom the clip map out, open the
 * profile with a shared-element transition, toggle movie playback, dismiss a dialog, and open the
 * premium screen. Any other id runs the main map's fit-all action. A target that does not match
 * its id's type makes the cast throw ClassCastException.
 */
package app.listeners;

import android.view.View;

import com.pelleria.daylee.activity.ClipRoom1Activity;
import com.pelleria.daylee.activity.ClipRoom2Activity;
import com.pelleria.daylee.activity.GoPremiumActivity;
import com.pelleria.daylee.activity.MainActivity;
import com.pelleria.daylee.activity.MoviePlayActivity;
import com.pelleria.daylee.activity.UserProfileActivity;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.clips.ChooseFileTextFragment;
import app.clips.MainMapFragment;
import app.databinding.ItemRowBindingBase;
import app.db.converter.MapUtils;
import app.premium.EasterEggShareDialog;
import app.sync.AnalyticsLogger;
import app.playback.PlaybackEvents;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;

public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick; any value outside 0 to 5 reaches the default map branch.
     */
    public final int actionId;

    /**
     * The screen object the chosen branch acts on; its runtime type must match actionId.
     */
    public final Object target;

    @Override
    public final void onClick(View v) {
        switch (this.actionId) {
            case 0:
                ClipRoom1Activity clipRoom1 = (ClipRoom1Activity)this.target;
                BottomSheetBehavior behavior = clipRoom1.bottomSheetBehavior;
                // With no sheet behavior the click does nothing.
                if (behavior != null) {
                    int state = behavior.getState();

                    // 4 = collapsed, 3 = expanded
                    if (state == 4) {
                        if (state != 3) {
                            behavior.setState(3);
                        }
                    } else if (state == 3) {
                        // A click on an already expanded sheet goes to the activity instead of
                        // changing state. Other states, such as dragging or settling, are ignored.
                        clipRoom1.onExpandedSheetClick();
                    }
                }
                break;
            case 1:
                ClipRoom2Activity clipRoom2 = (ClipRoom2Activity)this.target;
                GoogleMap map = clipRoom2.map;
                if (map != null) {
                    // Zooms out by one level around the current camera target; for example, zoom
                    // 12.0 moves to 11.0 at the same centre.
                    MapUtils.moveCamera(map, map.getCameraPosition().target, clipRoom2.map.getCameraPosition().zoom - 1.0F);
                }
                break;
            case 2:
                MainActivity mainActivity = (MainActivity)this.target;
                ItemRowBindingBase header = mainActivity.binding.navigationDrawerHeader;
                // Pairs each drawer header view with a transition name, so the profile screen can
                // animate those shared elements; the names must match the ones that screen uses.
                ActivityOptionsCompat bundle = ActivityOptionsCompat.makeSceneTransitionAnimation(mainActivity, new Pair<>(header.profilePhoto, "profile_photo"), new Pair<>(header.rankIcon, "rank_icon"), new Pair<>(header.userName, "user_name"), new Pair<>(header.rankName, "rank_name"));
                mainActivity.startActivity(UserProfileActivity.createIntent(mainActivity, null), bundle.toBundle());
                // DispatchRunnable4 is posted on the activity handler 250 ms after the profile
                // screen has been started.
                mainActivity.handler.postDelayed(new DispatchRunnable4(mainActivity, 0), 250L);
                break;
            case 3:
                MoviePlayActivity movieActivity = (MoviePlayActivity)this.target;
                // Toggles playback. The button is set to the opposite action (PLAY once paused,
                // PAUSE once playing), and the progress updater is stopped or restarted to follow
                // the player.
                if (movieActivity.mediaPlayer.isPlaying()) {
                    movieActivity.playButtonController.setState(PlaybackEvents.PlaybackState.PLAY);
                    movieActivity.mediaPlayer.pause();
                    movieActivity.progressUpdater.stop();
                } else {
                    movieActivity.playButtonController.setState(PlaybackEvents.PlaybackState.PAUSE);
                    movieActivity.mediaPlayer.start();
                    MoviePlayActivity.ProgressUpdater updater = movieActivity.progressUpdater;
                    // A running updater is stopped before it is marked running again, so each
                    // restart begins from a stopped updater.
                    if (updater.running) {
                        updater.stop();
                    }

                    updater.running = true;
                    // run() is called directly, so the first progress update happens immediately
                    // on this thread.
                    updater.run();
                }
                break;
            case 4:
                EasterEggShareDialog dialog = (EasterEggShareDialog)this.target;
                String logTag = EasterEggShareDialog.logTag;
                dialog.dismiss();
                break;
            case 5:
                ChooseFileTextFragment fragment = (ChooseFileTextFragment)this.target;
                // The premium screen is started through the fragment's activity with request code
                // 606, so its result is delivered to that activity.
                fragment.activity.startActivityForResult(GoPremiumActivity.createIntent(fragment.context, null), 606);
                break;
            default:
                MainMapFragment mapFragment = (MainMapFragment)this.target;
                int UNSET_VALUE = MainMapFragment.UNSET_VALUE;
                // The map is fitted to all clips first, and the zoom-all event is logged
                // afterwards.
                mapFragment.fitMapToClips();
                AnalyticsLogger.getInstance().logEvent(mapFragment.getContext(), "ACTION_MAP_ZOOM_ALL");
        }

    }
    /**
     * Takes the target first and the id second, the same order as DispatchClickListener2 and
     * DispatchRunnable2.
     */
    public ActionClickListener2(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }
}
