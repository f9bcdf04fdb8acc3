/*
 * Handles secondary clicks, chosen by the kind given at construction, across four screens. On the
 * choose-file screen it opens a file picker or clears the input, depending on the page shown. In
 * ClipRoom2 it picks the fifth activity item. In Settings it either blocks turning off branding
 * for users without premium or saves the movie-ending choice to Firestore. On the user profile
 * screen it shows a dialog saying that everything is synced.
 */
package app.listeners;

import android.content.Context;
import android.view.View;

import com.pelleria.daylee.R;
import com.pelleria.daylee.activity.ChooseFileActivity;
import com.pelleria.daylee.activity.ClipRoom2Activity;
import com.pelleria.daylee.activity.SettingsActivity;
import com.pelleria.daylee.activity.UserProfileActivity;
import com.google.firebase.firestore.FirebaseFirestore;

import app.base.ThemedActivity;
import app.clips.ChooseFileFragment;
import app.clips.ChooseFileImageFragment;
import app.clips.ChooseFileTextFragment;
import app.clips.ChooseFileVideoFragment;
import app.clips.MediaFragment;
import app.databinding.SignatureBaseBinding;
import app.databinding.TextBinding;
import app.sync.AnalyticsLogger;
import app.sync.BillingManager;
import app.sync.DialogManager;
import app.sync.PermissionHelper;
import app.sync.SessionManager;
import app.util.FileUtils;

public final class MultiClickListener2 implements View.OnClickListener {
    public final ThemedActivity host;
    public final int kind;

    public MultiClickListener2(ThemedActivity activity, int kind) {
        this.kind = kind;
        host = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                ChooseFileActivity activity = (ChooseFileActivity) host;
                MediaFragment currentFragment = activity.currentFragment;
                if (currentFragment instanceof ChooseFileVideoFragment) {
                    // The picker opens only if the storage permission check passes; otherwise the
                    // click ends here.
                    if (!PermissionHelper.getInstance().checkStoragePermission(activity)) {
                        return;
                    }
                    FileUtils.startFilePicker(activity, "video/*", activity.getString(R.string.choose_file_picker_title_video), 619);
                } else if (currentFragment instanceof ChooseFileImageFragment) {
                    if (!PermissionHelper.getInstance().checkStoragePermission(activity)) {
                        return;
                    }
                    FileUtils.startFilePicker(activity, "image/*", activity.getString(R.string.choose_file_picker_title_image), 620);
                } else if (currentFragment instanceof ChooseFileFragment) {
                    ChooseFileFragment fragment = (ChooseFileFragment) currentFragment;
                    SignatureBaseBinding binding = fragment.binding;
                    if (binding == null) {
                        return;
                    }
                    // On the drawing page this click clears the pad and does not pick a file.
                    binding.signaturePad.clear();
                } else if (currentFragment instanceof ChooseFileTextFragment) {
                    ChooseFileTextFragment fragment = (ChooseFileTextFragment) currentFragment;
                    TextBinding binding = fragment.binding;
                    if (binding == null) {
                        return;
                    }
                    // On the text page it empties the input; no case is needed for other fragment
                    // types, so they do nothing.
                    binding.textInput.setText("");
                }
                break;
            }
            case 1: {
                ClipRoom2Activity activity = (ClipRoom2Activity) host;
                // The item's tag must hold an Integer, or the cast throws.
                activity.setActivity((Integer) activity.binding.activityItem5.getTag());
                AnalyticsLogger.getInstance().logEvent(activity, "ACTION_CLIP_ROOM_2_SET_ACTIVITY");
                break;
            }
            case 3: {
                SettingsActivity activity = (SettingsActivity) host;

                int requestCode = SettingsActivity.DEFAULT_VALUE;
                // Without premium or a pending purchase, a dialog is shown and the switch is
                // forced back on, so the choice is undone.
                if (!BillingManager.getInstance().hasPremiumOrPending()) {
                    DialogManager.getInstance().showTextDialog(activity, true, activity.getString(R.string.premium_feature_remove_branding));
                    activity.binding.movieEndingSwitch.setChecked(true);
                } else {
                    // Writes the switch's current state to the movie_ending field of the users
                    // document keyed by the Firebase UID; this needs a signed-in Firebase user.
                    FirebaseFirestore.getInstance().collection("users")
                            .document(SessionManager.instance.user.getFirebaseUser().getUid())
                            .update("movie_ending",
 activity.binding.movieEndingSwitch.isChecked());
                    AnalyticsLogger.getInstance().logEvent(activity, "ACTION_SETTINGS_SWITCH_MOVIE_ENDING");
                }
                break;
            }
            default: {
                // Every kind other than 0, 1 and 3, including 2, lands here, so the host must be a
                // UserProfileActivity.
                Context activity = (UserProfileActivity) host;

                int requestCode = UserProfileActivity.DEFAULT_VALUE;
                DialogManager.getInstance().showSimpleDialog(activity, activity.getString(R.string.dialog_all_sync_done_title),
                        activity.getString(R.string.dialog_all_sync_done_message), 609, R.string.dialog_btn_great,
                        -1, -1, 501, true, false,
                        "SCREEN_ALL_SYNCED");
                break;
            }
        }

    }
}
