/*
 * Static helpers around maps and media: Play Services and permission checks, reflective provider
 * creation, a caller-tag formatter, coordinate validation, color blending in linear light, and
 * GoogleMap camera moves. The two location readers pull GPS data from a photo's EXIF tags or a
 * video's location metadata and return LocationManager's last known LatLng when the path, file,
 * metadata or parsed value is missing. blendColors builds on srgbToLinear and linearToSrgb,
 * readExifLatLng on parseGpsCoordinate, and zoomToUserCountry on moveCamera. As an Apache
 * HttpClient UserTokenHandler the class also derives a per-connection user token from auth state
 * or the TLS session.
 */
package app.db.converter;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Process;
import android.os.RemoteException;

import androidx.core.content.FileProvider;

import app.sync.AnalyticsLogger;
import app.sync.FontProvider;
import app.sync.LocaleManager;
import app.sync.LocationManager;

import org.apache.http.auth.AuthScheme;
import org.apache.http.auth.AuthState;
import org.apache.http.auth.Credentials;

import org.apache.http.client.UserTokenHandler;

import com.pelleria.daylee.model.Clip;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import org.apache.http.conn.ManagedHttpClientConnection;

import org.apache.http.client.protocol.HttpClientContext;

import android.media.ExifInterface;

import interpolation.Interpolator;

import java.io.File;
import java.io.IOException;
import java.security.Principal;
import java.util.List;
import java.util.Locale;
import java.util.ServiceConfigurationError;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.SSLSession;

import app.logging.ErrorLogger;

import org.apache.http.HttpConnection;

import org.apache.http.protocol.HttpContext;

import provider.ServiceProvider;

public final class MapUtils implements UserTokenHandler {
    /**
     * Returns true only for availability 0; any other code returns false, after first showing the
     * resolution dialog when the user can fix the problem.
     */
    public static boolean checkPlayServices(Context context) {
        try {
            GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
            int availability = googleApiAvailability.isGooglePlayServicesAvailable(context);
            if (availability != 0) {
                if (googleApiAvailability.isUserResolvableError(availability)) {
                    // A context that is not an Activity throws ClassCastException here, which the
                    // catch below logs, reports as ERROR_PLAY_SERVICES and turns into false.
                    googleApiAvailability.getErrorDialog((Activity) context, availability, 9000).show();
                }
                return false;
            }
            return true;
        } catch (Exception e) {
            ErrorLogger.logError(e, "Check Play Services failed.");
            AnalyticsLogger.getInstance().logEvent(context, "ERROR_PLAY_SERVICES");
            return false;
        }
    }

    /**
     * Checks the permission for this process first, then its app op. Returns -1 when the
     * permission is not held or no package can be found, -2 when the app op is not allowed, and 0
     * otherwise, including for permissions that have no app op.
     */
    public static int getPermissionStatus(Context context, String permission) {
        int pid = Process.myPid();
        int uid = Process.myUid();
        String packageName = context.getPackageName();
        if (context.checkPermission(permission, pid, uid) == -1) {
            return -1;
        }
        String permissionToOp = AppOpsManager.permissionToOp(permission);
        if (permissionToOp != null) {
            // Without a package name from the context, the first package registered for this uid
            // is used; finding none counts as denied.
            if (packageName == null) {
                String[] packagesForUid = context.getPackageManager().getPackagesForUid(uid);
                if (packagesForUid == null || packagesForUid.length <= 0) {
                    return -1;
                }
                packageName = packagesForUid[0];
            }
            // Any mode other than 0 from the op check is reported as blocked by app ops.
            if (context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(permissionToOp, packageName) != 0) {
                return -2;
            }
        }
        return 0;
    }

    /**
     * Needs a public no-argument constructor; asSubclass throws when cls does not extend
     * ServiceProvider, and that or any other failure is rethrown as ServiceConfigurationError with
     * the original as cause.
     */
    public static Object instantiateProvider(Class cls) {
        try {
            return cls.asSubclass(ServiceProvider.class).getConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception e) {
            throw new ServiceConfigurationError("Provider " + cls.getName() + " could not be instantiated.", e);
        }
    }

    public static String getCallerTag() {
        StackTraceElement[] stackTrace = new Throwable().getStackTrace();
        String methodName = stackTrace[2].getMethodName();
        String className = stackTrace[2].getClassName();
        int lineNumber = stackTrace[2].getLineNumber();
        // 46 is the char code of '.'; with no dot lastIndexOf gives -1, so substring starts at 0
        // and the full name stays.
        String simpleClassName = className.substring(className.lastIndexOf(46) + 1);
        StringBuilder sb = new StringBuilder();
        sb.append(simpleClassName);
        sb.append(": ");
        sb.append(methodName);
        sb.append("() [");
        sb.append(lineNumber);
        sb.append("] - ");
        return sb.toString();
    }

