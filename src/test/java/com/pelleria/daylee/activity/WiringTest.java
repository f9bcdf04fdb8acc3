package com.pelleria.daylee.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;
import androidx.work.Data;
import androidx.work.WorkInfo;

import com.google.api.client.http.LowLevelHttpRequest;
import com.google.api.client.http.LowLevelHttpResponse;
import com.google.api.client.json.Json;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.client.testing.http.MockHttpTransport;
import com.google.api.client.testing.http.MockLowLevelHttpRequest;
import com.google.api.client.testing.http.MockLowLevelHttpResponse;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.api.services.drive.Drive;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.pelleria.daylee.NavigationBarShadow;
import com.pelleria.daylee.R;
import com.pelleria.daylee.StartApp;
import com.pelleria.daylee.common.TestApplication;
import com.pelleria.daylee.database.DayleeDatabase;
import com.pelleria.daylee.manager.DriveServiceHelper;
import com.pelleria.daylee.model.Clip;
import com.pelleria.daylee.model.Compilation;
import com.pelleria.daylee.model.CompilationBatch;
import com.pelleria.daylee.model.FFmpegClipParameters;
import com.pelleria.daylee.model.FFmpegMovieParameters;
import com.pelleria.daylee.service.MovieCompilationService;
import com.pelleria.daylee.service.SyncClipsService;
import com.pelleria.daylee.service.UploadClipsService;
import com.pelleria.daylee.view.BottomSheetContentClips;
import com.pelleria.daylee.view.BottomSheetHeaderClips;

import app.callback.MovieThumbnailListener;
import app.clip.dao.ClipDao;
import app.clip.dao.ClipViewModel2;
import app.clips.ChooseFileVideoFragment;
import app.dialog.ConfirmDialogFragment;
import app.help.HelpPrefs;
import app.listeners.DeferredActionRunnable3;
import app.listeners.DispatchRunnable2;
import app.listeners.UploadChangesCallback;
import app.runnables.UiRunnable;
import app.sync.BillingManager;
import app.sync.CheckedChangeListener;
import app.sync.ClipManager;
import app.sync.DialogManager;
import app.sync.PreferencesManager;
import app.sync.SessionManager;
import app.ui.helpers.UiHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

