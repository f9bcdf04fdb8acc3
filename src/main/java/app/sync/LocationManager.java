package app.sync;

import android.location.Location;
import android.widget.Toast;

import app.base.ThemedActivity;
import app.db.converter.MapUtils;
import collection.ArrayMap;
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
     * onLocationStart is sent only when permission is already held at fetch time.
     */
    public interface LocationCallback {

        void onLocation(Location location);

        void onLocationStart();
        void onLocationFailed();
    }

    /**
     * Created on the first getInstance() call and reused afterwards.
     */
    public static LocationManager instance;

    /**
     * Set by LocationResultListener whenever a last location arrives, and read by getLastLatLng.
     */
    public Location lastLocation;

    /**
     * Every fetchLocation call replaces this, so only the latest caller receives results.
     */
    public LocationCallback callback;

    public static LocationManager getInstance() {
        if (instance == null) {
            instance = new LocationManager();
        }
        return instance;
    }

    public void requestLocation(final ThemedActivity activity) {
        // Without Play Services only a toast is shown; no callback runs.
        if (!MapUtils.checkPlayServices(activity)) {
            ToastHelper.getInstance().showToastOnMainThread(activity, 503, Toast.LENGTH_LONG, activity.getString(R.string.main_map_toast_error_missing_google_play_services));
            return;
        }

        PermissionHelper permissionHelper = PermissionHelper.getInstance();
        // The permission prompt needs an active activity. If the activity is inactive, execution
        // falls through to the location request below.
        if (activity != null && activity.isActive()
                && !permissionHelper.hasPermission(activity, "android.permission.ACCESS_FINE_LOCATION")) {
            permissionHelper.requestPermission(activity, "android.permission.ACCESS_FINE_LOCATION", 701);
            return;
        }

        Task task = new FusedLocationProviderClient(activity).e();
        task.i(new LocationFallbackListener(this, activity));
        task.f(new LocationFailureHandler(activity, 0));
    }

    /**
     * @param useCallback indicates if callback should be triggered
     */
    public void fetchLocation(final ThemedActivity activity, LocationCallback callback, boolean requestOnEmpty, boolean useCallback) {
        // The callback is stored before any check, so it becomes current even when fetchLocation
        // returns early.
        this.callback = callback;

        if (!MapUtils.checkPlayServices(activity)) {
            ToastHelper.getInstance().showToastOnMainThread(activity, 503, Toast.LENGTH_LONG, activity.getString(R.string.main_map_toast_error_missing_google_play_services));
            return;
        }

        boolean hasPermission = PermissionHelper.getInstance().hasPermission(activity, "android.permission.ACCESS_FINE_LOCATION");
        // Without permission and with requestOnEmpty false, the fetch still runs, but
        // onLocationStart is skipped.
        if (!hasPermission && requestOnEmpty) {
            PermissionHelper.getInstance().requestPermission(activity, "android.permission.ACCESS_FINE_LOCATION", 701);
            return;
        }

        if (hasPermission)
            this.callback.onLocationStart();

        Task task = new FusedLocationProviderClient(activity).e();
        task.i(new LocationResultListener(this, useCallback, requestOnEmpty, activity));
        task.f(new RetryFailureListener(this));
    }

    /**
     * Builds a LocationRequest and then checks the device location settings for it through a
     * GoogleApiClient assembled step by step.
     */
    public void requestLocationUpdates(final ThemedActivity activity) {
        LocationRequest locationRequest = new LocationRequest();
        locationRequest.n = true;
        locationRequest.f = 100;
        LocationRequest.N1(30000L);
        locationRequest.g = 30000L;
        if (!locationRequest.i) {
            locationRequest.h = (long) (30000L / 6.0);
        }
        LocationRequest.N1(5000L);
        locationRequest.i = true;
        // The 5000 set here replaces the value derived above (30000 / 6.0 = 5000), so h ends at
        // 5000 either way.
        locationRequest.h = 5000L;

        // Build a client for the location services API
        GoogleApiClient.Builder builder = new GoogleApiClient.Builder(activity);
        Api locationApi = LocationServices.a;
        Preconditions.k(locationApi, "Api must not be null");
        // The location API is registered with null options. Its scopes go into both scope sets,
        // which the check after the loop compares.
        builder.g.put(locationApi, null);
        Api.BaseClientBuilder baseClientBuilder = locationApi.a;
        Preconditions.k(baseClientBuilder, "Base client builder must not be null");
        List scopes = baseClientBuilder.a();
        builder.b.addAll(scopes);
        builder.a.addAll(scopes);
        Preconditions.b(!builder.g.isEmpty(), "must call addApi() to add at least one API");
        ClientSettings clientSettings = builder.a();
        Map settingsMap = clientSettings.d;
        ArrayMap apiSettingsFlags = new ArrayMap<>();
        ArrayMap clients = new ArrayMap<>();
        ArrayList<zat> connectionCallbacks = new ArrayList<>();
        Api signInApi = null;
        Iterator iterator = builder.g.keySet().iterator();
        while (iterator.hasNext()) {
            Api api = (Api) iterator.next();
            Object options = builder.g.getOrDefault(api, null);
            boolean hasSettings = settingsMap.get(api) != null;
            apiSettingsFlags.put(api, hasSettings);
            zat connectionCallback = new zat(api, hasSettings);
            connectionCallbacks.add(connectionCallback);
            Api.AbstractClientBuilder clientBuilder = api.a;
            Objects.requireNonNull(clientBuilder, "null reference");
            Api.Client client = clientBuilder.b(builder.f, builder.i, clientSettings, options, connectionCallback, connectionCallback);
            clients.put(api.b, client);
            // Only one client whose d() is true may be present. A second one throws
            // IllegalStateException naming both APIs.
            if (client.d()) {
                // Only one such API may be added
                if (signInApi != null) {
                    throw new IllegalStateException(api.c + " cannot be used with " + signInApi.c);
                }
                signInApi = api;
            }
        }
        if (signInApi != null) {
            // When such an API is present, the two scope sets must be equal.
            Preconditions.n(builder.a.equals(builder.b),
                    "Must not set scopes in GoogleApiClient.Builder when using %s. Set account in GoogleSignInOptions.Builder instead.",
                    signInApi.c);
        }
        int signInMode = zabe.m(clients.values(), true);
        zabe googleApiClient = new zabe(builder.f, new ReentrantLock(), builder.i, clientSettings, builder.j, builder.k,
                apiSettingsFlags, builder.l, builder.m, clients, builder.h, signInMode, connectionCallbacks);
        Set<GoogleApiClient> allClients = GoogleApiClient.a;
        // The global client set is shared, so it is only changed while holding its lock.
        synchronized (allClients) {
            allClients.add(googleApiClient);
        }
        if (builder.h >= 0) {
            LifecycleCallback.d(null);
            throw null;
        }

        // The client is started only after it has joined the global set.
        googleApiClient.d();

        LocationSettingsRequest.Builder settingsBuilder = new LocationSettingsRequest.Builder();
        settingsBuilder.a.add(locationRequest);
        settingsBuilder.b = true;
        // LocationSettingsCallback receives the outcome of the settings check, along with this
        // manager and the activity.
        LocationServices.b.a(googleApiClient, new LocationSettingsRequest(settingsBuilder.a, settingsBuilder.b, false, null))
                .d(new LocationSettingsCallback(this, activity));
    }

    /**
     * Last known location.
     */
    public LatLng getLastLatLng() {
        // Returns null until a location has been stored.
        if (lastLocation != null) {
            return new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude());
        } else {
            return null;
        }
    }
}
