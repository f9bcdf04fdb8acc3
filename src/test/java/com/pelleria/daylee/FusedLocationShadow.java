package com.pelleria.daylee;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.SystemClock;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * The host's device part that Robolectric lacks: Google Play services' fused location provider. play-services-location's
 * FusedLocationProviderClient (zzbp) asks Play services for the device's last location; here Play services answers
 * with the device's position, the setting -Ddevice.location=<lat>,<lng> (plainly 37.4220,-122.0841, where the
 * Android emulator puts its device), to an app holding a location permission; without one the task fails with
 * Play services' SecurityException. Set in robolectric.properties.
 */
@Implements(className = "com.google.android.gms.internal.location.zzbp")
public class FusedLocationShadow {

    @RealObject
    private GoogleApi<?> client;

    /** The device's position. */
    public static Location deviceLocation() {
        String[] latLng = System.getProperty("device.location", "37.4220,-122.0841").split(",");
        Location location = new Location("fused");
        location.setLatitude(Double.parseDouble(latLng[0].trim()));
        location.setLongitude(Double.parseDouble(latLng[1].trim()));
        location.setAccuracy(10);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return location;
    }

    @Implementation
    protected Task<Location> getLastLocation() {
        Context context = client.getApplicationContext();
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return Tasks.forException(new SecurityException(
                    "Client must have ACCESS_COARSE_LOCATION or ACCESS_FINE_LOCATION permission to perform any location operations."));
        }
        return Tasks.forResult(deviceLocation());
    }
}