    /**
     * Bounds are exclusive: exactly ±90 latitude or ±180 longitude is rejected, as is a null clip
     * or a clip without a location.
     */
    public static boolean hasValidLocation(Clip clip) {
        return clip != null && clip.getLocation() != null && clip.getLocation().latitude > -90.0d && clip.getLocation().latitude < 90.0d && clip.getLocation().longitude > -180.0d && clip.getLocation().longitude < 180.0d;
    }

    /**
     * Same exclusive bounds applied to a bare LatLng; null is invalid.
     */
    public static boolean isValidLatLng(LatLng latLng) {
        return latLng != null && latLng.latitude > -90.0d && latLng.latitude < 90.0d && latLng.longitude > -180.0d && latLng.longitude < 180.0d;
    }

    public static void logObject(Object obj) {
        getCallerTag();
        String.valueOf(obj);
        getCallerTag();
        String.valueOf(obj);
    }

    public static void logDebug(Object obj) {
        getCallerTag();
        String.valueOf(obj);
    }

    /**
     * Only a complete, connection-based auth scheme yields a principal; an incomplete or
     * per-request scheme, or missing credentials, give null.
     */
    public static Principal getPrincipal(AuthState authState) {
        AuthScheme credentials = authState.getAuthScheme();
        if (credentials != null && credentials.isComplete() && credentials.isConnectionBased()) {
            Credentials principalHolder = authState.getCredentials();
            if (principalHolder == null) {
                return null;
            }
            return principalHolder.getUserPrincipal();
        }
        return null;
    }

    /**
     * Token order: the target's auth principal, then the proxy's, then the local principal of the
     * TLS session; a null token means the connection carries no user state.
     */
    @Override
    public Object getUserToken(HttpContext httpContext) {
        HttpClientContext clientContext = HttpClientContext.adapt(httpContext);
        Principal principal = null;
        AuthState authState = (AuthState) clientContext.getAttribute("http.auth.target-scope", AuthState.class);
        if (authState != null) {
            principal = getPrincipal(authState);
            // The proxy scope is consulted only when a target auth state exists but yields no
            // principal.
            if (principal == null) {
                principal = getPrincipal((AuthState) clientContext.getAttribute("http.auth.proxy-scope", AuthState.class));
            }
        }
        if (principal == null) {
            HttpConnection httpConnection = (HttpConnection) clientContext.getAttribute("http.connection", HttpConnection.class);
            // Only an open ManagedHttpClientConnection exposes an SSLSession; otherwise the token
            // stays null.
            if (httpConnection.isOpen() && (httpConnection instanceof ManagedHttpClientConnection)) {
                SSLSession sslSession = ((ManagedHttpClientConnection) httpConnection).getSSLSession();
                if (sslSession != null) {
                    return sslSession.getLocalPrincipal();
                }
            }
        }
        return principal;
    }

    /**
     * Blends two ARGB colors by the given fraction. The color channels are
     * converted from sRGB to linear space before blending and back afterwards;
     * the alpha channel is blended as is.
     */
    public static int blendColors(float fraction, int startColor, int endColor) {
        // Identical colors come back unchanged, skipping the conversions.
        if (startColor == endColor) {
            return startColor;
        }

        // Extract the normalized color components
        float startA = ((startColor >> 24) & 0xff) / 255.0f;
        // Each channel is shifted, masked to 0..255 and scaled to 0..1 before linearizing; e.g.
        // 0x80 gives 0.502, which becomes about 0.216.
        float startR = srgbToLinear(((startColor >> 16) & 0xff) / 255.0f);
        float startG = srgbToLinear(((startColor >>  8) & 0xff) / 255.0f);
        float startB = srgbToLinear(((startColor      ) & 0xff) / 255.0f);

        float endA = ((endColor >> 24) & 0xff) / 255.0f;
        float endR = srgbToLinear(((endColor >> 16) & 0xff) / 255.0f);
        float endG = srgbToLinear(((endColor >>  8) & 0xff) / 255.0f);
        float endB = srgbToLinear(((endColor      ) & 0xff) / 255.0f);

        // Blend the color components
        float a = Interpolator.lerp(endA, startA, fraction, startA);
        float r = Interpolator.lerp(endR, startR, fraction, startR);
        float g = Interpolator.lerp(endG, startG, fraction, startG);
        float b = Interpolator.lerp(endB, startB, fraction, startB);

        // Convert back to sRGB in the [0..255] range
        a = a * 255.0f;
        r = linearToSrgb(r) * 255.0f;
        g = linearToSrgb(g) * 255.0f;
        b = linearToSrgb(b) * 255.0f;

        // Channels are rounded back to 0..255 and packed as ARGB; an alpha of 255 sets the sign
        // bit, so opaque results are negative ints.
        return Math.round(a) << 24 | Math.round(r) << 16 | Math.round(g) << 8 | Math.round(b);
    }

