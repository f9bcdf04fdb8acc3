package app.db.converter;

import com.google.android.gms.maps.model.LatLng;

/**
 * Room type converter for a clip's place: a LatLng is stored as the text "latitude,longitude".
 * Null stays null both ways, and text that does not hold two numbers reads back as null.
 */
public final class LocationConverter {

    public static LatLng toLocation(String value) {
        if (value == null) {
            return null;
        }
        String[] parts = value.split(",");
        if (parts.length != 2) {
            return null;
        }
        try {
            return new LatLng(Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static String fromLocation(LatLng location) {
        return location == null ? null : location.latitude + "," + location.longitude;
    }
}