/**
 * Wiring of the listeners that take (host, case), behind the database barrier: Clip Room 2's mood and
 * activity items (job 24), the compile menu (32, 33; a clip stored without parameters through the fix screen),
 * the premium button (46), the drawer header's account and rank rows (42, 44), the main screen's dialogs 618,
 * 639 and 643 (5, 12, 13), an interrupted compilation (34), the sync checks of the main screen and the profile
 * (9), the metadata upload's states (10), a sync with changes over several pages (8) and the video chooser's
 * remove-ads cross and no-permission text (17, 46).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WiringTest {

    private static final String UID = "wiring-uid";

    private DayleeDatabase db;

    /** A signed-in user with Drive as cloud; the database in memory (the database barrier). */
    @Before
    public void freshProcess() {
        // Frames come only as the test moves the clock, so the main screen's licence check (800 ms, then the
        // firewall) stays after the taps here.
        ShadowChoreographer.setPaused(true);
        Context context = RuntimeEnvironment.getApplication();
        SessionManager.init(context);
        FirebaseUser user = new FirebaseUser(UID, "Ada", "ada@example.org", null, null, "google.com");
        SessionManager.instance.user.setFirebaseUser(user);
        FirebaseAuth.getInstance().updateCurrentUser(user);
        SessionManager.instance.user.setFirebaseInstanceId("instance-1");
        SessionManager.instance.user.setCloudType(101);
        ClipViewModel2.currentClip = null;
        SyncClipsService.instance = null;
        SyncClipsService.isRunning = false;
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), DayleeDatabase.class)
                .allowMainThreadQueries().build();
        DayleeDatabase.instance = db;
    }

    /**
     * The main screen's background work finishes on the in-memory database before it goes (TestApplication.finishBackgroundWork).
     */
    @After
    public void closeDatabase() throws Exception {
        TestApplication.finishBackgroundWork();
        DayleeDatabase.instance = null;
        DriveServiceHelper.instance = null;
        BillingManager.getInstance().purchaseInProgress = false;
        BillingManager.getInstance().inventoryLoaded = false;
        FirebaseAuth.getInstance().signOut();
        db.close();
    }

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static void idleMillis(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Moves the clock a millisecond at a time until the condition holds, giving other threads' work time to land. */
    private static void settle(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            idleMillis(1);
            Thread.sleep(10);
        }
    }

    /**
     * The main screen, opened within the 800 ms before the licence check hands over to the firewall. On an empty
     * database each page observing the clips stores the recent days from a background task that may outlive the
     * test (and reach the database after it is closed), so they are stored first, as an earlier start leaves them.
     */
    private MainActivity openMain() {
        if (db.movieDao().isEmpty()) {
            db.movieDao().insertAll(ClipManager.getInstance().createRecentClips());
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleMillis(20);
        return main;
    }

    /** The classes of the activities started by the tap. */
    private static List<String> startedBy(Runnable tap) {
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        tap.run();
        idleMillis(10);
        List<String> started = new ArrayList<>();
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            // The main screen's own start may ask for a permission meanwhile (an intent without a class).
            if (intent.getComponent() != null) {
                started.add(intent.getComponent().getClassName());
            }
        }
        return started;
    }

    private static DocumentReference installDoc() {
        return FirebaseFirestore.getInstance().document("users/" + UID + "/android/instance-1");
    }

    @Test
    public void clipRoom2EveryMoodAndActivityItemStoresItsOwnValue() throws Exception {
        Clip clip = new Clip();
        clip.setName("2024-03-05");
        clip.setDate(new Date());
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), ClipRoom2Activity.class)
                .putExtra("bundle_clip", clip).putExtra("bundle_request_code", 603);
        ClipRoom2Activity room = Robolectric.buildActivity(ClipRoom2Activity.class, edit).setup().get();
        idle(1);
        StartApp.savePng(room.getWindow().getDecorView(), "WiringTest_clip_room_2");

        View[] moods = {room.binding.moodItem1, room.binding.moodItem2, room.binding.moodItem3,
                room.binding.moodItem4, room.binding.moodItem5};
        Set<Integer> stored = new HashSet<>();
        for (View item : moods) {
            item.performClick();
            assertEquals(item.getTag(), ClipViewModel2.currentClip.getMood());
            stored.add(ClipViewModel2.currentClip.getMood());
        }
        assertEquals(5, stored.size());

        View[] activities = {room.binding.activityItem1, room.binding.activityItem2, room.binding.activityItem3,
                room.binding.activityItem4, room.binding.activityItem5, room.binding.activityItem6,
                room.binding.activityItem7, room.binding.activityItem8, room.binding.activityItem9,
                room.binding.activityItem10};
        stored.clear();
        for (View item : activities) {
            item.performClick();
            assertEquals(item.getTag(), ClipViewModel2.currentClip.getActivity());
            stored.add(ClipViewModel2.currentClip.getActivity());
        }
        assertEquals(10, stored.size());
    }

    /** Stored clips with a rendered file name, one a day up to yesterday. */
    private List<Clip> storedClips(int count) {
        List<Clip> clips = new ArrayList<>();
        for (int i = count; i > 0; i--) {
            Clip clip = new Clip();
            clip.setDate(new Date(System.currentTimeMillis() - i * 24L * 60 * 60 * 1000));
            clip.setName("day-" + i);
            clip.setClipUrl("clips/day-" + i + ".mp4");
            clip.setId(db.movieDao().insert(clip));
            clips.add(clip);
        }
        return clips;
    }

    private static void freeStorage(int blocks) {
        ShadowStatFs.registerStats(RuntimeEnvironment.getApplication().getExternalFilesDir(null), 1 << 20, blocks, blocks);
    }

    /** A button of the continue dialog the main screen opens 200 ms after it starts, once the dialog is laid out. */
    private static View continueDialogButton(String key) throws InterruptedException {
        idleMillis(200);
        settle(() -> DialogManager.getInstance().currentDialog.getButton(key) != null
                && DialogManager.getInstance().currentDialog.getButton(key).isLaidOut());
        return DialogManager.getInstance().currentDialog.getButton(key);
    }

    @Test
    public void interruptedCompilationKeepsItsRowForContinueRetryOrSave() throws Exception {
        List<Clip> clips = storedClips(3);
        Compilation compilation = Compilation.initialize("Three days", clips, 3000, new FFmpegMovieParameters(201, false));
        CompilationBatch batch = CompilationBatch.initialize(compilation.getLength());
        for (Clip clip : clips) {
            batch.getClipsIds().add(clip.getId());
        }
        compilation.getBatches().add(batch);
        Intent start = new Intent(RuntimeEnvironment.getApplication(), MovieCompilationService.class)
                .putExtra("bundle_compilation", compilation);

        // No free space: the batch fails, and the row stays for retry or save.
        freeStorage(0);
        MovieCompilationService service = Robolectric.buildService(MovieCompilationService.class, start).create().get();
        service.onStartCommand(start, 0, 1);
        List<Compilation> rows = db.compilationDao().getAll();
        assertEquals(1, rows.size());
        assertEquals(103, rows.get(0).getState());
        assertEquals(103, ((CompilationBatch) rows.get(0).getBatches().get(0)).getState());

        // Room again: the kept row continues, runs, and stops at CManager's FFmpeg template with the row running.
        freeStorage(1 << 20);
        Intent resume = new Intent(start).putExtra("bundle_compilation", rows.get(0));
        try {
            service.onStartCommand(resume, 0, 2);
            fail("the compile command comes from CManager's native library");
        } catch (UnsatisfiedLinkError expected) {
            // the rules: jobs that reach CManager stop there
        }
        rows = db.compilationDao().getAll();
        assertEquals(1, rows.size());
        assertEquals(101, rows.get(0).getState());
        assertEquals(101, ((CompilationBatch) rows.get(0).getBatches().get(0)).getState());

        // Two earlier batches done, the service gone: the main screen offers to use them, continue or cancel.
        CompilationBatch done = CompilationBatch.initialize(compilation.getLength());
        done.setState(104);
        rows.get(0).getBatches().addAll(0, Arrays.asList(done, done));
        db.compilationDao().update(rows.get(0));
        service.onDestroy();
        openMain();
        View continueButton = continueDialogButton("negative_button");
        StartApp.savePng(continueButton.getRootView(), "WiringTest_continue_dialog");
        assertEquals(1, ((TextView) continueButton).getLineCount());
        // Continue starts the compilation's service again (which stops at CManager, above).
        shadowOf(RuntimeEnvironment.getApplication()).clearStartedServices();
        tap(continueButton);
        Intent again = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals("Three days", ((Compilation) again.getParcelableExtra("bundle_compilation")).getName());
        // Opened again, Cancel drops the compilation.
        openMain();
        View cancelButton = continueDialogButton("positive_button");
        tap(cancelButton);
        assertTrue(db.compilationDao().isEmpty());
    }

    @Test
    public void firstBatchThumbnailKeepsTheRowWhileTheSecondBatchRuns() throws Exception {
        List<Clip> clips = storedClips(2);
        Compilation compilation = Compilation.initialize("Two days", clips, 2000, new FFmpegMovieParameters(201, false));
        for (Clip clip : clips) {
            CompilationBatch batch = CompilationBatch.initialize(1000);
            batch.getClipsIds().add(clip.getId());
            compilation.getBatches().add(batch);
        }
        Intent start = new Intent(RuntimeEnvironment.getApplication(), MovieCompilationService.class)
                .putExtra("bundle_compilation", compilation);
        freeStorage(1 << 20);
        MovieCompilationService service = Robolectric.buildService(MovieCompilationService.class, start).create().get();
        try {
            service.onStartCommand(start, 0, 1);
            fail("the compile command comes from CManager's native library");
        } catch (UnsatisfiedLinkError expected) {
            // the rules: jobs that reach CManager stop there; the first batch's run is taken up behind it
        }
        // The first batch's movie and thumbnail are made: the second batch starts, and the stored row keeps both.
        java.io.File thumbnail = java.io.File.createTempFile("thumbnail_", ".jpeg");
        java.nio.file.Files.write(thumbnail.toPath(), new byte[]{1});
        try {
            new MovieThumbnailListener(service).onCompileSuccess(service.compilation.getBatches().get(0), thumbnail);
            fail("the second batch's command comes from CManager's native library");
        } catch (UnsatisfiedLinkError expected) {
            // as above
        }
        List<Compilation> rows = db.compilationDao().getAll();
        assertEquals(1, rows.size());
        assertEquals(104, ((CompilationBatch) rows.get(0).getBatches().get(0)).getState());
        assertEquals(101, ((CompilationBatch) rows.get(0).getBatches().get(1)).getState());
        service.onDestroy();
    }

    /**
     * Drive's changes list served in three pages from start token 1: the next page token leads on, and
     * the last page carries the new start token instead. Each change has no file, so nothing is fetched.
     */
    private static Drive pagedChangesDrive(List<String> pagesRead) {
        MockHttpTransport transport = new MockHttpTransport() {
            @Override
            public LowLevelHttpRequest buildRequest(String method, String url) {
                return new MockLowLevelHttpRequest(url) {
                    @Override
                    public LowLevelHttpResponse execute() {
                        String token = url.replaceAll(".*[?&]pageToken=([^&]*).*", "$1");
                        pagesRead.add(token);
                        String change = "{\"kind\":\"drive#change\",\"removed\":false}";
                        String body;
                        if ("1".equals(token)) {
                            body = "{\"nextPageToken\":\"2\",\"changes\":[" + change + "," + change + "]}";
                        } else if ("2".equals(token)) {
                            body = "{\"nextPageToken\":\"3\",\"changes\":[" + change + "]}";
                        } else {
                            body = "{\"newStartPageToken\":\"4\",\"changes\":[" + change + "," + change + "]}";
                        }
                        return new MockLowLevelHttpResponse().setContentType(Json.MEDIA_TYPE).setContent(body);
                    }
                };
            }
        };
        return new Drive.Builder(transport, GsonFactory.getDefaultInstance(), null).setApplicationName("Daylee").build();
    }

    @Test
    public void syncWithChangesReadsEveryPageOfChanges() throws Exception {
        List<String> pagesRead = new ArrayList<>();
        DriveServiceHelper.instance = new DriveServiceHelper(RuntimeEnvironment.getApplication(), pagedChangesDrive(pagesRead), 201);
        PreferencesManager.getInstance(RuntimeEnvironment.getApplication()).getPrefs().edit()
                .putString("drive_changes_token", "1").commit();

        // The app start's binding to the Play Store's billing service is no service of this screen's.
        shadowOf(RuntimeEnvironment.getApplication()).clearStartedServices();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), SyncUploadActivity.class).putExtra("bundle_has_changes", true);
        ActivityController<SyncUploadActivity> screen = Robolectric.buildActivity(SyncUploadActivity.class, open).setup();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(SyncClipsService.class.getName(), started.getComponent().getClassName());
        // The screen's looping cloud animation is left out of the wait below.
        screen.pause().stop().destroy();

        SyncClipsService service = Robolectric.buildService(SyncClipsService.class, started).create().startCommand(0, 1).get();
        assertTrue("the screen's has-changes flag reaches the service", service.hasChanges);
        for (int i = 0; i < 100 && service.changes == null; i++) {
            Thread.sleep(50);
            idle(1);
        }
        assertEquals(Arrays.asList("1", "2", "3"), pagesRead);
        assertEquals(5, service.changes.size());
    }

    /** Rendered clips for today and every day of the 800 before it, each with its files (one small image). */
    private void storeDaysUpToToday() throws Exception {
        String file = ScreensOpenTest.imageFile("clip", ".png").getPath();
        List<Clip> clips = new ArrayList<>();
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 12);
        for (int i = 0; i <= 800; i++) {
            Clip clip = new Clip();
            clip.setDate(day.getTime());
            clip.setName("day-" + i);
            clip.setClipUrl(file);
            clip.setThumbUrl(file);
            FFmpegClipParameters parameters = new FFmpegClipParameters();
            parameters.setVersion(2);
            clip.setParameters1(parameters);
            clips.add(clip);
            day.add(Calendar.DAY_OF_YEAR, -1);
        }
        db.movieDao().insertAll(clips);
    }

    private static Set<Long> ids(List<?> clips) {
        Set<Long> ids = new HashSet<>();
        for (Object clip : clips) {
            ids.add(((Clip) clip).getId());
        }
        return ids;
    }

    /** Taps a compile button; returns the clip ids of the compilation it hands to the compilation service. */
    private static Set<Long> compiledBy(Runnable tap) throws InterruptedException {
        return new HashSet<>(compilationBy(tap).getClipsIds());
    }

    /** Taps a compile button; returns the compilation it hands to the compilation service. */
    private static Compilation compilationBy(Runnable tap) throws InterruptedException {
        shadowOf(RuntimeEnvironment.getApplication()).clearStartedServices();
        tap.run();
        // The map page may ask Play services for the location meanwhile (an intent without a class).
        Supplier<Intent> started = () -> shadowOf(RuntimeEnvironment.getApplication()).getAllStartedServices().stream()
                .filter(s -> s.getComponent() != null).findFirst().orElse(null);
        settle(() -> started.get() != null);
        Intent service = started.get();
        assertNotNull("a compilation started", service);
        assertEquals(MovieCompilationService.class.getName(), service.getComponent().getClassName());
        return service.getParcelableExtra("bundle_compilation");
    }

    private Set<Long> between(int range) {
        Date[] dates = ClipManager.getInstance().getDateRange(range);
        return ids(db.movieDao().getBetween(dates[0], dates[1]));
    }

    /** The main screen over the recent days' clips, with room to compile them and the premium ranges unlocked. */
    private MainActivity openMainToCompile() throws Exception {
        storeDaysUpToToday();
        HashMap<String, Object> userDoc = new HashMap<>();
        userDoc.put("movie_ending", false);
        FirebaseFirestore.getInstance().collection("users").document(UID).set(userDoc);
        freeStorage(1 << 20);
        // A pending purchase, the test's own, unlocks the premium ranges.
        BillingManager.getInstance().purchaseInProgress = true;
        HelpPrefs.setFired(RuntimeEnvironment.getApplication(), "904");
        return openMain();
    }

    @Test
    public void everyCompileButtonStartsItsOwnRange() throws Exception {
        MainActivity main = openMainToCompile();
        StartApp.savePng(main.getWindow().getDecorView(), "WiringTest_main");

        Calendar endOfToday = Calendar.getInstance();
        endOfToday.set(Calendar.HOUR_OF_DAY, 24);
        ClipDao dao = db.movieDao();
        List<Set<Long>> ranges = Arrays.asList(
                compiledBy(main.binding.fabCompileSevenDays::performClick), compiledBy(main.binding.fabCompileWeek::performClick),
                compiledBy(main.binding.fabCompileMonth::performClick), compiledBy(main.binding.fabCompileHalfYear::performClick),
                compiledBy(main.binding.fabCompileYear::performClick), compiledBy(main.binding.fabCompileAll::performClick));
        assertEquals(ids(dao.getClipsUntil(endOfToday.getTime())), ranges.get(0));
        assertEquals(between(101), ranges.get(1));
        assertEquals(between(102), ranges.get(2));
        assertEquals(between(103), ranges.get(3));
        assertEquals(between(104), ranges.get(4));
        assertEquals(801, ranges.get(5).size());
        assertEquals("six different ranges", 6, new HashSet<>(ranges).size());
        // No movie_ending in the user's document, as the settings screen leaves it untouched: the movie keeps its ending.
        FirebaseFirestore.getInstance().collection("users").document(UID).set(new HashMap<String, Object>());
        assertTrue(compilationBy(main.binding.fabCompileSevenDays::performClick).getFfmpegMovieParameters().getShowMovieEnding());
    }

    /**
     * A clip an old version stored without parameters sends the compile to the fix screen first, which gives the clip
     * a fresh parameter set and runs on to its FFmpeg step (stopping at CManager).
     */
    @Test
    public void compileOfAClipStoredWithoutParametersFixesItUpToTheFFmpegStep() throws Exception {
        Clip old = new Clip();
        old.setDate(new Date(System.currentTimeMillis() - 24L * 60 * 60 * 1000));
        old.setName("old");
        old.setClipUrl(ScreensOpenTest.imageFile("old", ".png").getPath());
        old.setParameters1(null);
        db.movieDao().insert(old);
        freeStorage(1 << 20);
        MainActivity main = openMain();
        main.binding.fabCompileSevenDays.performClick();
        Intent fix = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(FixClipActivity.class.getName(), fix.getComponent().getClassName());
        try {
            Robolectric.buildActivity(FixClipActivity.class, fix).setup();
            fail("the fix's FFmpeg command comes from CManager's native library");
        } catch (UnsatisfiedLinkError expected) {
            // the rules: jobs that reach CManager stop there
        }
    }

    @Test
    public void customCompileButtonOpensTheRangeSheetWhoseTwoTappedDaysItCompiles() throws Exception {
        MainActivity main = openMainToCompile();
        // Custom: 600 ms later the clips sheet opens at the timeline's foot, and the main screen's floating buttons leave
        // it (the menu, which opens over 400 ms, is not opened by finger: the licence check at 800 ms would come first).
        // Two days tapped on the timeline are the range, its dates shown above the compile button, which compiles them.
        // Above the dates the sheet's header shows, its close control at its end.
        main.binding.fabCompileCustom.performClick();
        idleMillis(617);
        BottomSheetContentClips sheet = main.clipsFragment.contentSheet;
        RecyclerView list = main.clipsFragment.binding.clipsList;
        assertEquals(list.getBottom(), main.clipsFragment.binding.contentCoordinator.getBottom());
        tap(list.getChildAt(1));
        tap(list.getChildAt(2));
        settle(() -> sheet.clips2.size() == 2);
        idleMillis(17);
        StartApp.savePng(main.getWindow().getDecorView(), "WiringTest_custom");
        assertEquals(View.INVISIBLE, main.binding.fabGoPremium.getVisibility());
        BottomSheetHeaderClips header = main.clipsFragment.headerSheet;
        for (View shown : new View[] {header, header.closeLayout, sheet.startDateView, sheet.endDateView, sheet.compileButton}) {
            assertTrue(shown.isShown() && shown.getWidth() * shown.getHeight() > 0 && MapAndPlaceTest.bottom(shown) <= main.getWindow().getDecorView().getHeight());
        }
        assertEquals(ids(main.clipsFragment.adapter.items.subList(1, 3)), compiledBy(() -> tap(sheet.compileButton)));
    }

    @Test
    public void startTheWeekHereOpensTheRangeSheetWhoseHeaderCollapsesItAndWhoseCloseControlTakesTheDaysHighlightOff() throws Exception {
        MainActivity main = openMainToCompile();
        RecyclerView list = main.clipsFragment.binding.clipsList;
        // The timeline's rows, past the location prompt (50 ms), which drops a press in progress.
        idleMillis(31);
        settle(() -> list.getChildCount() > 2);
        // The long press made in code, as Custom is clicked above: a finger's 500 ms hold would reach the licence check.
        list.getChildAt(1).performLongClick();
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        View popup = windows.get(windows.size() - 1);
        Supplier<View> startTheWeek = () -> ScreensOpenTest.shownText(popup, "Start the week here");
        settle(() -> startTheWeek.get() != null && startTheWeek.get().isLaidOut());
        // The menu item clicks about 125 ms after its tap: the sheet opens with that day, a second tapped day joins it.
        tap(startTheWeek.get());
        idleMillis(100);
        settle(() -> main.clipsFragment.contentSheet != null && main.clipsFragment.contentSheet.isLaidOut());
        tap(list.getChildAt(2));
        Clip first = (Clip) main.clipsFragment.adapter.items.get(1);
        Clip second = (Clip) main.clipsFragment.adapter.items.get(2);
        assertTrue(first.isSelected() && second.isSelected());
        // The hiding floating buttons take taps over the header until their animation ends (a millisecond at a time: longer
        // steps hold its frames back); then the header collapses the sheet.
        BottomSheetHeaderClips header = main.clipsFragment.headerSheet;
        for (int ms = 0; ms < 250 && main.binding.fabCamera.getAnimation() != null; ms++) {
            idleMillis(1);
        }
        tap(header);
        for (int ms = 0; ms < 300 && main.clipsFragment.sheetBehavior.getState() != BottomSheetBehavior.STATE_COLLAPSED; ms++) {
            idleMillis(1);
        }
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, main.clipsFragment.sheetBehavior.getState());
        StartApp.savePng(main.getWindow().getDecorView(), "WiringTest_week");
        // The close control takes both days' highlight off, closes the sheet and brings the floating buttons back.
        tap(header.closeLayout);
        assertFalse(first.isSelected() || second.isSelected());
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.v_selected_overlay).getVisibility());
        assertEquals(View.GONE, list.getChildAt(2).findViewById(R.id.v_selected_overlay).getVisibility());
        assertNull(main.clipsFragment.contentSheet);
        assertEquals(View.GONE, main.clipsFragment.binding.bottomSheetLayout.getVisibility());
        assertEquals(View.VISIBLE, main.binding.fabCamera.getVisibility());
        assertFalse(main.binding.fabMenuCompile.isMenuButtonHidden());
    }

    /**
     * A finger's tap at the view's place in its window (the screen's or a dialog's), the clock moved one frame (a list row's
     * click comes with it): ScreensOpenTest.tap's 600 ms would reach the licence check at 800 ms.
     */
    private static void tap(View view) {
        ScreensOpenTest.touch(view, MotionEvent.ACTION_DOWN);
        ScreensOpenTest.touch(view, MotionEvent.ACTION_UP);
        idleMillis(17);
    }

    /** A first start: on an empty table each page observing the clips stores the recent days, each day once. */
    @Test
    public void firstStartStoresEachRecentDayOnce() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(() -> db.movieDao().countAll() > 0);
        TestApplication.finishBackgroundWork();
        idleMillis(250);
        TestApplication.finishBackgroundWork();
        Set<String> days = new HashSet<>();
        for (Clip clip : db.movieDao().getAll()) {
            days.add(clip.getName());
        }
        assertEquals(ClipManager.getInstance().createRecentClips().size(), days.size());
        assertEquals(days.size(), db.movieDao().countAll());
        StartApp.savePng(main.getWindow().getDecorView(), "WiringTest_first_start");
    }

    @Test
    @Config(shadows = NavigationBarShadow.class)
    public void premiumButtonOpensPaywallAndHeaderRowsOpenProfileAndRank() throws Exception {
        MainActivity main = openMain();
        main.binding.drawerLayout.openDrawer(GravityCompat.START, false);
        idleMillis(20);
        StartApp.savePng(main.getWindow().getDecorView(), "WiringTest_drawer");
        // The footer with the side menu's logo sits at the drawer's foot, the logo whole above the phone's
        // navigation bar; the menu ends above it.
        View footer = main.binding.navigationDrawerFooter.getRoot();
        assertTrue(footer.getHeight() > 0);
        View logo = main.binding.navigationDrawerFooter.animationView;
        int bar = UiHelpers.getFeatureFlag(main);
        assertTrue(logo.getBottom() <= main.binding.navigationDrawerFooter.footerButton.getHeight() - bar);
        assertEquals(main.binding.navigationView.getHeight(), footer.getBottom());
        assertTrue(main.binding.navigationDrawerBody.navigationMenu.getBottom() <= footer.getTop());
        // The main screen's own start may open the sync screen meanwhile.
        List<String> started = startedBy(main.binding.fabGoPremium::performClick);
        assertTrue(started.contains(GoPremiumActivity.class.getName()));
        assertFalse(started.contains(UserProfileActivity.class.getName()));
        started = startedBy(main.binding.navigationDrawerHeader.accountButton::performClick);
        assertTrue(started.contains(UserProfileActivity.class.getName()));
        assertFalse(started.contains(RankActivity.class.getName()));
        started = startedBy(main.binding.navigationDrawerHeader.scoreButton::performClick);
        assertTrue(started.contains(RankActivity.class.getName()));
        assertFalse(started.contains(UserProfileActivity.class.getName()));
    }

    private void store(String name, boolean synced, String clipUrl) {
        Clip clip = new Clip();
        clip.setDate(new Date());
        clip.setName(name);
        clip.setSynced(synced);
        clip.setClipUrl(clipUrl);
        db.movieDao().insert(clip);
    }

    @Test
    public void syncChecksSeeOnlyTheClipsStillToUpload() throws Exception {
        store("backed up", true, "clips/backed-up.mp4");
        store("placeholder", false, null);
        // The profile's sync row: nothing left to upload.
        SessionManager.instance.user.setGoogleSignInAccount(GoogleSignInAccount.fromAccount(new Account("ada@example.org", "com.google")));
        UserProfileActivity profile = Robolectric.buildActivity(UserProfileActivity.class).setup().get();
        settle(() -> profile.binding.syncTitle.getText().toString().equals(profile.getString(R.string.user_profile_all_synced)));
        assertEquals(profile.getString(R.string.user_profile_all_synced), profile.binding.syncTitle.getText().toString());

        // The main screen's sync check: the one clip still to upload goes straight to the upload service.
        store("to upload", false, "clips/to-upload.mp4");
        MainActivity main = openMain();
        shadowOf(RuntimeEnvironment.getApplication()).clearStartedServices();
        assertFalse(startedBy(new DispatchRunnable2(main, 1)).contains(SyncUploadActivity.class.getName()));
        Intent upload = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(UploadClipsService.class.getName(), upload.getComponent().getClassName());
        List<Clip> clips = upload.getParcelableArrayListExtra("bundle_upload_clips");
        assertEquals(1, clips.size());
        assertEquals("to upload", clips.get(0).getName());
    }

    @Test
    public void metadataUploadShowsTheSyncItemWhileRunningAndReportsOnlyAFailure() {
        MainActivity main = openMain();
        // The toolbar's menu, with the sync item, is built a few frames later.
        idleMillis(100);
        CheckedChangeListener listener = new CheckedChangeListener(new UploadChangesCallback(main));
        // Toasts counted from here: the main screen's start may have shown its own.
        int toasts = ShadowToast.shownToastCount();
        listener.onChanged(work(WorkInfo.State.RUNNING));
        assertTrue(main.syncMenuItem.isVisible());
        listener.onChanged(work(WorkInfo.State.SUCCEEDED));
        assertFalse(main.syncMenuItem.isVisible());
        assertEquals(toasts, ShadowToast.shownToastCount());

        listener.onChanged(work(WorkInfo.State.RUNNING));
        listener.onChanged(work(WorkInfo.State.FAILED));
        assertFalse(main.syncMenuItem.isVisible());
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
    }

    private static WorkInfo work(WorkInfo.State state) {
        return new WorkInfo(UUID.randomUUID(), state, Data.EMPTY, new ArrayList<>(), Data.EMPTY, 0, 0);
    }

    /** Taps the positive button of the dialog on show; returns the classes of the activities it started. */
    private static List<String> tapPositive() throws InterruptedException {
        settle(() -> ((ConfirmDialogFragment) DialogManager.getInstance().currentDialog).getPositiveButton() != null);
        return startedBy(((ConfirmDialogFragment) DialogManager.getInstance().currentDialog).getPositiveButton()::performClick);
    }

    @Test
    public void cloudDialogsDoWhatTheirTitlesSay() throws Exception {
        HashMap<String, Object> install = new HashMap<>();
        install.put("cloud_account_email", "ada@example.org");
        installDoc().set(install);
        MainActivity main = openMain();
        MainActivity.ClipSyncHandler handler = new MainActivity.ClipSyncHandler(main);

        // 618, set up a cloud: the cloud screen opens.
        new DeferredActionRunnable3(handler, 1).run();
        assertTrue(tapPositive().contains(CloudActivity.class.getName()));

        // 639, the backup is paused: resume turns it back on.
        installDoc().update("cloud_backup", false);
        new UiRunnable(handler, 1).run();
        tapPositive();
        assertEquals(true, installDoc().get().getResult().get("cloud_backup"));

        // 643, cloud setup failed: disconnect clears the account and leaves the anonymous cloud.
        main.onCloudSetupFailed(SessionManager.instance.user);
        tapPositive();
        assertEquals(100, SessionManager.instance.user.getCloudType());
        assertEquals(null, installDoc().get().getResult().get("cloud_account_email"));
    }

    @Test
    public void videoChooserRemoveAdsOpensPaywallAndNoPermissionTextAsksAgain() {
        // Purchases loaded with none owned, and the ads delay passed: the free user's banner with its cross shows.
        BillingManager.getInstance().inventoryLoaded = true;
        PreferencesManager.getInstance(RuntimeEnvironment.getApplication()).getPrefs().edit()
                .putInt("app_ads_delay_counter", 5).commit();
        Clip today = new Clip();
        today.setDate(new Date());
        today.setName("today");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ChooseFileActivity.class).putExtra("bundle_clip", today);
        ChooseFileActivity chooser = Robolectric.buildActivity(ChooseFileActivity.class, open).setup().get();
        idleMillis(100);
        ChooseFileVideoFragment videos = chooser.videosFragment;
        assertNotNull(videos);

        assertTrue(startedBy(videos.binding.imageView::performClick).contains(GoPremiumActivity.class.getName()));

        // Storage refused: the not-granted text asks for the permission again.
        videos.onPermissionDenied();
        Object asked = shadowOf(chooser).getLastRequestedPermission();
        videos.binding.emptyText.performClick();
        assertNotSame(asked, shadowOf(chooser).getLastRequestedPermission());
        assertEquals(702, shadowOf(chooser).getLastRequestedPermission().requestCode);
    }
}