    /**
     * Up to 0.04045 the linear segment applies, above it the 2.4 power curve: ((0.502 + 0.055) /
     * 1.055)^2.4 ≈ 0.216.
     */
    public static float srgbToLinear(float f) {
        return f <= 0.04045f ? f / 12.92f : (float) Math.pow((f + 0.055f) / 1.055f, 2.4f);
    }

    /**
     * Inverse of srgbToLinear with its break at 0.0031308: 0.216 returns about 0.502, which times
     * 255 rounds back to 128.
     */
    public static float linearToSrgb(float f) {
        return f <= 0.0031308f ? f * 12.92f : (float) (Math.pow(f, 1.0f / 2.4f) * 1.055f - 0.055f);
    }

    /**
     * Falls back to the last known LatLng for a null or empty path, a missing or empty file,
     * absent GPS tags, an IOException, or a coordinate of exactly 0.
     */
    public static LatLng readExifLatLng(String path) {
        double longitude = 0.0d;
        if (path != null && !path.isEmpty()) {
            File file = new File(path);
            if (!file.exists() || file.length() <= 0) {
                return LocationManager.getInstance().getLastLatLng();
            }
            double latitude = 0.0d;
            try {
                ExifInterface exifReader = new ExifInterface(path);
                String latitudeAttribute = exifReader.getAttribute("GPSLatitude");
                String longitudeAttribute = exifReader.getAttribute("GPSLongitude");
                if (!(latitudeAttribute == null || longitudeAttribute == null)) {
                    // Malformed values throw from parseGpsCoordinate; that is not an IOException,
                    // so it reaches the caller. Results pass through float, keeping about seven
                    // significant digits.
                    latitude = parseGpsCoordinate(latitudeAttribute).floatValue();
                    longitude = parseGpsCoordinate(longitudeAttribute).floatValue();
                    // EXIF stores magnitudes only; the reference tags give the hemisphere, so
                    // 40.446 with ref S becomes -40.446.
                    if ("S".equals(exifReader.getAttribute("GPSLatitudeRef"))) {
                        latitude = -latitude;
                    }
                    if ("W".equals(exifReader.getAttribute("GPSLongitudeRef"))) {
                        longitude = -longitude;
                    }
                }
            } catch (IOException e) {
                ErrorLogger.logError(e, "Failed to get image location.");
                // This method takes no context, so the analytics event uses FontProvider's stored
                // context.
                AnalyticsLogger.getInstance().logEvent(FontProvider.instance.context, "ERROR_LOCATION_FROM_FILE");
            }
            Double boxedLatitude = latitude;
            Double boxedLongitude = longitude;
            // A zero in either coordinate counts as no data, so a point exactly on the equator or
            // prime meridian also falls back.
            return (boxedLatitude == null || boxedLongitude == null || boxedLatitude.doubleValue() == 0.0d || boxedLongitude.doubleValue() == 0.0d) ? LocationManager.getInstance().getLastLatLng() : new LatLng(latitude, longitude);
        }
        return LocationManager.getInstance().getLastLatLng();
    }

