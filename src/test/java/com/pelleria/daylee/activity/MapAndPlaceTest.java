package com.pelleria.daylee.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.room.Room;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.pelleria.daylee.FusedLocationShadow;
import com.pelleria.daylee.R;
import com.pelleria.daylee.StartApp;
import com.pelleria.daylee.common.TestApplication;
import com.pelleria.daylee.database.DayleeDatabase;
import com.pelleria.daylee.model.Clip;
import com.pelleria.daylee.service.ClipCuttingService;

import app.clip.dao.ClipViewModel2;
import app.clips.MainMapFragment;
import app.help.HelpPrefs;
import app.sync.DialogManager;
import app.sync.LocationManager;
import app.sync.SessionManager;
import app.sync.SnackbarHelper;

import java.io.File;
import java.time.Duration;
import java.util.Calendar;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowStatFs;

/**
 * The map of clips (main screen, tab 2) and the place of a clip in Clip Room 2, on the host's map renderer and
 * fused location provider (GoogleMapsShadow, FusedLocationShadow), behind the database barrier.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MapAndPlaceTest {

    private static final String FINE = Manifest.permission.ACCESS_FINE_LOCATION;

    private DayleeDatabase db;

    @Before
    public void freshProcess() {
        DialogManager.instance = null;
        LocationManager.instance = null;
        ClipViewModel2.currentClip = null;
        // Frames come only as the test moves the clock, so the main screen's licence check (800 ms, then the
        // firewall) stays after the taps here.
        ShadowChoreographer.setPaused(true);
        Context context = RuntimeEnvironment.getApplication();
        SessionManager.init(context);
        FirebaseUser user = new FirebaseUser("map-uid", "Ada", "ada@example.org", null, null, "google.com");
        SessionManager.instance.user.setFirebaseUser(user);
        FirebaseAuth.getInstance().updateCurrentUser(user);
        SessionManager.instance.user.setFirebaseInstanceId("instance-1");
        SessionManager.instance.user.setCloudType(101);
        db = Room.inMemoryDatabaseBuilder(context, DayleeDatabase.class).allowMainThreadQueries().build();
        DayleeDatabase.instance = db;
    }

    @After
    public void closeDatabase() throws Exception {
        TestApplication.finishBackgroundWork();
        DayleeDatabase.instance = null;
        db.close();
        FirebaseAuth.getInstance().signOut();
    }

    /** A few frames: what a tap or a callback starts settles (the map's camera-idle call comes at a frame). */
    private static void idle() {
        for (int frame = 0; frame < 3; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17));
        }
    }

    /**
     * Moves the clock a millisecond at a time until the map tab holds the clips and its cluster manager the markers: the
     * clips come from the database's own thread, the markers from the clustering's.
     */
    private static void awaitMap(MainMapFragment mapTab, int clips, int markers) throws InterruptedException {
        for (int i = 0; i < 100 && (mapTab.allClips == null || mapTab.allClips.size() < clips
                || mapTab.clusterManager.getMarkerCollection().getMarkers().size() < markers); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
            Thread.sleep(10);
        }
    }

    /** Runs the main looper, its clock standing, until the clustering's thread has shown these markers and clusters. */
    private static void awaitMarkers(MainMapFragment mapTab, int markers, int clusters) throws InterruptedException {
        for (int i = 0; i < 100 && (mapTab.clusterManager.getMarkerCollection().getMarkers().size() != markers
                || mapTab.clusterManager.getClusterMarkerCollection().getMarkers().size() != clusters); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** A stored clip of the given day before today, an image as its source, at the place given (or none). */
    private Clip clip(int day, LatLng place) throws Exception {
        File source = ScreensOpenTest.imageFile("source", ".png");
        Clip clip = new Clip();
        clip.setName("clip " + day);
        clip.setDate(new Date(System.currentTimeMillis() - day * 24L * 60 * 60 * 1000));
        clip.setClipUrl(source.getPath());
        clip.setLocation(place);
        clip.getParameters1().setSourceFilePath(source.getPath());
        clip.getParameters1().setFileType(501);
        clip.setId(db.movieDao().insert(clip));
        return clip;
    }

    /** A finger's tap on a view at a point of it. */
    private static void tap(View view, Point point) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, point.x, point.y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, point.x, point.y, 0));
        idle();
    }

    /** The middle of a view on the screen, where a finger taps it. */
    private static Point placeOf(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Point(at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 2);
    }

    /** The bottom of a view, on the screen. */
    public static int bottom(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1] + view.getHeight();
    }

    /** Where the finger lands on a marker's icon: a little above its place on the map (the icon's bottom edge). */
    private static Point onScreen(View mapView, GoogleMap map, LatLng place) {
        Point point = map.getProjection().toScreenLocation(place);
        int[] at = new int[2];
        mapView.getLocationInWindow(at);
        point.offset(at[0], at[1] - 10);
        return point;
    }

    private static void grantLocation(boolean granted) {
        if (granted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(FINE);
        } else {
            shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(FINE);
        }
    }

    @Test
    public void mapOfClipsShowsTheirPlacesOpensTheTappedOneAndGoesToTheDevice() throws Exception {
        HelpPrefs.setFired(RuntimeEnvironment.getApplication(), "904");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        MainMapFragment mapTab = main.mapFragment;
        GoogleMap map = mapTab.map;
        // Six days' clips come to the ready map from the database's own thread: one in Bratislava, one with no place
        // and four along a street in Vienna's south, which the map shows as one cluster.
        LatLng bratislava = new LatLng(48.1486, 17.1077);
        LatLng vienna = new LatLng(48.1445, 16.3738);
        clip(1, bratislava);
        clip(2, null);
        for (int day = 3; day < 7; day++) {
            clip(day, new LatLng(vienna.latitude + (day - 4.5) * 0.001, vienna.longitude));
        }
        awaitMap(mapTab, 6, 1);
        // The clips tab sets its title 200 ms after the clips come; then the user turns to the map.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        main.binding.viewPager.setCurrentItem(2, false);
        idle();
        assertEquals("5 of 6 clips on the map", main.binding.toolbar.getTitle().toString());
        assertEquals(bratislava, mapTab.clusterManager.getMarkerCollection().getMarkers().iterator().next().getPosition());
        Marker cluster = mapTab.clusterManager.getClusterMarkerCollection().getMarkers().iterator().next();
        LatLngBounds shown = map.getProjection().getVisibleRegion().latLngBounds;
        assertTrue(shown.contains(bratislava) && shown.contains(vienna));

        // My location: the user refuses the permission it asks for, then grants it; the map goes to the device.
        View screen = main.getWindow().getDecorView();
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        tap(screen, placeOf(mapTab.binding.zoomToLocationFab));
        assertNotSame(asked, shadowOf(main).getLastRequestedPermission());
        main.onRequestPermissionsResult(701, new String[] {FINE}, new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals(701, DialogManager.getInstance().currentDialog.requestCode);
        StartApp.savePng(screen, "map-of-clips");
        // The user cancels it: the snackbar asking for the location lies above the main screen's buttons and tab bar,
        // and its button asks again.
        DialogManager.getInstance().currentDialog.dismiss();
        View snackbar = SnackbarHelper.getInstance().snackbar.getView();
        Rect onScreen = new Rect();
        View snackbarLayout = mapTab.binding.snackbarLayout;
        assertTrue(snackbarLayout.getGlobalVisibleRect(onScreen) && onScreen.height() == snackbarLayout.getHeight());
        for (View foot : new View[] {main.binding.fabGoPremium, main.binding.fabCamera, main.binding.bottomBar}) {
            assertTrue(bottom(snackbar.findViewById(R.id.snackbar_text)) <= bottom(foot) - foot.getHeight());
        }
        asked = shadowOf(main).getLastRequestedPermission();
        tap(screen, placeOf(snackbar.findViewById(R.id.snackbar_action)));
        assertNotSame(asked, shadowOf(main).getLastRequestedPermission());
        grantLocation(true);
        main.onRequestPermissionsResult(701, new String[] {FINE}, new int[] {PackageManager.PERMISSION_GRANTED});
        idle();
        Location device = FusedLocationShadow.deviceLocation();
        assertEquals(device.getLatitude(), map.getCameraPosition().target.latitude, 1e-6);
        assertEquals(device.getLongitude(), map.getCameraPosition().target.longitude, 1e-6);
        assertTrue(map.isMyLocationEnabled());

        // Zoom to all brings the clips back; a tap on the cluster zooms to its clips.
        tap(screen, placeOf(mapTab.binding.zoomToAllFab));
        awaitMarkers(mapTab, 1, 1);
        shown = map.getProjection().getVisibleRegion().latLngBounds;
        assertTrue(shown.contains(bratislava) && shown.contains(vienna));
        View mapView = mapTab.getChildFragmentManager().findFragmentById(R.id.fragment_map).getView();
        tap(screen, onScreen(mapView, map, cluster.getPosition()));
        shown = map.getProjection().getVisibleRegion().latLngBounds;
        assertTrue(shown.contains(vienna) && !shown.contains(bratislava));

        // Zoom to all again, and a tap on the marker opens the sheet of its clip.
        tap(screen, placeOf(mapTab.binding.zoomToAllFab));
        awaitMarkers(mapTab, 1, 1);
        tap(screen, onScreen(mapView, map, bratislava));
        assertEquals(bratislava, mapTab.selectedClip.getLocation());
        assertEquals(mapTab.sheet, mapTab.binding.bottomSheetContainer.getChildAt(0));
    }

    /**
     * The sheet of a tapped marker comes up over the main screen's buttons (compile menu, camera, premium), and its
     * play button takes the tap. The map comes at once: the sheet's wait for its thumbnail and its slide take most of
     * the time before the licence check.
     */
    @Test
    public void theSheetsPlayButtonTakesTheTapOverTheMainScreensButtons() throws Exception {
        HelpPrefs.setFired(RuntimeEnvironment.getApplication(), "904");
        // Granted: no snackbar asks for the location; the clip is at the device's place, where the map may go.
        grantLocation(true);
        Location device = FusedLocationShadow.deviceLocation();
        Clip clip = clip(1, new LatLng(device.getLatitude(), device.getLongitude()));
        clip.setThumbUrl(clip.getClipUrl());
        db.movieDao().update(clip);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainMapFragment mapTab = main.mapFragment;
        awaitMap(mapTab, 1, 1);
        main.binding.viewPager.setCurrentItem(2, false);
        idle();
        View screen = main.getWindow().getDecorView();
        View mapView = mapTab.getChildFragmentManager().findFragmentById(R.id.fragment_map).getView();
        tap(screen, onScreen(mapView, mapTab.map, clip.getLocation()));
        // The thumbnail comes from Glide's threads; 120 ms later the sheet slides up.
        for (int i = 0; i < 200 && !(mapTab.sheet.thumbnailView.getDrawable() instanceof BitmapDrawable); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        for (int i = 0; i < 20 && mapTab.sheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED; i++) {
            idle();
        }
        StartApp.savePng(screen, "map-clip-sheet");
        shadowOf(main).clearNextStartedActivities();
        tap(screen, placeOf(mapTab.sheet.playButton));
        Intent play = shadowOf(main).getNextStartedActivity();
        assertEquals(ClipPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(clip.getId(), ((Clip) play.getParcelableExtra("bundle_clip")).getId());
    }

    /**
     * Over clips with no place, and no location (no permission), the main screen shows the world at once: the
     * device's geocoder answers the lookup of the user's country (here from the host's list of addresses, which holds
     * none), where a lookup waiting for the platform's location service held the main thread 15 s.
     */
    @Test
    public void mapOfClipsWithNoPlaceShowsTheWorldAtOnce() throws Exception {
        clip(1, null);
        clip(2, null);
        long started = System.nanoTime();
        long opened = SystemClock.uptimeMillis();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainMapFragment mapTab = main.mapFragment;
        awaitMap(mapTab, 2, 0);
        idle();
        CameraPosition camera = mapTab.map.getCameraPosition();
        assertEquals(new LatLng(0, 0), camera.target);
        assertEquals(mapTab.map.getMinZoomLevel(), camera.zoom, 0);
        assertTrue(SystemClock.uptimeMillis() - opened < 1000);
        assertTrue(Duration.ofNanos(System.nanoTime() - started).getSeconds() < 10);
        main.binding.viewPager.setCurrentItem(2, false);
        idle();
        StartApp.savePng(main.getWindow().getDecorView(), "map-of-clips-with-no-place");
    }

    /** The map tab over clips stored before the start: the ready map shows them with no row changing. */
    @Test
    public void mapOfStoredClipsShowsThemWithoutARowChanging() throws Exception {
        // A phone's stored clips, today's among them (at noon, so nothing is added up to today).
        LatLng bratislava = new LatLng(48.1486, 17.1077);
        LatLng vienna = new LatLng(48.2082, 16.3738);
        clip(2, bratislava);
        clip(1, null);
        Clip today = clip(0, vienna);
        Calendar noon = Calendar.getInstance();
        noon.set(Calendar.HOUR_OF_DAY, 12);
        noon.set(Calendar.MINUTE, 0);
        noon.set(Calendar.SECOND, 0);
        noon.set(Calendar.MILLISECOND, 0);
        today.setDate(noon.getTime());
        db.movieDao().update(today);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        MainMapFragment mapTab = main.mapFragment;
        awaitMap(mapTab, 3, 2);
        // As above: the clips tab's title first, then the user turns to the map.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        main.binding.viewPager.setCurrentItem(2, false);
        idle();
        assertEquals(3, db.movieDao().countAll());
        assertEquals("2 of 3 clips on the map", main.binding.toolbar.getTitle().toString());
        assertEquals(2, mapTab.clusterManager.getMarkerCollection().getMarkers().size());
        StartApp.savePng(main.getWindow().getDecorView(), "map-of-stored-clips");
    }

    /** A photo taken in Rio de Janeiro, picked from the gallery for today's clip: the clip's place is Rio. */
    @Test
    public void photoPickedFromTheGalleryGivesTheClipItsPlaceSouthAndWest() throws Exception {
        File photo = ScreensOpenTest.imageFile("rio", ".jpeg");
        ExifInterface exif = new ExifInterface(photo.getPath());
        exif.setAttribute(ExifInterface.TAG_GPS_LATITUDE, "22/1,54/1,0/1");
        exif.setAttribute(ExifInterface.TAG_GPS_LATITUDE_REF, "S");
        exif.setAttribute(ExifInterface.TAG_GPS_LONGITUDE, "43/1,12/1,0/1");
        exif.setAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF, "W");
        exif.saveAttributes();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_MEDIA_LOCATION);
        Clip today = new Clip();
        today.setName("today");
        today.setDate(new Date());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChooseFileActivity.class)
                .putExtra("bundle_clip", today).putExtra("bundle_processed_file_number", -1);
        ChooseFileActivity chooser = Robolectric.buildActivity(ChooseFileActivity.class, intent).setup().get();
        chooser.binding.viewPager.setCurrentItem(1, false);
        idle();
        ScreensOpenTest.tap(chooser, chooser.binding.fabPickClear);
        ShadowActivity.IntentForResult picker = shadowOf(chooser).getNextStartedActivityForResult();
        shadowOf(chooser).receiveResult(picker.intent, android.app.Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Clip chosen = shadowOf(chooser).getNextStartedActivity().getParcelableExtra("bundle_clip");
        assertEquals(-22.9, chosen.getParameters1().getLocation().latitude, 1e-4);
        assertEquals(-43.2, chosen.getParameters1().getLocation().longitude, 1e-4);
    }

    @Test
    public void clipRoom2SetsThePlaceToTheDeviceOnceLocationIsGranted() throws Exception {
        grantLocation(false);
        ShadowStatFs.registerStats(RuntimeEnvironment.getApplication().getExternalFilesDir(null), 1 << 20, 1 << 20, 1 << 20);
        // A user who has seen Room 2's help tour: its overlay would take the taps.
        HelpPrefs.setFired(RuntimeEnvironment.getApplication(), "902");
        Intent intent = ClipRoom2Activity.createIntent(RuntimeEnvironment.getApplication(), clip(1, null));
        ClipRoom2Activity room = Robolectric.buildActivity(ClipRoom2Activity.class, intent).setup().get();
        idle();
        View screen = room.getWindow().getDecorView();
        StartApp.savePng(screen, "clip-room-2-open");
        // Taps at the views' places: the second mood, the seventh activity, then (scrolled to) the favourite.
        tap(screen, placeOf(room.binding.moodItem2));
        tap(screen, placeOf(room.binding.activityItem7));
        room.binding.scrollView.scrollTo(0, room.binding.favoriteButton.getTop());
        idle();
        tap(screen, placeOf(room.binding.favoriteButton));
        room.binding.scrollView.scrollTo(0, room.binding.cardView.getTop());
        idle();
        tap(screen, placeOf(room.binding.locationButton));
        room.onRequestPermissionsResult(701, new String[] {FINE}, new int[] {PackageManager.PERMISSION_DENIED});
        idle();
        assertEquals(701, DialogManager.getInstance().currentDialog.requestCode);

        // Its Grant, whole on the narrow screen, asks again; the user grants the location.
        View grant = DialogManager.getInstance().currentDialog.getButton("positive_button");
        assertEquals(1, ((TextView) grant).getLineCount());
        ShadowActivity.PermissionsRequest asked = shadowOf(room).getLastRequestedPermission();
        tap(grant.getRootView(), placeOf(grant));
        assertNotSame(asked, shadowOf(room).getLastRequestedPermission());
        grantLocation(true);
        room.onRequestPermissionsResult(701, new String[] {FINE}, new int[] {PackageManager.PERMISSION_GRANTED});
        idle();
        Location device = FusedLocationShadow.deviceLocation();
        LatLng place = ClipViewModel2.currentClip.getLocation();
        assertEquals(device.getLatitude(), place.latitude, 1e-6);
        assertEquals(device.getLongitude(), place.longitude, 1e-6);
        StartApp.savePng(screen, "clip-room-2-place");

        // The confirm at the screen's foot starts the cut of the clip so described; Room 2 stays.
        shadowOf(RuntimeEnvironment.getApplication()).clearStartedServices();
        tap(screen, placeOf(room.binding.cutButton));
        Intent cut = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(ClipCuttingService.class.getName(), cut.getComponent().getClassName());
        Clip described = cut.getParcelableExtra("bundle_clip");
        assertEquals(room.moodIds[1], described.getMood());
        assertEquals(room.activityIds[6], described.getActivity());
        assertTrue(described.getFavorite());
        assertEquals(place, described.getLocation());
        assertFalse(room.isFinishing());
    }
}
