package com.pelleria.daylee.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.location.Location;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.room.Room;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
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

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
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

    /** A stored clip of the given day before today, an image as its source, at the place given (or none). */
    private Clip clip(int day, LatLng place) throws Exception {
        File source = File.createTempFile("source", ".png");
        source.deleteOnExit();
        try (FileOutputStream stream = new FileOutputStream(source)) {
            Bitmap.createBitmap(64, 36, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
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

    private static void grantLocation(boolean granted) {
        if (granted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(FINE);
        } else {
            shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(FINE);
        }
    }

    @Test
    public void mapOfClipsShowsTheirPlacesOpensTheTappedOneAndGoesToTheDevice() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        MainMapFragment mapTab = main.mapFragment;
        GoogleMap map = mapTab.map;
        // Three days' clips, two with a place, come to the ready map from the database's own thread.
        LatLng bratislava = new LatLng(48.1486, 17.1077);
        LatLng vienna = new LatLng(48.2082, 16.3738);
        clip(1, bratislava);
        clip(2, null);
        clip(3, vienna);
        awaitMap(mapTab, 3, 2);
        // The clips tab sets its title 200 ms after the clips come; then the user turns to the map.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        main.binding.viewPager.setCurrentItem(2, false);
        idle();
        assertEquals("2 of 3 clips on the map", main.binding.toolbar.getTitle().toString());
        List<Marker> markers = new ArrayList<>(mapTab.clusterManager.getMarkerCollection().getMarkers());
        assertEquals(2, markers.size());
        LatLngBounds shown = map.getProjection().getVisibleRegion().latLngBounds;
        assertTrue(shown.contains(bratislava) && shown.contains(vienna));
        StartApp.savePng(main.getWindow().getDecorView(), "map-of-clips");

        // A tap on a marker opens the sheet of its clip, whose play button starts the clip player.
        View mapView = mapTab.getChildFragmentManager().findFragmentById(R.id.fragment_map).getView();
        // The finger lands on the pin, a little above its tip (the marker's place, at the icon's bottom edge).
        Point pin = map.getProjection().toScreenLocation(markers.get(0).getPosition());
        pin.offset(0, -10);
        tap(mapView, pin);
        assertEquals(markers.get(0).getPosition(), mapTab.selectedClip.getLocation());
        assertEquals(mapTab.sheet, mapTab.binding.bottomSheetContainer.getChildAt(0));
        shadowOf(main).clearNextStartedActivities();
        mapTab.sheet.playButton.performClick();
        Intent play = shadowOf(main).getNextStartedActivity();
        assertEquals(ClipPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(mapTab.selectedClip.getId(), ((Clip) play.getParcelableExtra("bundle_clip")).getId());

        // Granting the location the main screen asked for at its start takes the map to the device; zoom-all back.
        grantLocation(true);
        main.onRequestPermissionsResult(701, new String[] {FINE}, new int[] {PackageManager.PERMISSION_GRANTED});
        idle();
        Location device = FusedLocationShadow.deviceLocation();
        assertEquals(device.getLatitude(), map.getCameraPosition().target.latitude, 1e-6);
        assertEquals(device.getLongitude(), map.getCameraPosition().target.longitude, 1e-6);
        assertTrue(map.isMyLocationEnabled());
        mapTab.binding.zoomToAllFab.performClick();
        idle();
        shown = map.getProjection().getVisibleRegion().latLngBounds;
        assertTrue(shown.contains(bratislava) && shown.contains(vienna));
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

        grantLocation(true);
        tap(screen, placeOf(room.binding.locationButton));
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