    /**
     * Falls back to the last known LatLng for a null or empty path, a missing or empty file,
     * absent or unparsable metadata, or a zero coordinate.
     */
    public static LatLng readVideoLatLng(Context context, String path) {
        String locationMetadata;
        if (path == null || path.isEmpty()) {
            return LocationManager.getInstance().getLastLatLng();
        }
        File file = new File(path);
        if (file.exists()) {
            if (file.length() <= 0) {
                return LocationManager.getInstance().getLastLatLng();
            }
            try {
                // The authority is the package name plus ".provider"; a file outside that
                // provider's paths makes getUriForFile throw IllegalArgumentException, caught
                // below and treated as no metadata.
                Uri uri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", file);
                MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                try {
                    mediaMetadataRetriever.setDataSource(context, uri);
                    locationMetadata = mediaMetadataRetriever.extractMetadata(23);
                } finally {
                    try {
                        // Release runs even when extraction fails; a release failure is only
                        // logged, so the extracted string or the original error is kept.
                        mediaMetadataRetriever.release();
                    } catch (Exception releaseError) {
                        ErrorLogger.logError(releaseError, "Failed to release metadata retriever.");
                    }
                }
            } catch (RuntimeException e) {
                ErrorLogger.logError(e, "Failed to get file location.");
                locationMetadata = null;
            }
            if (locationMetadata == null || locationMetadata.isEmpty()) {
                return LocationManager.getInstance().getLastLatLng();
            }
            // Finds two adjacent signed decimals: "+37.7749-122.4194/" gives "+37.7749" and
            // "-122.4194"; text after them, such as an altitude, is ignored.
            Matcher matcher = Pattern.compile("([+\\-][0-9.]+)([+\\-][0-9.]+)").matcher(locationMetadata);
            float[] coordinates = null;
            if (matcher.find() && matcher.groupCount() == 2) {
                String latitudeText = matcher.group(1);
                String longitudeText = matcher.group(2);
                try {
                    coordinates = new float[]{Float.parseFloat(latitudeText), Float.parseFloat(longitudeText)};
                } catch (NumberFormatException e) {
                    ErrorLogger.logError(e, "Failed to parse file location.");
                }
            }
            return (coordinates == null || coordinates.length <= 0 || coordinates[0] == 0.0f || coordinates[1] == 0.0f) ? LocationManager.getInstance().getLastLatLng() : new LatLng((double) coordinates[0], (double) coordinates[1]);
        }
        return LocationManager.getInstance().getLastLatLng();
    }

    /**
     * Turns three EXIF rationals into decimal degrees: "40/1,26/1,4614/100" gives 40 + 26/60 +
     * 46.14/3600 ≈ 40.4462. Fewer than three parts or a part without a slash throws
     * ArrayIndexOutOfBoundsException, non-numeric text throws NumberFormatException, and a zero
     * denominator gives infinity or NaN.
     */
    public static Float parseGpsCoordinate(String value) {
        String[] parts = value.split(",", 3);
        String[] degreesParts = parts[0].split("/", 2);
        Double degreesNumerator = Double.valueOf(degreesParts[0]);
        Double degreesDenominator = Double.valueOf(degreesParts[1]);
        Double degrees = Double.valueOf(degreesNumerator / degreesDenominator);

        String[] minutesParts = parts[1].split("/", 2);
        Double minutesNumerator = Double.valueOf(minutesParts[0]);
        Double minutesDenominator = Double.valueOf(minutesParts[1]);
        Double minutes = Double.valueOf(minutesNumerator / minutesDenominator);

        String[] secondsParts = parts[2].split("/", 2);
        Double secondsNumerator = Double.valueOf(secondsParts[0]);
        Double secondsDenominator = Double.valueOf(secondsParts[1]);
        Double seconds = Double.valueOf(secondsNumerator / secondsDenominator);

        return Float.valueOf((float) ((degrees + (minutes / 60.0d)) + (seconds / 3600.0d)));
    }

    /**
     * A null map is a no-op; a null latLng throws NullPointerException from the precondition
     * check. zoomToUserCountry passes 1 or 6 as the zoom.
     */
    public static void moveCamera(GoogleMap googleMap, LatLng latLng, float zoom) {
        if (googleMap != null) {
            Preconditions.checkNotNull(latLng, "latLng must not be null");
            // Remote failures surface as the unchecked RuntimeRemoteException.
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, zoom);
            googleMap.moveCamera(cameraUpdate);
        }
    }

    public static void moveCameraToBounds(GoogleMap googleMap, LatLngBounds latLngBounds) {
        if (googleMap != null) {
            // Zero padding lets the bounds reach the edges of the map view.
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(latLngBounds, 0);
            googleMap.moveCamera(cameraUpdate);
        }
    }

    /**
     * Geocodes the country name written in the user's own locale, e.g. "France" for fr_FR, and
     * centers there at zoom 6; an IOException or an empty result centers on 0,0 at zoom 1 instead.
     */
    public static void zoomToUserCountry(GoogleMap googleMap, Context context) {
        List<Address> list;
        LatLng latLng;
        float zoom;
        Locale locale = LocaleManager.instance.getLocale();
        Geocoder geocoder = new Geocoder(context, locale);
        try {
            list = geocoder.getFromLocationName(locale.getDisplayCountry(locale), 1);
        } catch (IOException e) {
            ErrorLogger.logError(e, "Can't get location from user locale - fail to zoom to a country.");
            AnalyticsLogger.getInstance().logEvent(context, "ERROR_MAP_ZOOM");
            list = null;
        }
        if (list == null || list.size() <= 0) {
            latLng = new LatLng(0.0d, 0.0d);
            zoom = 1.0f;
        } else {
            latLng = new LatLng((double) list.get(0).getLatitude(), (double) list.get(0).getLongitude());
            zoom = 6.0f;
        }
        moveCamera(googleMap, latLng, zoom);
    }
}
