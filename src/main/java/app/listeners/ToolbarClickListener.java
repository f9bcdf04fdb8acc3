/*
 * Runs toolbar and button actions, chosen by kind, against a target of the matching type. Kind 0
 * validates the current clip and prepares the storage folders. It then saves the clip's length and
 * edges to preferences, pauses playback, marks the clip unsynced with a new timestamp and moves to
 * ClipRoom2Activity. The other kinds zoom a map in, open the ranking screen with a shared-element
 * transition, forward a click to the profile button, swap a share dialog for the file dialog, or
 * zoom a map fragment to the user's location.
 */
package app.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.pelleria.daylee.R;
import com.pelleria.daylee.activity.ClipRoom1Activity;
import com.pelleria.daylee.activity.ClipRoom2Activity;
import com.pelleria.daylee.activity.MainActivity;
import com.pelleria.daylee.activity.RankActivity;
import com.pelleria.daylee.activity.SettingsActivity;
import com.pelleria.daylee.exception.CommonException;
import com.pelleria.daylee.model.Clip;

import app.base.ThemedActivity;
import app.clip.dao.ClipViewModel2;
import app.clips.MainMapFragment;
import app.databinding.ItemRowBindingBase;
import app.db.converter.MapUtils;
import app.logging.ErrorLogger;
import app.premium.EasterEggShareDialog;
import app.sync.AnalyticsLogger;
import app.sync.DialogManager;
import app.sync.PreferencesManager;

import java.io.File;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;

