package com.pelleria.daylee;

import android.content.Context;

import com.google.android.gms.maps.internal.zzbz;
import com.google.android.gms.maps.internal.zze;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's device part that Robolectric lacks: Google Play services' map renderer. play-services-maps loads Play
 * services' maps module and takes its creator (the ICreator that zzbz hands over), through which SupportMapFragment
 * gets its map and MapsInitializer initialises CameraUpdateFactory and BitmapDescriptorFactory; here the creator is
 * MapRenderer's, a map that keeps what is set on it, calls the app's listeners as a phone's map does and draws
 * nothing. Set in robolectric.properties.
 */
@Implements(zzbz.class)
public class GoogleMapsShadow {

    @Implementation
    protected static zze zza(Context context) {
        return MapRenderer.creator();
    }
}
