/*
 * Handles a failed Play services task for one of two screens, chosen by kind, with the owner cast
 * to the activity that kind expects. Kind 0 reports a failed Firestore save on the cloud screen,
 * gives control back to the user and resets the account photo to null. Any other kind tells the
 * main screen that deleting a clip failed and hides its sync menu item.
 */
package app.listeners;

import android.widget.Toast;

import com.pelleria.daylee.R;
import com.pelleria.daylee.activity.CloudActivity;
import com.pelleria.daylee.activity.MainActivity;
import com.google.android.gms.tasks.OnFailureListener;

import app.base.ThemedActivity;
import app.logging.ErrorLogger;
import app.sync.AnalyticsLogger;
import app.sync.DialogManager;
import app.sync.ToastHelper;
import app.util.ViewUtils;

public final class FailureListener implements OnFailureListener {
    public final int kind;
    /**
     * Declared as the shared base activity; each branch casts it, so it must match the kind.
     */
    public final ThemedActivity owner;

    public FailureListener(ThemedActivity owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onFailure(Exception e) {
        switch (kind) {
            case 0: {
                final CloudActivity owner = (CloudActivity) this.owner;
                // Process Firestore save failure.
                ErrorLogger.logException(e, "Cloud Drive failed to save to Firestore.");
                // Interaction is re-enabled so the screen can be used again after the failed save.
                ViewUtils.setInteractionEnabled(owner, true);
                owner.showAccountPhoto(null);
                ToastHelper.getInstance().showToastOnMainThread(owner, 503,
                        Toast.LENGTH_LONG, owner.getString(R.string.sign_in_error_toast));
                AnalyticsLogger.getInstance().logEvent(owner, "ERROR_USER_FIRESTORE");
                break;
            }
            default: {
                // Any kind other than 0 lands here and needs a MainActivity owner.
                final MainActivity owner = (MainActivity) this.owner;
                // Show notice.
                DialogManager.getInstance().showSimpleDialog(owner, R.string.dialog_delete_clip_failed_title,
                        R.string.dialog_delete_clip_failed_msg, -1, R.string.dialog_btn_ok, -1,
                        -1, 504, false, false, "SCREEN_CLIPS_DELETE_FAILED");
                // Hide sync option button.
                owner.setSyncMenuVisible(false);
                break;
            }
        }
    }
}
