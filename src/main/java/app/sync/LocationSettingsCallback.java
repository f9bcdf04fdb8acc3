/*
 * Acts on the result of a location settings check for LocationManager. When the check reports code
 * 0, the manager's last stored location goes to the manager's callback. When it reports code 6,
 * the activity is asked to show the system resolution dialog.
 */
package app.sync;

import android.content.IntentSender;

import androidx.annotation.NonNull;
import app.base.ThemedActivity;
import app.logging.ErrorLogger;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsResult;

/**
 * Callback helper for location checker
 */
public final class LocationSettingsCallback implements ResultCallback<LocationSettingsResult> {

    public final ThemedActivity activity;

    public final LocationManager owner;

    public LocationSettingsCallback(@NonNull LocationManager owner, @NonNull ThemedActivity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public final void onResult(@NonNull LocationSettingsResult result) {
        final LocationManager owner = this.owner;
        final ThemedActivity activity = this.activity;
        final Status status = result.getStatus();

        switch (status.getStatusCode()) {
            case 0:
                // Passes owner.lastLocation as it is stored; no new location is requested here.
                owner.callback.onLocation(owner.lastLocation);
                break;
            case 6:
                // Location settings are not satisfied, but this can be fixed
                // by showing the user a dialog.
                try {
                    // The outcome of the dialog arrives in the activity's onActivityResult with
                    // request code 623. Codes other than 0 and 6 do nothing, so the callback is
                    // not called for them.
                    status.startResolutionForResult(activity, 623);
                } catch (IntentSender.SendIntentException e) {
                    ErrorLogger.log(e, "Start location checker failed.");
                }
                break;
        }
    }
}
