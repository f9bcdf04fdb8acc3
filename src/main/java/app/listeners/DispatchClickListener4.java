/*
 * Dispatches clicks from several screens to one of six actions, picked by the kind set at
 * construction, with the stored target cast to the type each branch needs. The branches show
 * release notes on About, start a recording from the main screen, open sign-in from the profile,
 * forward a click to a radio button, look up a conflicting clip's three files on Drive, and rotate
 * the current clip-room preview from its bottom sheet. Only the Drive branch is asynchronous: it
 * hands three lookup tasks to a completion listener and returns at once.
 */
package app.listeners;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

import com.pelleria.daylee.R;
import com.pelleria.daylee.activity.AboutActivity;
import com.pelleria.daylee.activity.ClipRoom1Activity;
import com.pelleria.daylee.activity.ClipRoom1EdgeVolumeHandler;
import com.pelleria.daylee.activity.ConflictActivity;
import com.pelleria.daylee.activity.MainActivity;
import com.pelleria.daylee.activity.SignInActivity;
import com.pelleria.daylee.activity.UserProfileActivity;
import com.pelleria.daylee.exception.DriveException;
import com.pelleria.daylee.manager.DriveServiceHelper;
import com.pelleria.daylee.model.Clip;
import com.pelleria.daylee.view.BottomSheetClipRoom1Content;
import com.google.android.gms.tasks.Tasks;

import app.clips.ClipConflictFragment;
import app.clips.ClipDownloadSuccessListener;
import app.clips.ConflictDownloadFailureListener;
import app.logging.ErrorLogger;
import app.sync.AnalyticsLogger;
import app.sync.ClipManager;
import app.sync.DialogManager;
import app.sync.DriveClipDownloader;
import app.sync.PermissionHelper;
import app.sync.ToastHelper;
import app.ui.helpers.UiHelpers;
import app.util.DeviceStatus;

import java.util.ArrayList;

public final class DispatchClickListener4 implements View.OnClickListener {
    /**
     * Receiver of the click; it is cast per branch, and for kind 3 it is the RadioButton itself
     * rather than a screen.
     */
    public final Object target;
    public final int kind;

