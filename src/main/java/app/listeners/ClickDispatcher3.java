/*
 * Routes one click to one of six screen actions, chosen by kind when the listener is built. The
 * actions are: opening the website from the about screen, choosing the shortest clip length in the
 * clip room, confirming a crash-data reset, saving a finished movie to public storage, releasing a
 * file chooser's player, or zooming a map out by one level. target is the screen that owns the
 * clicked view and is cast to the type kind calls for, so a mismatched pair throws
 * ClassCastException on click. Any kind above 4 is handled as the map case.
 */
package app.listeners;

import android.os.Environment;
import android.view.View;

import com.pelleria.daylee.R;
import com.pelleria.daylee.activity.AboutActivity;
import com.pelleria.daylee.activity.ClipRoom1Activity;
import com.pelleria.daylee.activity.CrashActivity;
import com.pelleria.daylee.activity.MoviePlayActivity;
import com.pelleria.daylee.exception.CommonException;
import com.pelleria.daylee.model.Clip;
import com.pelleria.daylee.task.CopyToPublicDirectoryTask;
import com.google.android.gms.maps.GoogleMap;

import app.clips.ChooseFileVideoFragment;
import app.clips.MainMapFragment;
import app.db.converter.MapUtils;
import app.logging.ErrorLogger;
import app.sync.AnalyticsLogger;
import app.sync.DialogManager;
import app.sync.PermissionHelper;
import app.sync.ToastHelper;
import app.ui.helpers.UiHelpers;

import java.io.File;

public final class ClickDispatcher3 implements View.OnClickListener {

    /**
     * Screen object the action runs against; its runtime type must be the one kind expects.
     */
    public final Object target;
    /**
     * Selects the branch in onClick: 0 to 4 pick their own case, and any other value falls to the
     * map zoom.
     */
    public final int kind;

    public ClickDispatcher3(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                AboutActivity activity = (AboutActivity) target;
                AnalyticsLogger.getInstance().logEvent(activity, "SCREEN_WEB");
                UiHelpers.openUrl(activity, activity.getString(R.string.app_website));
                break;
            }
            case 1: {
                ClipRoom1Activity activity = (ClipRoom1Activity) target;
                // The length menu is closed before the null check, so it closes even when the
                // click is then ignored.
                activity.binding.lengthMenu.close(true);
                // A missing clip or parameter set is logged, and the click then does nothing
                // more.
                if (null == activity.viewModel.currentClip || activity.viewModel.currentClip
                        .getParametersByPosition(activity.currentPosition) == null) {
                    ErrorLogger.log(new CommonException(), "ClipRoom1Activity - fabLength05.setOnClickListener - null clip or parameters.");
                    break;
                }
                // Marks fabLength05 as selected and stores length 100, then derives the
                // millisecond length from that stored value through Clip.resolveLengthInMillis, so
                // the two fields stay in step.
                activity.setLengthSelected(activity.binding.fabLength05, R.mipmap.ic_length_05);
                activity.viewModel.currentClip.getParametersByPosition(activity.currentPosition)
                        .setLength(100);
                AnalyticsLogger.getInstance().logEvent(activity, "ACTION_CLIP_ROOM_1_LENGTH_05");
                activity.viewModel.currentClip.getParametersByPosition(activity.currentPosition)
                        .setLengthMillis(Clip.resolveLengthInMillis(activity.viewModel.currentClip
                                .getParametersByPosition(activity.currentPosition).getLength()));
                // File type 500 is a video source
                if (activity.viewModel.currentClip.getParametersByPosition(activity.currentPosition)
                        .getFileType() == 500
                        && null != activity.getCurrentFragment()
                        && null != activity.getCurrentFragment().player) {

                    // The controller restart is skipped when previewController is null, but
                    // resizePreview still runs with the touch point, length 100, the new
                    // millisecond length and the player's duration.
                    if (null != activity.previewController) {
                        activity.previewController.restartPlayback((int) activity.touchX, 100,
                                activity.getCurrentFragment().player.getDuration());
                    }
                    activity.resizePreview(activity.touchX, activity.touchY, 100,
                            activity.viewModel.currentClip.getParametersByPosition(activity.currentPosition).getLengthMillis(),
                            activity.getCurrentFragment().player.getDuration());
                }
                break;
            }
            case 2: {
                CrashActivity activity = (CrashActivity) target;
                // Shows a two-button confirm dialog with the crash-clear texts; the numeric
                // arguments and the analytics tag go to DialogManager unchanged.
                DialogManager.getInstance()
                        .showSimpleDialog(activity, R.string.dialog_crash_activity_clear_title,
                                R.string.dialog_crash_activity_clear_message, 605, R.string.dialog_crash_activity_clear_btn,
                                R.string.dialog_btn_cancel, -1, 503, true, false, "SCREEN_APP_CRASH_CLEAR_AND_RESTART");
                break;
            }
            case 3: {
                MoviePlayActivity activity = (MoviePlayActivity) target;
                // Nothing is copied or shown unless the storage permission check returns true.
                if (PermissionHelper.getInstance().checkStoragePermission(activity)) {
                    File file = new File(activity.movie.getVideoUrl());
                    String name = file.getName();
                    // Copies the movie file under its own name into Daylee/Daylee Movie inside the
                    // public DCIM folder; the toast below is shown as soon as execute returns,
                    // without waiting for the copy to finish.
                    new CopyToPublicDirectoryTask(activity, file, name,
                            new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                                    + "/Daylee/Daylee Movie"), true).execute(new Void[0]);
                    ToastHelper toastHelper = ToastHelper.getInstance();
                    toastHelper.showToast(activity, 502, 1, activity.getString(R.string.movie_play_save_toast));
                }
                break;
            }
            case 4: {
                ChooseFileVideoFragment fragment = (ChooseFileVideoFragment) target;
                fragment.releasePlayer();
                break;
            }
            default: {
                MainMapFragment fragment = (MainMapFragment) target;
                // The camera keeps its current target; for example, a zoom of 12.0 becomes 11.0.
                GoogleMap map = fragment.map;
                if (map != null) {
                    // Nothing happens while the map is still null. The new value is one less than
                    // the camera zoom.
                    MapUtils.moveCamera(map, map.getCameraPosition().target,
                            fragment.map.getCameraPosition().zoom - 1.0F);
                }
                break;
            }
        }
    }

}
