/*
 * Success listener for a location task. When the result is null, it asks the LocationManager to
 * start location updates for the activity. A non-null location is ignored here.
 */
package app.sync;

import android.location.Location;

import app.base.ThemedActivity;

import com.google.android.gms.tasks.OnSuccessListener;

public final class LocationFallbackListener implements OnSuccessListener {

    public final LocationManager owner;

    public final ThemedActivity activity;

    public LocationFallbackListener(final LocationManager owner,
                                    final ThemedActivity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object result) {
        Location location = (Location) result;
        if (location == null) {
            owner.requestLocationUpdates(activity);
        }
    }
}
