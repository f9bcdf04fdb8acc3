/*
 * Routes a view click to one of four actions chosen by the kind code given at construction, and
 * casts the stored target to the type that kind expects. Kind 0 opens the activity chooser from
 * the clip room with the current selection. Kind 1 writes the reminder switch state to the
 * signed-in user's Firestore document. Kind 2 asks the video adapter's host to load the tapped
 * video. Any other kind notifies a positive-button listener and dismisses the failure dialog. A
 * target of the wrong type for its kind throws ClassCastException at click time.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.adapter.VideoPickerAdapter;
import listeners.ConfirmDialogListener;
import app.premium.CompilationFailedDialog;
import app.sync.AnalyticsLogger;
import app.sync.SessionManager;
import com.pelleria.daylee.R;
import com.pelleria.daylee.activity.ChooseActivityActivity;
import com.pelleria.daylee.activity.ClipRoom2Activity;
import com.pelleria.daylee.activity.SettingsActivity;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.Objects;

public final class ButtonClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; any value other than 0, 1 and 2 goes to the dialog branch.
     */
    public final int kind;
    /**
     * Object the chosen branch acts on; each branch casts it without checking, so its runtime type
     * must match kind.
     */
    public final Object target;

    public ButtonClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ClipRoom2Activity clipRoom2Activity = (ClipRoom2Activity) this.target;
                int[] selectedActivityIds = clipRoom2Activity.activityIds;
                // Passes the current activityIds array in the bundle_selected_activities extra;
                // the chooser's result comes back to the clip room's onActivityResult under
                // request code 601.
                clipRoom2Activity.startActivityForResult(new Intent(clipRoom2Activity, ChooseActivityActivity.class).putExtra("bundle_selected_activities", selectedActivityIds), 601);
                // The slide animation is set right after the launch call so that it applies to
                // this transition.
                clipRoom2Activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                AnalyticsLogger.getInstance().logEvent(clipRoom2Activity, "ACTION_CLIP_ROOM_2_GET_NEXT_ACTIVITY");
                return;

            case 1:
                SettingsActivity settingsActivity = (SettingsActivity) this.target;
                int defaultValue = SettingsActivity.DEFAULT_VALUE;
                Objects.requireNonNull(settingsActivity);
                // Updates only the clip_reminder field of users/<uid>, with the uid taken from
                // SessionManager's current user, so this branch needs a signed-in user; the write
                // is not awaited, so the event below is logged whether or not it succeeds.
                FirebaseFirestore.getInstance().collection("users").document(SessionManager.instance.user.getFirebaseUser().getUid()).update("clip_reminder",
 settingsActivity.binding.clipReminderSwitch.isChecked());
                AnalyticsLogger.getInstance().logEvent(settingsActivity, "ACTION_SETTINGS_SWITCH_CLIP_REMINDER");
                return;

            case 2:
                VideoPickerAdapter.VideoViewHolder videoViewHolder = (VideoPickerAdapter.VideoViewHolder) this.target;
                // When the adapter reports its host unavailable, the click neither loads the video
                // nor logs an event.
                if (!videoViewHolder.adapter.isHostUnavailable()) {
                    videoViewHolder.adapter.host.loadMedia(videoViewHolder.videoUri, 500);
                    AnalyticsLogger.getInstance().logEvent(videoViewHolder.adapter.host.getContext(), "ACTION_CREATE_CLIP_FROM_VIDEO");
                }
                return;

            default:
                CompilationFailedDialog compilationFailedDialog = (CompilationFailedDialog) this.target;
                String logTag = CompilationFailedDialog.logTag;
                // Only the first positive listener is notified, with 627, and only when the list
                // exists and its first entry is non-null.
                if (!(compilationFailedDialog.getPositiveListeners() == null || compilationFailedDialog.getPositiveListeners().get(0) == null)) {
                    ((ConfirmDialogListener) compilationFailedDialog.getPositiveListeners().get(0)).onPositiveButtonClicked(627);
                }
                // The dialog is dismissed whether or not a listener was notified.
                compilationFailedDialog.dismiss();
        }
    }
}
