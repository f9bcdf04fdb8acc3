package com.pelleria.daylee;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's device part that Robolectric lacks: Google Play services installed and up to date, as on a
 * phone with the Play Store (Robolectric's device has no com.google.android.gms package). Set for every
 * test and the start in robolectric.properties.
 */
@Implements(GoogleApiAvailability.class)
public class PlayServicesShadow {

    @Implementation
    protected int isGooglePlayServicesAvailable(Context context) {
        return ConnectionResult.SUCCESS;
    }

    /** The form the Google sign-in client asks with (it needs version 12451000 or newer). */
    @Implementation
    protected int isGooglePlayServicesAvailable(Context context, int minApkVersion) {
        return ConnectionResult.SUCCESS;
    }
}
