/*
 * Deferred action that asks the fused location client for the last known location and hands the
 * result to a LocationSuccessListener bound to the owning LocationManager. It does this only when
 * Play Services are available and fine-location permission is granted, and otherwise does nothing.
 * It builds a new client from the activity instead of using the manager's cached one.
 */
package app.sync;

import app.base.ThemedActivity;
import app.db.converter.MapUtils;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;

public final class LastLocationRunnable implements Runnable {

    public final LocationManager owner;
    public final ThemedActivity activity;

    public LastLocationRunnable(LocationManager owner, ThemedActivity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void run() {
        if (MapUtils.checkPlayServices(activity)) {
            if (PermissionHelper.getInstance().hasPermission(activity, "android.permission.ACCESS_FINE_LOCATION")) {
                LocationServices.getFusedLocationProviderClient(activity).getLastLocation().addOnSuccessListener(new LocationSuccessListener(owner));
            }
        }
    }
}
