/*
 * Click handler reused by three screens: it picks its branch by type and casts the host to the
 * matching activity. Type 0 toggles the clip room map between satellite and normal. Type 1 asks
 * the user on the conflict screen to confirm leaving. Any other type writes the newsletter switch
 * state to the user's Firestore document.
 */
package app.listeners;

import android.view.View;

import com.pelleria.daylee.R;
import com.pelleria.daylee.activity.ClipRoom2Activity;
import com.pelleria.daylee.activity.ConflictActivity;
import com.pelleria.daylee.activity.SettingsActivity;
import com.google.android.gms.maps.GoogleMap;
import com.google.firebase.firestore.FirebaseFirestore;

import app.base.ThemedActivity;
import app.sync.AnalyticsLogger;
import app.sync.DialogManager;
import app.sync.SessionManager;

public final class ConflictNewsletterClickListener implements View.OnClickListener {
    public final int type;
    public final ThemedActivity host;

    public ConflictNewsletterClickListener(ThemedActivity host, int type) {
        this.type = type;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                final ClipRoom2Activity activity = (ClipRoom2Activity) host;
                // Nothing happens if the map has not been set yet; any map type other than
                // satellite, for example terrain, switches to satellite.
                if (activity.map != null) {
                    if (activity.map.getMapType() == GoogleMap.MAP_TYPE_SATELLITE) {
                        activity.map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                    } else {
                        activity.map.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
                    }
                }
                break;
            }
            case 1: {
                final ConflictActivity activity = (ConflictActivity) host;
                // Passes the title and message, the Leave and Stay labels with codes 501 and 505,
                // and the screen name string used with the dialog.
                DialogManager.getInstance().showSimpleDialog(activity,
                        R.string.dialog_conflict_cancel_title, R.string.dialog_conflict_cancel_message, 501,
                        R.string.dialog_btn_leave, R.string.dialog_btn_stay, -1, 505, true, false,
                        "SCREEN_CONFLICTED_CLIPS_LEAVE");
                break;
            }
            default: {
                final SettingsActivity activity = (SettingsActivity) host;
                // The switch's checked state at click time becomes one of two strings in the
                // newsletters field; this needs a signed-in user and an existing users/<uid>
                // document.
                FirebaseFirestore.getInstance().collection("users").document(SessionManager.instance.user.getFirebaseUser().getUid())
                        .update("newsletters",
 activity.binding.newsletterSwitch.isChecked()
                                ? "subscribed_from_app" : "unsubscribed_from_app");
                AnalyticsLogger.getInstance().logEvent(activity, "ACTION_SETTINGS_SWITCH_SEND_NEWSLETTERS");
            }
        }
    }
}
