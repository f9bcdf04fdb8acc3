/*
 * Lazily created singleton that gets the user's location through the fused location provider and
 * remembers the latest fix. Each lookup entry point first checks Play Services, showing a toast if
 * they are missing. It then checks fine-location permission, requesting it with code 701 where the
 * method's conditions apply, before asking for the last known location. fetchLocation stores a
 * callback that its result listener later calls with a location or a failure. When no location is
 * known and requestOnEmpty is set, requestLocationUpdates checks the device's location settings
 * instead.
 */
package app.sync;

import android.location.Location;
import android.widget.Toast;

import app.base.ThemedActivity;
import app.db.converter.MapUtils;
import com.pelleria.daylee.R;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.zabe;
import com.google.android.gms.common.api.internal.zat;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Manages geo-location of the user.
 */
public final class LocationManager {

    /**
     * onLocationStart fires before the lookup when permission is already held; afterwards
     * onLocation receives a fix, or onLocationFailed is called.
     */
    public interface LocationCallback {

        void onLocation(Location location);

        void onLocationStart();
        void onLocationFailed();
    }

    public static LocationManager instance;

    /**
     * Written by LocationResultListener for each non-null fix and read by getLastLatLng.
     */
    public Location lastLocation;

    /**
     * Replaced on every fetchLocation call, so only the latest caller's callback receives results,
     * including results of lookups already in flight.
     */
    public LocationCallback callback;

    /**
     * The fused location client, made on first use from the application context. Sign-out drops
     * it.
     */
    public FusedLocationProviderClient locationClient;

    public FusedLocationProviderClient getLocationClient(ThemedActivity activity) {
        // Built from the application context, so the cached client does not keep a reference to
        // the first activity passed in.
        if (locationClient == null) {
            locationClient = LocationServices.getFusedLocationProviderClient(activity.getApplicationContext());
        }
        return locationClient;
    }

    public static LocationManager getInstance() {
        if (instance == null) {
            instance = new LocationManager();
        }
        return instance;
    }

    public void requestLocation(final ThemedActivity activity) {
        if (!MapUtils.checkPlayServices(activity)) {
            ToastHelper.getInstance().showToastOnMainThread(activity, 503, Toast.LENGTH_LONG, activity.getString(R.string.main_map_toast_error_missing_google_play_services));
            return;
        }

        PermissionHelper permissionHelper = PermissionHelper.getInstance();
        // Permission is requested only when the activity is non-null and active. An inactive
        // activity without permission falls through to the lookup.
        if (activity != null && activity.isActive()
                && !permissionHelper.hasPermission(activity, "android.permission.ACCESS_FINE_LOCATION")) {
            permissionHelper.requestPermission(activity, "android.permission.ACCESS_FINE_LOCATION", 701);
            return;
        }

        Task task = getLocationClient(activity).getLastLocation();
        // This overload sets no callback; results go only to the two listeners registered here.
        task.addOnSuccessListener(new LocationFallbackListener(this, activity));
        task.addOnFailureListener(new LocationFailureHandler(activity, 0));
    }

    /**
     * @param useCallback indicates if callback should be triggered
     */
    public void fetchLocation(final ThemedActivity activity, LocationCallback callback, boolean requestOnEmpty, boolean useCallback) {
        // The callback is stored before the checks, so it replaces the previous one even when the
        // method returns early.
        this.callback = callback;

        if (!MapUtils.checkPlayServices(activity)) {
            ToastHelper.getInstance().showToastOnMainThread(activity, 503, Toast.LENGTH_LONG, activity.getString(R.string.main_map_toast_error_missing_google_play_services));
            return;
        }

        boolean hasPermission = PermissionHelper.getInstance().hasPermission(activity, "android.permission.ACCESS_FINE_LOCATION");
        // Example: with no permission and requestOnEmpty true, permission is requested with 701
        // and the method returns. With requestOnEmpty false, the lookup still runs but
        // onLocationStart is skipped.
        if (!hasPermission && requestOnEmpty) {
            PermissionHelper.getInstance().requestPermission(activity, "android.permission.ACCESS_FINE_LOCATION", 701);
            return;
        }

        if (hasPermission)
            this.callback.onLocationStart();

        Task task = getLocationClient(activity).getLastLocation();
        // The result listener decides on delivery from useCallback and requestOnEmpty; failures go
        // to a RetryFailureListener bound to this manager.
        task.addOnSuccessListener(new LocationResultListener(this, useCallback, requestOnEmpty, activity));
        task.addOnFailureListener(new RetryFailureListener(this));
    }

    public void requestLocationUpdates(final ThemedActivity activity) {
        LocationRequest locationRequest = new LocationRequest();
        locationRequest.setWaitForAccurateLocation(true);
        // 100 is LocationRequest's high-accuracy priority, and updates are requested every 30000
        // ms.
        locationRequest.setPriority(100);
        locationRequest.setInterval(30000L);
        // On a new request the fastest interval is not yet explicit, so it is first set to 30000 /
        // 6 = 5000 ms. The next line then sets it to 5000 ms again unconditionally.
        if (!locationRequest.isFastestIntervalExplicitlySet()) {
            locationRequest.setFastestInterval((long) (30000L / 6.0));
        }
        locationRequest.setFastestInterval(5000L);

        // Build a client for the location services API
        GoogleApiClient.Builder builder = new GoogleApiClient.Builder(activity);
        Api locationApi = LocationServices.API;
        builder.addApi(locationApi);
        // A short-lived GoogleApiClient serves only the settings check; it is connected here and
        // disconnected after the result arrives.
        GoogleApiClient googleApiClient = builder.build();

        googleApiClient.connect();

        LocationSettingsRequest.Builder settingsBuilder = new LocationSettingsRequest.Builder();
        settingsBuilder.addLocationRequest(locationRequest);
        settingsBuilder.setAlwaysShow(true);
        LocationSettingsCallback settingsCallback = new LocationSettingsCallback(this, activity);
        LocationServices.SettingsApi.checkLocationSettings(googleApiClient, settingsBuilder.build())
                .setResultCallback(result -> {
                    try {
                        // The finally block disconnects the client even if the settings callback
                        // throws.
                        settingsCallback.onResult(result);
                    } finally {
                        googleApiClient.disconnect();
                    }
                });
    }

    /**
     * Same as fetchLocation.
     */
    public void requestLocation(final ThemedActivity activity, LocationCallback callback, boolean requestOnEmpty, boolean useCallback) {
        fetchLocation(activity, callback, requestOnEmpty, useCallback);
    }

    /**
     * Last known location.
     */
    public LatLng getLastLatLng() {
        // Returns null until a non-null fix has been stored.
        if (lastLocation != null) {
            return new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude());
        } else {
            return null;
        }
    }
}
