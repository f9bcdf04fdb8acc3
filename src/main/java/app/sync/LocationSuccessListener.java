/*
 * Stores a successfully obtained location as the LocationManager's lastLocation. A null result
 * leaves the location stored earlier unchanged.
 */
package app.sync;

import android.location.Location;

import com.google.android.gms.tasks.OnSuccessListener;

import java.util.Objects;

public final class LocationSuccessListener implements OnSuccessListener {

    public final LocationManager owner;

    public LocationSuccessListener(final LocationManager owner) {
        this.owner = owner;
    }
    @Override
    public final void onSuccess(Object result) {
        Location location = (Location) result;
        if (location != null) {
            owner.lastLocation = location;
        }
        Objects.toString(location);
    }
}