    public DispatchClickListener4(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override public final void onClick(View view) {
        switch (kind) {
            // 0: About activity. Dispatches release notes dialog.
            case 0: {
                final AboutActivity target = (AboutActivity) this.target;
                // Show release notes dialog if there are release notes.
                if (target.isActivityAlive() && !target.getString(R.string.release_notes_text_android).isEmpty())
                    DialogManager.getInstance().showInfoDialog(target);
                break;
            }
            // 1: Main activity. Dispatches Make Movie.
            case 1: {
                final MainActivity target = (MainActivity) this.target;
                // An active clip service takes priority: the user only gets a wait notice and no
                // recording starts.
                if (target.isClipServiceActive()) {
                    // Show notice and wait for service to finish.
                    ToastHelper.getInstance().showToastOnMainThread(target, 502,
                            Toast.LENGTH_SHORT, target.getString(R.string.clip_room_toasts_wait_for_finish));
                } else if (PermissionHelper.getInstance().checkCameraPermission(target) && PermissionHelper.getInstance().checkStoragePermission(target)) {
                    // Because of the && short-circuit, storage permission is checked only once
                    // camera permission is granted; with both granted, recording is dispatched
                    // with zero delay.
                    ClipManager.getInstance().dispatchDelayed(target, 0L, new VideoRecordClipCallback(target));
                }
                break;
            }
            // 2: UserProfile activity. Starts account sign in flow.
            case 2: {
                final UserProfileActivity target = (UserProfileActivity) this.target;
                target.startActivity(SignInActivity.createIntent(target));
                break;
            }
            // 3: Radio button. Forwards the click.
            case 3: {
                final RadioButton view1 = (RadioButton) this.target;
                // performClick runs the button's own click handling, so tapping the surrounding
                // view behaves like tapping the button.
                view1.performClick();
                break;
            }
            // 4: Conflict fragment. Downloads the conflicting clip from Drive.
            case 4: {
                final ClipConflictFragment target = (ClipConflictFragment) this.target;
                // Show progress UI.
                ((ConflictActivity) target.getActivity()).showProgress(true);

                // The clip is captured once here, so both listeners and the file names below refer
                // to the clip held at click time.
                final Clip silentCurrent = target.clip;
                // Check for network connection.
                if (!DeviceStatus.isNetworkConnected(target.getContext())) {
                    // Offline path: show the connection error and hide the progress shown above,
                    // without creating any listeners.
                    ToastHelper.getInstance().showToastResource(target.getContext(), 503,
                            Toast.LENGTH_LONG, R.string.common_toast_error_connection);
                    // Restore UI.
                    ((ConflictActivity) target.getActivity()).showProgress(false);
                } else {
                    final ConflictDownloadFailureListener failure = new ConflictDownloadFailureListener(target);
                    final ClipDownloadSuccessListener success = new ClipDownloadSuccessListener(target, silentCurrent);

                    final DriveServiceHelper service = DriveServiceHelper.getInstance(target.getContext());
                    final Context context = target.getContext();

                    // Check that Drive is initialized.
                    if (service.state <= 200) {
                        // A Drive state of 200 or less is treated as not initialized, and the
                        // failure listener is called directly, so this path reaches the same
                        // listener that the lookup path hands to DriveClipDownloader.
                        ErrorLogger.logException(new DriveException("Drive not initialized."), "Drive not initialized.");
                        failure.onFailure(new DriveException("Drive not initialized."));
                    } else {
                        // Raw list of the three lookup tasks; it is filled before whenAllComplete
                        // is attached.
                        final ArrayList downloads = new ArrayList<>();

                        // Create download actions.
                        downloads.add(service.findFileByName(silentCurrent.getName() + ".txt",
                                service.clipsFolderId));
                        // The three lookups search the clips folder for the clip's name with the
                        // .txt, .jpeg and .mp4 suffixes, in that order.
                        downloads.add(service.findFileByName(silentCurrent.getName() + ".jpeg",
                                service.clipsFolderId));
                        downloads.add(service.findFileByName(silentCurrent.getName() + ".mp4",
                                service.clipsFolderId));

                        // whenAllComplete finishes once every task has finished, whether it
                        // succeeded or failed, so the results reach DriveClipDownloader even when
                        // some lookups failed.
                        Tasks.whenAllComplete(downloads).addOnCompleteListener(new DriveClipDownloader(service, failure, context, silentCurrent, success));
                    }
                }
                // Logged for every tap on this branch, including the offline and uninitialized
                // paths.
                AnalyticsLogger.getInstance().logEvent(target.getContext(), "ACTION_CONFLICTS_SOLVE_DOWNLOAD");
                break;
            }
            default: {
                // The bottom sheet reaches its activity through its listener, which must be a
                // ClipRoom1EdgeVolumeHandler or the cast below throws.
                final BottomSheetClipRoom1Content target = (BottomSheetClipRoom1Content) this.target;
                // Get access to the clip-room activity.
                final ClipRoom1Activity activity = ((ClipRoom1EdgeVolumeHandler) target.listener).activity;
                // Hide bottom drawer menu view.
                activity.hideBottomSheet();
                // Rotate the preview of the current clip.
                if (activity.clipViewModel.currentClip != null && activity.getCurrentPageFragment() != null
                        && activity.getCurrentPageFragment().player != null) {
                    // Rotation is applied only when a clip, the current page fragment and its
                    // player all exist, while the bottom sheet is hidden either way; the new
                    // orientation is the flip of the page's stored rotation.
                    final int orientation = UiHelpers.getFlippedOrientation(activity.clipViewModel.currentClip
                            .getParametersByPosition(activity.position).getRotation(), true);
                    // File type 500 uses the recorded-rotation setter; every other type uses
                    // setRotation.
                    if (activity.clipViewModel.currentClip.getParametersByPosition(activity.position).getFileType() == 500)
                        activity.getCurrentPageFragment().player.setRecordedRotation(orientation);
                    else activity.getCurrentPageFragment().player.setRotation(orientation);
                    // Logged only when a rotation was applied.
                    AnalyticsLogger.getInstance().logEvent(activity, "ACTION_CLIP_ROOM_1_ROTATE");
                }
                break;
            }
        }
    }
}
