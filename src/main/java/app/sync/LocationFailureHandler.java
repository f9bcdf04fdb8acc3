/*
 * Failure listener whose behaviour depends on its mode. Mode 0 shows a toast saying location is
 * turned off. Any other mode logs the error and shows a dialog saying Google Play services failed.
 */
package app.sync;

import android.content.Context;

import app.base.ThemedActivity;
import app.logging.ErrorLogger;

import com.pelleria.daylee.R;
import com.google.android.gms.tasks.OnFailureListener;

public final class LocationFailureHandler implements OnFailureListener {

    public final int mode;

    public final ThemedActivity activity;

    public LocationFailureHandler(final ThemedActivity activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
    }
    
    @Override
    public final void onFailure(Exception e) {
        // Only 0 gets the toast; every other value, negative ones included, falls through to the
        // dialog branch.
        switch (mode) {
            case 0:
                // The activity serves as the Context for both the string lookup and the toast.
                Context context = activity;
                int durationMs = 500;
                // In mode 0 the exception itself is not logged; the user only sees the message.
                String message = context.getString(
                        R.string.main_map_toast_error_location_turned_off);
                ToastHelper.getInstance().showToastOnMainThread(
                        context, durationMs, 0, message);
                break;
            default:
                ThemedActivity act = activity;
                ErrorLogger.logError(e, "Google Play services makeGooglePlayServicesAvailable "
                        + "function failed.");
                DialogManager.getInstance().showSimpleDialog(
                        act,
                        R.string.dialog_google_play_services_failed_title,
                        R.string.dialog_google_play_services_failed_msg,
                        R.id.dialog_google_play_services_failed,
                        R.string.dialog_btn_ok,
                        -1, -1,
                        504, false, false,
                        "SCREEN_GOOGLE_PLAY_SERVICES_UPDATE_FAIL");
                break;
        }
    }
}
