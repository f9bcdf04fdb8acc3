package com.pelleria.daylee;

import android.location.Address;
import android.location.Geocoder;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's device part that Robolectric lacks: the platform's geocoder, which a phone answers at once from its
 * location service. Robolectric's ShadowGeocoder answers only the listener forms, so Geocoder.getFromLocationName
 * waits 15 s for a location service that nothing answers here, then fails. Here the device answers it at once from the
 * host's own list of addresses, {@link #addresses} (none unless a test adds some, and removes them after): the
 * addresses whose feature, locality or country is that name.
 * Set in robolectric.properties.
 */
@Implements(Geocoder.class)
public class GeocoderShadow {

    /** The host's addresses. */
    public static final List<Address> addresses = new ArrayList<>();

    @Implementation
    protected List<Address> getFromLocationName(String locationName, int maxResults) {
        List<Address> found = new ArrayList<>();
        for (Address address : addresses) {
            if (locationName.equalsIgnoreCase(address.getFeatureName()) || locationName.equalsIgnoreCase(address.getLocality())
                    || locationName.equalsIgnoreCase(address.getCountryName())) {
                found.add(address);
            }
        }
        return found.subList(0, Math.min(maxResults, found.size()));
    }
}