public final class ToolbarClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                // Done cropping, go to the second step (clip editing)

                ClipRoom1Activity clipRoom1Activity1 = (ClipRoom1Activity) target;
                Clip clip = ClipViewModel2.currentClip;

                // validClip starts false and becomes true at the first file slot, checked in the
                // order 1, 2, 3, whose source path is an existing regular file longer than zero
                // bytes. Once one slot passes, the later slots are skipped.
                boolean validClip = false;
                File file;

                // A clip is valid when at least one of its files exists and is not empty
                if (clip != null && clip.hasValidAtLeastOneFilePath() && clip.hasValidAtLeastOneFileDate()) {
                    if (clip.getParameters1() != null && clip.getParameters1().hasValidFile()) {
                        file = new File(clip.getParameters1().getSourceFilePath());
                        validClip = file.exists() && file.isFile() && file.length() > 0;
                    }

                    if (!validClip && clip.getParameters2() != null && clip.getParameters2().hasValidFile()) {
                        file = new File(clip.getParameters2().getSourceFilePath());
                        validClip = file.exists() && file.isFile() && file.length() > 0;
                    }

                    if (!validClip && clip.getParameters3() != null && clip.getParameters3().hasValidFile()) {
                        file = new File(clip.getParameters3().getSourceFilePath());
                        validClip = file.exists() && file.isFile() && file.length() > 0;
                    }
                }

                // Failures are only logged, in this order: an invalid clip first, then invalid
                // length boundaries. In both cases nothing is saved and no new screen opens.
                if (!validClip) {
                    String errMsg = "ClipRoom1Activity - fabCheck.setOnClickListener - output clip properties are not valid.";
                    ErrorLogger.logException(new CommonException(errMsg), errMsg);
                } else if (!clipRoom1Activity1.hasValidLengthBoundaries()) {
                    String errMsg = "ClipRoom1Activity - fabCheck.setOnClickListener - custom length boundaries are not valid.";
                    ErrorLogger.logException(new CommonException(errMsg), errMsg);
                } else {
                    // Without a storage manager the folder setup is skipped but the flow still
                    // continues. Each folder is created only when it is missing.
                    if (clipRoom1Activity1.storageManager != null) {
                        if (!clipRoom1Activity1.storageManager.fileExists("/clips_temporary/", null)) {
                            clipRoom1Activity1.storageManager.getOrCreateDir(null, "/clips_temporary/");
                        }
                        if (!clipRoom1Activity1.storageManager.fileExists("/clips/", null)) {
                            clipRoom1Activity1.storageManager.getOrCreateDir(null, "/clips/");
                        }
                    }

                    PreferencesManager lengthPreferences = PreferencesManager.getInstance(clipRoom1Activity1);
                    // The length and edges come from the parameters at processedFileNumber, the
                    // slot being edited.
                    int length = ClipViewModel2.currentClip.getParametersByPosition(clipRoom1Activity1.processedFileNumber).getLength();
                    SharedPreferences.Editor editor = lengthPreferences.getPreferences().edit();
                    // apply writes to disk asynchronously, but in-memory reads of these
                    // preferences see the new value at once.
                    editor.putInt("video_length", length);
                    editor.apply();

                    PreferencesManager edgesPreferences = PreferencesManager.getInstance(clipRoom1Activity1);
                    String edges = ClipViewModel2.currentClip.getParametersByPosition(clipRoom1Activity1.processedFileNumber).getEdges();
                    SharedPreferences.Editor edgesEditor = edgesPreferences.getPreferences().edit();
                    edgesEditor.putString("clip_edges", edges);
                    edgesEditor.apply();

                    clipRoom1Activity1.stopPlayback(-1);

                    // For parameters whose file type is 500, the video fragment's player is paused
                    // and the preview controller is toggled, each only when it is present.
                    if (ClipViewModel2.currentClip.getParametersByPosition(clipRoom1Activity1.processedFileNumber).getFileType() == 500) {
                        if (clipRoom1Activity1.getVideoFragment() != null && clipRoom1Activity1.getVideoFragment().player != null) {
                            clipRoom1Activity1.getVideoFragment().player.pause();
                        }

                        if (clipRoom1Activity1.previewController != null) {
                            clipRoom1Activity1.previewController.togglePlayback();
                        }
                    }

                    // Overwrite clip sync property
                    ClipViewModel2.currentClip.setSynced(false);

                    // Overwrite clip creation time
                    ClipViewModel2.currentClip.setTimestamp(System.currentTimeMillis());

                    // The unsynced flag and the fresh timestamp are set before updateClip is
                    // called for the edited slot.
                    clipRoom1Activity1.updateClip(clipRoom1Activity1.processedFileNumber);

                    // Move to the second step of the flow
                    clipRoom1Activity1.startActivityForResult(new Intent(clipRoom1Activity1, ClipRoom2Activity.class).putExtra("bundle_request_code", 602), 602);
                    clipRoom1Activity1.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                }
                break;
            case 1:
                // Zoom the map in by one level

                ClipRoom2Activity clipRoom2Act3 = (ClipRoom2Activity) target;

                // A null map makes this a no-op. Otherwise the zoom rises by one level at the
                // current center, so 10.0 becomes 11.0.
                if (clipRoom2Act3.map != null) {
                    MapUtils.moveCamera(clipRoom2Act3.map, clipRoom2Act3.map.getCameraPosition().target, clipRoom2Act3.map.getCameraPosition().zoom + 1.0F);
                }
                break;
            case 2:
                // Open ranking screen

                MainActivity mainActivity = (MainActivity) target;
                ItemRowBindingBase itemRowBindingBase = mainActivity.binding.rankRow;

                // The rank row's icon and subtitle are paired with the transition names
                // "rank_icon" and "rank_name". The ranking screen has to use the same names for
                // the shared-element animation to match.
                ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(mainActivity, new Pair<>(itemRowBindingBase.ivIcon3, "rank_icon"),
                        new Pair<>(itemRowBindingBase.tvSubtitle, "rank_name"));

                mainActivity.startActivity(RankActivity.newIntent(mainActivity, null), options.toBundle());

                // A DispatchRunnable with kind 2 closes the main drawer 250 ms after the ranking
                // screen is launched, not at once.
                mainActivity.handler.postDelayed(new DispatchRunnable(mainActivity, 2), 250L);
                break;
            case 3:
                SettingsActivity settingsActivity = (SettingsActivity) target;
                settingsActivity.binding.profileButton.performClick();
                break;
            case 4:
                // Show the file dialog

                EasterEggShareDialog shareDialog = (EasterEggShareDialog) target;
                // The file dialog opens first, on the dialog's host activity cast to
                // ThemedActivity, and then this dialog is dismissed. A host of any other type
                // would throw a ClassCastException.
                DialogManager.getInstance().showFileDialog((ThemedActivity) shareDialog.getActivity(), null);

                // Close this dialog
                shareDialog.dismiss();
                break;
            default:
                // Zoom to my location

                MainMapFragment mainMapFragment = (MainMapFragment) target;

                mainMapFragment.zoomToMyLocation();

                // ****** Analytics ******
                AnalyticsLogger.getInstance().logEvent(mainMapFragment.getContext(), "ACTION_MAP_ZOOM_MY_LOCATION");
                break;
        }
    }

    public ToolbarClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
