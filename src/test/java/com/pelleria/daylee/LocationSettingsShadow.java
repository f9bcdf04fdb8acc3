package com.pelleria.daylee;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's device part that Robolectric lacks: Google Play services' check of the device's location settings.
 * play-services-location's SettingsApi (zzcc) sends the check to Play services through the GoogleApiClient; here
 * Play services answers that the settings are satisfied: the device's location is on, by GPS and network, with the
 * position the fused location provider gives (FusedLocationShadow). Set in robolectric.properties.
 */
@Implements(className = "com.google.android.gms.internal.location.zzcc")
public class LocationSettingsShadow {

    @Implementation
    protected PendingResult<LocationSettingsResult> checkLocationSettings(GoogleApiClient client, LocationSettingsRequest request) {
        LocationSettingsStates states = new LocationSettingsStates(true, true, false, true, true, false);
        return PendingResults.immediatePendingResult(new LocationSettingsResult(Status.RESULT_SUCCESS, states), client);
    }
}
