/*
 * Receives the last known location from the fused provider on behalf of
 * LocationManager.fetchLocation. A non-null fix is stored on the owner and, if useCallback is set,
 * delivered through onLocation. With no fix and requestOnEmpty set, it falls back to
 * requestLocationUpdates. Every other case ends in onLocationFailed, including a stored fix with
 * useCallback false.
 */
package app.sync;

import android.location.Location;

import app.base.ThemedActivity;
import com.google.android.gms.tasks.OnSuccessListener;

public final class LocationResultListener implements OnSuccessListener {

    public final LocationManager owner;
    public final boolean useCallback;
    public final boolean requestOnEmpty;
    public final ThemedActivity activity;

    public LocationResultListener(LocationManager owner, boolean useCallback, boolean requestOnEmpty, ThemedActivity activity) {
        this.owner = owner;
        this.useCallback = useCallback;
        this.requestOnEmpty = requestOnEmpty;
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        Location location = (Location) result;
        if (location != null) {
            owner.lastLocation = location;
            if (useCallback) {
                owner.callback.onLocation(location);
                return;
            }
        } else if (requestOnEmpty) {
            owner.requestLocationUpdates(activity);
            return;
        }
        owner.callback.onLocationFailed();
    }
}
