package com.pelleria.daylee;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zzt;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.IMapFragmentDelegate;
import com.google.android.gms.maps.internal.IProjectionDelegate;
import com.google.android.gms.maps.internal.IUiSettingsDelegate;
import com.google.android.gms.maps.internal.zzaj;
import com.google.android.gms.maps.internal.zzap;
import com.google.android.gms.maps.internal.zzar;
import com.google.android.gms.maps.internal.zze;
import com.google.android.gms.maps.internal.zzn;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.VisibleRegion;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.robolectric.util.ReflectionHelpers;

/**
 * The map renderer of the host's Google Play services (GoogleMapsShadow hands its creator to play-services-maps):
 * the remote objects that the library's GoogleMap, Marker, UiSettings, Projection, CameraUpdateFactory and
 * BitmapDescriptorFactory hold as their delegates. Each answers only the calls that the app and android-maps-utils'
 * clustering make (any other call throws UnsupportedOperationException) and keeps what they set: markers, camera,
 * map type, padding, style, UI settings, the my-location flag and the listeners. The camera works in Web Mercator
 * on 256 dp tiles, as Google Maps does; camera moves are followed by one camera-idle call at the next frame; a
 * tap on the map's view is a marker click when it falls on a visible marker's icon (the phone's own answer to an
 * unhandled one: the camera centres on the marker and its info window opens), otherwise a map click. It draws
 * nothing.
 */
final class MapRenderer {

    /** Google Maps' zoom limits on a phone. */
    private static final float MIN_ZOOM = 2f;
    private static final float MAX_ZOOM = 21f;

    /** Google's default marker pin, in dp, for a marker without an icon of its own. */
    private static final int PIN_WIDTH = 27;
    private static final int PIN_HEIGHT = 43;

    private MapRenderer() {
    }

    /** A remote call, by the delegate method's name. */
    private interface Remote {
        Object call(String method, Object[] args) throws Exception;
    }

    /** A camera update as the factory delegate makes it: the camera position it leads to on a given map. */
    private interface CameraMove {
        CameraPosition apply(MapDelegate map);
    }

