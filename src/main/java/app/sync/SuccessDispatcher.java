/*
 * Success listener with two behaviours chosen by kind. Kind 0 treats the target as another success
 * listener and forwards code 301 to it, ignoring the result. Any other kind treats the target as
 * an activity and shows the resolved Google Play services dialog.
 */
package app.sync;

import android.app.Activity;

import app.base.ThemedActivity;
import com.pelleria.daylee.R;
import com.google.android.gms.tasks.OnSuccessListener;

public final class SuccessDispatcher implements OnSuccessListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onSuccess(Object result) {
        switch (this.kind) {
            case 0:
                OnSuccessListener listener = (OnSuccessListener) this.target;
                listener.onSuccess(301);
                return;
            default:
                Activity activity = (ThemedActivity) this.target;

                // The dialog is shown only for an activity that is not null and not destroyed, so
                // a late success after the screen has gone does nothing.
                if (activity != null && !activity.isDestroyed()) {
                    DialogManager.getInstance().showSimpleDialog(activity,
                            R.string.dialog_google_play_services_resolved_title,
                            R.string.dialog_google_play_services_resolved_msg,
                            616,
                            R.string.dialog_btn_ok, -1,
                            -1,
                            501,
                            false,
                            false,
                            "SCREEN_GOOGLE_PLAY_SERVICES_UPDATE_SUCC");
                }
                return;
        }
    }

    public SuccessDispatcher(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }
}
