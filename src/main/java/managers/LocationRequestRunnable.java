package managers;

import com.pelleria.daylee.activity.MainActivity;

import app.sync.LocationManager;

/**
 * Asks for the device location for the main screen; posted shortly after MainActivity starts.
 */
public final class LocationRequestRunnable implements Runnable {
    public final LocationManager locationManager;
    public final MainActivity activity;

    public LocationRequestRunnable(LocationManager locationManager, MainActivity activity) {
        this.locationManager = locationManager;
        this.activity = activity;
    }

    @Override
    public final void run() {
        locationManager.requestLocation(activity);
    }
}