    private static <T> T remote(Class<T> type, Remote remote) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            switch (method.getName()) {
                case "equals":
                    return proxy == args[0];
                case "hashCode":
                    return System.identityHashCode(proxy);
                case "toString":
                    return type.getSimpleName() + "@" + Integer.toHexString(System.identityHashCode(proxy));
                default:
                    return remote.call(method.getName(), args == null ? new Object[0] : args);
            }
        }));
    }

    private static UnsupportedOperationException unsupported(String method) {
        return new UnsupportedOperationException("The host's map renderer has no " + method);
    }

    /** Play services' ICreator of the maps module. */
    static zze creator() {
        return remote(zze.class, (method, args) -> {
            switch (method) {
                case "zza":
                    // zza(resources, version): Play services' own initialisation; the other zza overloads make a
                    // MapView or a Street View panorama, which the app doesn't use.
                    if (args.length == 2 && args[1] instanceof Integer) {
                        return null;
                    }
                    throw unsupported(method);
                case "zzc":
                    // The delegate of a SupportMapFragment in the given activity.
                    return new FragmentDelegate((Activity) ObjectWrapper.unwrap((IObjectWrapper) args[0])).remote;
                case "zze":
                    // CameraUpdateFactory's delegate, which MapsInitializer sets.
                    return cameraUpdateFactory();
                case "zzf":
                    // BitmapDescriptorFactory's delegate, which MapsInitializer sets.
                    return bitmapDescriptorFactory();
                default:
                    throw unsupported(method);
            }
        });
    }

    private static ICameraUpdateFactoryDelegate cameraUpdateFactory() {
        return remote(ICameraUpdateFactoryDelegate.class, (method, args) -> {
            CameraMove move;
            switch (method) {
                case "newLatLngZoom":
                    move = map -> new CameraPosition((LatLng) args[0], (Float) args[1], 0, 0);
                    break;
                case "newLatLngBounds":
                    move = map -> map.fit((LatLngBounds) args[0], (Integer) args[1]);
                    break;
                default:
                    throw unsupported(method);
            }
            return ObjectWrapper.wrap(move);
        });
    }

    /** BitmapDescriptorFactory's delegate: a descriptor wraps its bitmap. */
    private static com.google.android.gms.internal.maps.zze bitmapDescriptorFactory() {
        return remote(com.google.android.gms.internal.maps.zze.class, (method, args) -> {
            if (method.equals("zza") && args.length == 1 && args[0] instanceof Bitmap) {
                return ObjectWrapper.wrap(args[0]);
            }
            throw unsupported(method);
        });
    }

    /** IMapFragmentDelegate: the map is ready once its view is made. */
    private static final class FragmentDelegate implements Remote {
        final IMapFragmentDelegate remote = remote(IMapFragmentDelegate.class, this);
        final Activity activity;
        final Handler main = new Handler(Looper.getMainLooper());
        final List<zzap> waiting = new ArrayList<>();
        MapDelegate map;

        FragmentDelegate(Activity activity) {
            this.activity = activity;
        }

        @Override
        public Object call(String method, Object[] args) {
            switch (method) {
                case "onCreateView":
                    if (map == null) {
                        map = new MapDelegate();
                    }
                    map.view = new MapView(activity, map);
                    for (zzap callback : waiting) {
                        ready(callback);
                    }
                    waiting.clear();
                    return ObjectWrapper.wrap(map.view);
                case "getMapAsync":
                    if (map == null) {
                        waiting.add((zzap) args[0]);
                    } else {
                        ready((zzap) args[0]);
                    }
                    return null;
                case "onInflate":
                case "onCreate":
                case "onStart":
                case "onResume":
                case "onPause":
                case "onStop":
                case "onDestroyView":
                case "onDestroy":
                case "onLowMemory":
                case "onSaveInstanceState":
                    // Nothing is drawn, so nothing starts or stops with the fragment.
                    return null;
                default:
                    throw unsupported(method);
            }
        }

        /**
         * As on a phone, the callback comes on the main thread after the call, even when the map is ready (Google's
         * maps samples, OnMapAndViewReadyListener: "if the GoogleMap is already ready it will still fire the callback
         * later").
         */
        void ready(zzap callback) {
            main.post(() -> {
                try {
                    callback.zza(map.remote);
                } catch (android.os.RemoteException e) {
                    throw new IllegalStateException(e);
                }
            });
        }
    }

    /** The map's view: it takes taps and draws nothing. */
    private static final class MapView extends FrameLayout {
        final MapDelegate map;
        final int touchSlop;
        float downX;
        float downY;

        MapView(Context context, MapDelegate map) {
            super(context);
            this.map = map;
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getX();
                    downY = event.getY();
                    break;
                case MotionEvent.ACTION_UP:
                    if (Math.hypot(event.getX() - downX, event.getY() - downY) <= touchSlop) {
                        map.tap(event.getX(), event.getY());
                    }
                    break;
                default:
                    break;
            }
            return true;
        }
    }

    /** IGoogleMapDelegate. */
    private static final class MapDelegate implements Remote {
        final IGoogleMapDelegate remote = remote(IGoogleMapDelegate.class, this);
        final List<MarkerDelegate> markers = new ArrayList<>();
        final Map<String, Boolean> uiSettings = new HashMap<>();
        /** The listeners kept but never called here: info windows, marker drags and shapes. */
        final Map<String, Object> otherListeners = new HashMap<>();
        final int[] padding = new int[4];
        MapView view;
        CameraPosition camera = new CameraPosition(new LatLng(0, 0), MIN_ZOOM, 0, 0);
        int mapType = 1;
        String style;
        boolean myLocationEnabled;
        zzn cameraIdleListener;
        zzaj mapClickListener;
        zzar markerClickListener;
        boolean idlePending;
        int markerCount;

        @Override
        public Object call(String method, Object[] args) throws Exception {
            switch (method) {
                case "getCameraPosition":
                    return camera;
                case "getMaxZoomLevel":
                    return MAX_ZOOM;
                case "getMinZoomLevel":
                    return MIN_ZOOM;
                case "moveCamera":
                    moveTo(((CameraMove) ObjectWrapper.unwrap((IObjectWrapper) args[0])).apply(this));
                    return null;
                case "addMarker":
                    MarkerDelegate marker = new MarkerDelegate(this, "m" + markerCount++, (MarkerOptions) args[0]);
                    markers.add(marker);
                    return marker.remote;
                case "clear":
                    markers.clear();
                    return null;
                case "getMapType":
                    return mapType;
                case "setMapType":
                    mapType = (Integer) args[0];
                    return null;
                case "isMyLocationEnabled":
                    return myLocationEnabled;
                case "setMyLocationEnabled":
                    if ((Boolean) args[0] && !hasLocationPermission()) {
                        throw new SecurityException("my location requires permission ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION");
                    }
                    myLocationEnabled = (Boolean) args[0];
                    return null;
                case "getUiSettings":
                    return remote(IUiSettingsDelegate.class, this::uiSetting);
                case "getProjection":
                    // A projection holds the camera of its time, as Google Maps' does.
                    VisibleRegion region = visibleRegion();
                    CameraPosition then = camera;
                    return remote(IProjectionDelegate.class, (name, values) -> {
                        switch (name) {
                            case "getVisibleRegion":
                                return region;
                            case "toScreenLocation":
                                double[] point = toScreen((LatLng) values[0], then);
                                return ObjectWrapper.wrap(new Point((int) Math.round(point[0]), (int) Math.round(point[1])));
                            default:
                                throw unsupported(name);
                        }
                    });
                case "setPadding":
                    for (int side = 0; side < 4; side++) {
                        padding[side] = (Integer) args[side];
                    }
                    return null;
                case "setMapStyle":
                    try {
                        String json = ReflectionHelpers.getField(args[0], "zzdl");
                        new JSONArray(json);
                        style = json;
                        return true;
                    } catch (JSONException e) {
                        return false;
                    }
                case "setOnCameraIdleListener":
                    cameraIdleListener = (zzn) args[0];
                    return null;
                case "setOnMapClickListener":
                    mapClickListener = (zzaj) args[0];
                    return null;
                case "setOnMarkerClickListener":
                    markerClickListener = (zzar) args[0];
                    return null;
                case "setOnInfoWindowClickListener":
                case "setOnInfoWindowLongClickListener":
                case "setInfoWindowAdapter":
                case "setOnMarkerDragListener":
                case "setOnPolygonClickListener":
                case "setOnPolylineClickListener":
                case "setOnCircleClickListener":
                case "setOnGroundOverlayClickListener":
                    otherListeners.put(method, args[0]);
                    return null;
                default:
                    throw unsupported(method);
            }
        }

        /** IUiSettingsDelegate: setX(boolean) keeps the setting, isX() reads it; all are on until set. */
        Object uiSetting(String method, Object[] args) {
            if (method.startsWith("set")) {
                uiSettings.put(method.substring(3), (Boolean) args[0]);
                return null;
            }
            if (method.startsWith("is")) {
                return uiSettings.getOrDefault(method.substring(2), true);
            }
            throw unsupported(method);
        }

        boolean hasLocationPermission() {
            Context context = view.getContext();
            return context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    || context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        }

        /** The camera moves at once; the idle listener hears of it at the next frame, once for all moves before it. */
        void moveTo(CameraPosition position) {
            float zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, position.zoom));
            camera = new CameraPosition(position.target, zoom, position.tilt, position.bearing);
            if (!idlePending) {
                idlePending = true;
                Choreographer.getInstance().postFrameCallback(frameTime -> {
                    idlePending = false;
                    if (cameraIdleListener != null) {
                        try {
                            cameraIdleListener.onCameraIdle();
                        } catch (android.os.RemoteException e) {
                            throw new IllegalStateException(e);
                        }
                    }
                });
            }
        }

        void tap(float x, float y) {
            MarkerDelegate hit = null;
            for (MarkerDelegate marker : markers) {
                if (marker.visible && marker.covers(x, y) && (hit == null || marker.zIndex >= hit.zIndex)) {
                    hit = marker;
                }
            }
            try {
                if (hit != null) {
                    if (markerClickListener == null || !markerClickListener.zza(hit.remote)) {
                        hit.infoWindowShown = hit.title != null;
                        moveTo(new CameraPosition(hit.position, camera.zoom, camera.tilt, camera.bearing));
                    }
                } else if (mapClickListener != null) {
                    mapClickListener.onMapClick(fromScreen(x, y));
                }
            } catch (android.os.RemoteException e) {
                throw new IllegalStateException(e);
            }
        }

        double worldSize(double zoom) {
            return 256 * view.getResources().getDisplayMetrics().density * Math.pow(2, zoom);
        }

        /** The Web Mercator pixel of a place at the given zoom: x east from 180°W, y south from about 85°N. */
        double[] world(LatLng place, double zoom) {
            double size = worldSize(zoom);
            double sin = Math.max(-0.9999, Math.min(0.9999, Math.sin(Math.toRadians(place.latitude))));
            return new double[] {(place.longitude + 180) / 360 * size,
                    (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * size};
        }

        LatLng place(double x, double y, double zoom) {
            double size = worldSize(zoom);
            double n = Math.PI - 2 * Math.PI * Math.max(0, Math.min(size, y)) / size;
            return new LatLng(Math.toDegrees(Math.atan(Math.sinh(n))), x / size * 360 - 180);
        }

        /** The camera's target is at the centre of the area inside the padding. */
        double[] centre() {
            return new double[] {padding[0] + (view.getWidth() - padding[0] - padding[2]) / 2.0,
                    padding[1] + (view.getHeight() - padding[1] - padding[3]) / 2.0};
        }

        double[] toScreen(LatLng place, CameraPosition camera) {
            double size = worldSize(camera.zoom);
            double[] target = world(camera.target, camera.zoom);
            double[] point = world(place, camera.zoom);
            double dx = point[0] - target[0];
            // The nearer copy of the place, across the date line if need be.
            dx -= Math.rint(dx / size) * size;
            double[] centre = centre();
            return new double[] {centre[0] + dx, centre[1] + point[1] - target[1]};
        }

        LatLng fromScreen(double x, double y) {
            double[] target = world(camera.target, camera.zoom);
            double[] centre = centre();
            return place(target[0] + x - centre[0], target[1] + y - centre[1], camera.zoom);
        }

        /** The region inside the padding. */
        VisibleRegion visibleRegion() {
            double left = padding[0];
            double top = padding[1];
            double right = view.getWidth() - padding[2];
            double bottom = view.getHeight() - padding[3];
            LatLng nearLeft = fromScreen(left, bottom);
            LatLng nearRight = fromScreen(right, bottom);
            LatLng farLeft = fromScreen(left, top);
            LatLng farRight = fromScreen(right, top);
            LatLngBounds bounds = right - left >= worldSize(camera.zoom)
                    ? new LatLngBounds(new LatLng(nearLeft.latitude, -180), new LatLng(farRight.latitude, 179.999999))
                    : new LatLngBounds(new LatLng(nearLeft.latitude, nearLeft.longitude), new LatLng(farRight.latitude, farRight.longitude));
            return new VisibleRegion(nearLeft, nearRight, farLeft, farRight, bounds);
        }

        /** The camera that shows the bounds whole inside the padding and the given margin, as large as they fit. */
        CameraPosition fit(LatLngBounds bounds, int margin) {
            if (view.getWidth() == 0 || view.getHeight() == 0) {
                throw new IllegalStateException("Error using newLatLngBounds(LatLngBounds, int): Map size can't be 0. Most "
                        + "likely, layout has not yet occured for the map view.  Either wait until layout has occurred or "
                        + "use newLatLngBounds(LatLngBounds, int, int, int) which allows you to specify the map's dimensions.");
            }
            double[] southWest = world(bounds.southwest, 0);
            double[] northEast = world(bounds.northeast, 0);
            double spanX = northEast[0] - southWest[0];
            if (spanX < 0) {
                spanX += worldSize(0);
            }
            double spanY = southWest[1] - northEast[1];
            double width = view.getWidth() - padding[0] - padding[2] - 2 * margin;
            double height = view.getHeight() - padding[1] - padding[3] - 2 * margin;
            double zoom = Math.min(Math.log(width / spanX), Math.log(height / spanY)) / Math.log(2);
            LatLng target = place(southWest[0] + spanX / 2, (southWest[1] + northEast[1]) / 2, 0);
            return new CameraPosition(target, (float) Math.min(zoom, MAX_ZOOM), 0, 0);
        }
    }

    /** The remote marker (zzt). */
    private static final class MarkerDelegate implements Remote {
        final zzt remote = remote(zzt.class, this);
        final MapDelegate map;
        final String id;
        LatLng position;
        String title;
        String snippet;
        Bitmap icon;
        final float anchorU;
        final float anchorV;
        final float zIndex;
        boolean visible;
        boolean infoWindowShown;
        Object tag;

        MarkerDelegate(MapDelegate map, String id, MarkerOptions options) {
            this.map = map;
            this.id = id;
            position = options.getPosition();
            title = options.getTitle();
            snippet = options.getSnippet();
            icon = options.getIcon() == null ? null : (Bitmap) ObjectWrapper.unwrap(options.getIcon().zzb());
            anchorU = options.getAnchorU();
            anchorV = options.getAnchorV();
            zIndex = options.getZIndex();
            visible = options.isVisible();
        }

        @Override
        public Object call(String method, Object[] args) {
            switch (method) {
                case "remove":
                    map.markers.remove(this);
                    return null;
                case "getId":
                    return id;
                case "setPosition":
                    position = (LatLng) args[0];
                    return null;
                case "getPosition":
                    return position;
                case "setTitle":
                    title = (String) args[0];
                    return null;
                case "getTitle":
                    return title;
                case "setSnippet":
                    snippet = (String) args[0];
                    return null;
                case "getSnippet":
                    return snippet;
                case "showInfoWindow":
                    infoWindowShown = true;
                    return null;
                case "isInfoWindowShown":
                    return infoWindowShown;
                case "setVisible":
                    visible = (Boolean) args[0];
                    return null;
                case "isVisible":
                    return visible;
                case "zzj":
                    // zzj(other): Marker.equals; zzj(): Marker.hashCode.
                    return args.length == 1 ? (Object) (remote == args[0]) : (Object) id.hashCode();
                case "zzg":
                    // Marker.setIcon.
                    icon = ObjectWrapper.unwrap((IObjectWrapper) args[0]);
                    return null;
                case "zze":
                    // Marker.setTag.
                    tag = ObjectWrapper.unwrap((IObjectWrapper) args[0]);
                    return null;
                case "zzk":
                    // Marker.getTag.
                    return ObjectWrapper.wrap(tag);
                default:
                    throw unsupported(method);
            }
        }

        /** Whether a screen point falls on the marker's icon, placed by its anchor. */
        boolean covers(float x, float y) {
            float density = map.view.getResources().getDisplayMetrics().density;
            double width = icon == null ? PIN_WIDTH * density : icon.getWidth();
            double height = icon == null ? PIN_HEIGHT * density : icon.getHeight();
            double[] point = map.toScreen(position, map.camera);
            double left = point[0] - anchorU * width;
            double top = point[1] - anchorV * height;
            return x >= left && x < left + width && y >= top && y < top + height;
        }
    }
}
