/*
 * Runs the app's Drive jobs against a local DriveServer started per test on a temporary directory.
 * The app reads the server's address from the drive.root_url system property, while the test keeps
 * its own Drive client to seed and read the folder. Setup signs in a Firebase user, writes the
 * device document, installs an in-memory Room database on the shared instance and clears the
 * services' static running flags and the Drive helper; teardown finishes background work, stops
 * the server and clears those statics again. Each test seeds cloud files and local clips, stores
 * the account with signInDevice, starts a service, activity or worker, and polls with await and
 * settle until the expected rows, files or states appear.
 */
package app.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.room.Room;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.maps.model.LatLng;
import com.google.api.client.http.ByteArrayContent;
import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.File;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FirebaseFirestore;
import com.googleapis.drive.DriveServer;
import com.pelleria.daylee.activity.CloudActivity;
import com.pelleria.daylee.common.TestApplication;
import com.pelleria.daylee.database.DayleeDatabase;
import com.pelleria.daylee.manager.DriveServiceHelper;
import com.pelleria.daylee.model.Clip;
import com.pelleria.daylee.service.DownloadClipsService;
import com.pelleria.daylee.service.SyncClipsService;
import com.pelleria.daylee.service.UploadClipsService;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * The Drive jobs against the Drive stand-in server (stubs/com/googleapis/drive): connect, restore, sync, upload,
 * metadata worker, conflicts, clip delete and disconnect, each through the app's own code behind the database
 * barrier (Room in-memory). The Google account, its OAuth token, free storage and WorkManager are the start host's.
 */
@RunWith(RobolectricTestRunner.class)
public class DriveJobsTest {

    /**
     * The application context, used for preferences, the external clips directory and starting
     * components.
     */
    private Context context;
    private DriveServer server;
    /**
     * The test's own Drive client, which talks to the same server as the app.
     */
    private Drive cloud;
    /**
     * The in-memory database that is also installed as the shared instance the app reads.
     */
    private DayleeDatabase db;

    @Before
    public void freshProcess() throws Exception {
        context = RuntimeEnvironment.getApplication();
        FirebaseAuth.getInstance().updateCurrentUser(new FirebaseUser("drive-uid", "Ada", "ada@example.org", null, null, "google.com"));
        SessionManager.init(context);
        SessionManager.instance.user.setFirebaseInstanceId("instance-1");
        // setUser saves the user now that it carries its instance id.
        SessionManager.instance.setUser(SessionManager.instance.user);
        FirebaseFirestore.getInstance().document("users/drive-uid/android/instance-1")
                .set(Collections.singletonMap("platform", "android"));
        db = Room.inMemoryDatabaseBuilder(context, DayleeDatabase.class).allowMainThreadQueries().build();
        DayleeDatabase.instance = db;
        // These statics outlive a test; resetting them keeps a flag left true by an earlier test
        // from making a service act as if it were already running.
        DriveServiceHelper.instance = null;
        DownloadClipsService.started = false;
        SyncClipsService.isRunning = false;
        UploadClipsService.isRunning = false;
        // The clips directory must exist before clip() writes its video and thumbnail files.
        new java.io.File(context.getExternalFilesDir(null), "clips").mkdirs();
        startServer(100);
    }

    /** The next test's process starts without this one's preferences, Drive helper, user and database. */
    @After
    public void stopServer() throws Exception {
        TestApplication.finishBackgroundWork();
        server.stop();
        // Clearing the property keeps the next test from reaching this stopped server.
        System.clearProperty("drive.root_url");
        PreferencesManager.instance = null;
        PreferencesManager.preferences = null;
        DriveServiceHelper.instance = null;
        DayleeDatabase.instance = null;
        FirebaseAuth.getInstance().signOut();
        // The database is closed last, after background work has finished using it.
        db.close();
    }

    /** The Drive stand-in, and the test's own client to fill and read it. */
    private void startServer(int pageSize) throws Exception {
        // The restore test calls this a second time with another page size, so any running server
        // is stopped first.
        if (server != null) {
            server.stop();
        }
        // pageSize limits how many files one list call returns; at 2, three clips' nine files need
        // five pages.
        server = new DriveServer(Files.createTempDirectory("drive").toFile(), pageSize).start();
        System.setProperty("drive.root_url", server.getRootUrl());
        // Every request from this client carries a bearer token in its Authorization header.
        cloud = new Drive.Builder(new NetHttpTransport(), new GsonFactory(),
                request -> request.getHeaders().setAuthorization("Bearer test-token"))
                .setRootUrl(server.getRootUrl()).setApplicationName("test").build();
    }

    /**
     * Drive was connected earlier: the device's Google account signed in through Play services' screen (as the Drive
     * button starts it) and the user's cloud type saved; the job's process starts with both stored.
     */
    private void signInDevice() {
        // The sign-in screen is built from the app's own sign-in intent and run to completion,
        // which stores the device's account.
        Robolectric.buildActivity(SignInHubActivity.class,
                SecurityManager.getInstance().createSignInClient(context).getSignInIntent()).setup();
        SessionManager.instance.user.setCloudType(101);
        SessionManager.instance.setUser(SessionManager.instance.user);
        // init runs again so the session is read back from storage, as a new process would read
        // it.
        SessionManager.init(context);
    }

    /**
     * Runs what the main looper has due and waits for the Drive executor until the condition holds (10 s at most);
     * the looper's clock stays, so the main screen's licence check (at +800 ms) does not come in between.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Up to 500 rounds of 20 ms gives the 10 s limit; idle() runs only what is already due and
        // leaves the looper's clock where it is.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /**
     * Runs 25 rounds, each giving the looper 100 ms of clock time (2.5 s in all) and the other
     * threads 20 ms of real time.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    private String cloudFolder() throws Exception {
        File folder = new File();
        folder.setName("clips");
        folder.setMimeType("application/vnd.google-apps.folder");
        // The folder sits under appDataFolder, and its id is saved as drive_clips_folder_id, where
        // the app looks for it.
        folder.setParents(Collections.singletonList("appDataFolder"));
        String id = cloud.files().create(folder).setFields("id").execute().getId();
        PreferencesManager.getInstance(context).getPrefs().edit().putString("drive_clips_folder_id", id).commit();
        return id;
    }

    private String cloudPut(String folder, String name, String mimeType, byte[] bytes) throws Exception {
        File file = new File();
        file.setName(name);
        file.setParents(Collections.singletonList(folder));
        return cloud.files().create(file, new ByteArrayContent(mimeType, bytes)).execute().getId();
    }

    /** The clip files the cloud folder holds, by name (a file replaced while it is read is left out). */
    private Map<String, byte[]> cloudFiles(String folder) throws Exception {
        Map<String, byte[]> files = new HashMap<>();
        // Lists the files whose parent is the given folder.
        for (File file : cloud.files().list().setQ("'" + folder + "' in parents").execute().getFiles()) {
            ByteArrayOutputStream content = new ByteArrayOutputStream();
            try {
                cloud.files().get(file.getId()).executeMediaAndDownloadTo(content);
                files.put(file.getName(), content.toByteArray());
            } catch (com.google.api.client.http.HttpResponseException e) {
                // Replaced (deleted, then uploaded again) by the app meanwhile.
                assertEquals(404, e.getStatusCode());
            }
        }
        return files;
    }

    /** A day's clip as the device keeps it: a row and its .mp4 and .jpeg in <external>/clips. */
    private Clip clip(int day, boolean stored) throws Exception {
        Clip clip = new Clip();
        // GregorianCalendar months count from 0, so month 2 is March and clip(5, …) falls on 5
        // March 2024.
        clip.setDate(new GregorianCalendar(2024, 2, day).getTime());
        clip.setTimestamp(clip.getDate().getTime());
        // %02d pads the day, so day 3 is named "2024-03-03", and the files become 2024-03-03.mp4
        // and .jpeg.
        clip.setName(String.format("2024-03-%02d", day));
        clip.setLabel("day " + day);
        clip.setSynced(false);
        java.io.File dir = new java.io.File(context.getExternalFilesDir(null), "clips");
        java.io.File video = new java.io.File(dir, clip.getName() + ".mp4");
        java.io.File thumb = new java.io.File(dir, clip.getName() + ".jpeg");
        // The contents "video N" and "thumb N" let later checks tell which day a file belongs to.
        Files.write(video.toPath(), ("video " + day).getBytes(StandardCharsets.UTF_8));
        Files.write(thumb.toPath(), ("thumb " + day).getBytes(StandardCharsets.UTF_8));
        clip.setClipUrl(video.getAbsolutePath());
        clip.setThumbUrl(thumb.getAbsolutePath());
        if (stored) {
            // Only stored clips get a row, with the id returned by the insert; unstored ones exist
            // only as files.
            clip.setId(db.movieDao().insert(clip));
        }
        return clip;
    }

    /** Puts a clip's three files in the cloud folder and records their ids on the clip. */
    private void cloudClip(String folder, Clip clip) throws Exception {
        // The ids are set on the clip object only; callers that need them in the row call update
        // afterwards.
        clip.getDrive().setVideoFileId(cloudPut(folder, clip.getName() + ".mp4", "video/mp4",
                Files.readAllBytes(new java.io.File(clip.getClipUrl()).toPath())));
        clip.getDrive().setImageFileId(cloudPut(folder, clip.getName() + ".jpeg", "image/jpeg",
                Files.readAllBytes(new java.io.File(clip.getThumbUrl()).toPath())));
        // The metadata file holds the clip's JSON from getJsonForMetadata, whose label field the
        // tests parse.
        clip.getDrive().setMetadataFileId(cloudPut(folder, clip.getName() + ".txt", "text/plain",
                clip.getJsonForMetadata().toString().getBytes(StandardCharsets.UTF_8)));
    }

    /**
     * Rows without a video path are left out, such as the rows restore and sync keep for days that
     * have no clip.
     */
    private List<Clip> clipsWithVideo() {
        List<Clip> clips = new ArrayList<>();
        for (Clip clip : db.movieDao().getAll()) {
            if (clip.getClipUrl() != null) {
                clips.add(clip);
            }
        }
        return clips;
    }

    @Test
    public void driveButtonCreatesTheClipsFolderAndKeepsItsIdAndTheChangesToken() throws Exception {
        CloudActivity activity = Robolectric.buildActivity(CloudActivity.class,
                CloudActivity.createIntent(context, false)).setup().get();
        // The Drive button starts the sign-in for a result, with request code 614.
        activity.binding.btnDrive.performClick();
        ShadowActivity.IntentForResult signIn = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(614, signIn.requestCode);
        Activity google = Robolectric.buildActivity(SignInHubActivity.class, signIn.intent).setup().get();
        // The sign-in screen's result code and intent are handed back to the cloud screen, as the
        // system would do.
        shadowOf(activity).receiveResult(signIn.intent, shadowOf(google).getResultCode(), shadowOf(google).getResultIntent());
        // The changes token is written last, so waiting on it also covers the folder creation.
        await(() -> PreferencesManager.getInstance(context).getPrefs().getString("drive_changes_token", null) != null);

        List<File> appData = cloud.files().list().setQ("'appDataFolder' in parents").execute().getFiles();
        // Exactly one file sits in the app data folder: the clips folder, whose id is the one
        // stored.
        assertEquals(1, appData.size());
        assertEquals("clips", appData.get(0).getName());
        assertEquals(appData.get(0).getId(), PreferencesManager.getInstance(context).getPrefs().getString("drive_clips_folder_id", null));
        // The stored token equals the server's current start page token, so later syncs read only
        // changes made after the connection.
        assertEquals(cloud.changes().getStartPageToken().execute().getStartPageToken(),
                PreferencesManager.getInstance(context).getPrefs().getString("drive_changes_token", null));
        Map<String, Object> device = FirebaseFirestore.getInstance().document("users/drive-uid/android/instance-1")
                .get().getResult().getData();
        // The device document records Drive as the provider and the account's email.
        assertEquals("drive", device.get("cloud_provider"));
        assertEquals("user@example.com", device.get("cloud_account_email"));
    }

    @Test
    public void restoreDownloadsEveryClipOfTheCloudFolderIntoRowsAndFiles() throws Exception {
        // A page size of 2 makes the restore read the folder's nine files over several pages.
        startServer(2);
        String folder = cloudFolder();
        // Day 2 was filmed in Buenos Aires, south of the equator and west of Greenwich.
        LatLng buenosAires = new LatLng(-34.6037, -58.3816);
        for (int day = 1; day <= 3; day++) {
            Clip clip = clip(day, false);
            clip.setLocation(day == 2 ? buenosAires : null);
            cloudClip(folder, clip);
            // The local files are deleted so that the only copy of days 1 to 3 is in the cloud.
            new java.io.File(clip.getClipUrl()).delete();
            new java.io.File(clip.getThumbUrl()).delete();
        }
        // This phone's day 10 was stored before the restore: the missing days 4 to 9 are then filled, one row a day.
        clip(10, true);
        signInDevice();
        Robolectric.buildService(DownloadClipsService.class, new Intent(context, DownloadClipsService.class))
                .create().startCommand(0, 1);
        // Four clips have video: days 1 to 3 restored from the cloud, plus the local day 10.
        await(() -> clipsWithVideo().size() == 4
                && PreferencesManager.getInstance(context).getPrefs().getString("drive_changes_token", null) != null);
        // Ten rows in all: four with video and the six days between them.
        await(() -> db.movieDao().getAll().size() == 10);
        for (int day = 1; day <= 10; day++) {
            assertNotNull(db.movieDao().getByTitle(String.format("2024-03-%02d", day)));
        }

        for (Clip clip : clipsWithVideo()) {
            // substring(8) of "2024-03-05" is "05", which parses to day 5.
            int day = Integer.parseInt(clip.getName().substring(8));
            assertEquals("day " + day, clip.getLabel());
            assertEquals("video " + day, new String(Files.readAllBytes(new java.io.File(clip.getClipUrl()).toPath()), StandardCharsets.UTF_8));
            assertEquals("thumb " + day, new String(Files.readAllBytes(new java.io.File(clip.getThumbUrl()).toPath()), StandardCharsets.UTF_8));
            // Day 10 was never uploaded, so it alone has no metadata file id.
            assertEquals(day != 10, clip.getDrive().getMetadataFileId() != null);
            // The location comes back only for day 2, with the coordinates it was uploaded with.
            assertEquals(day == 2 ? buenosAires : null, clip.getLocation());
        }
    }

    @Test
    public void restoreFromAnEmptyCloudFolderAddsNoClipAndKeepsTheChangesToken() throws Exception {
        cloudFolder();
        signInDevice();
        // Once its process is gone, the system does not start the download again without its intent.
        assertEquals(Service.START_NOT_STICKY, Robolectric.buildService(DownloadClipsService.class).create().get()
                .onStartCommand(new Intent(context, DownloadClipsService.class), 0, 1));
        await(() -> PreferencesManager.getInstance(context).getPrefs().getString("drive_changes_token", null) != null);
        assertTrue(clipsWithVideo().isEmpty());
        // The Drive helper ends in state 201, the same state the sync test waits for.
        assertEquals(201, DriveServiceHelper.instance.state);
    }
    @Test
    public void syncReadsTheCloudChangesIntoTheClipRows() throws Exception {
        String folder = cloudFolder();
        Clip kept = clip(1, true);
        Clip removed = clip(2, true);
        // The row is updated so that it holds the Drive ids that cloudClip recorded.
        for (Clip clip : new Clip[]{kept, removed}) {
            cloudClip(folder, clip);
            db.movieDao().update(clip);
        }
        // The token is taken before the cloud edits, so the sync reads those edits as changes
        // since its last run.
        PreferencesManager.getInstance(context).getPrefs().edit()
                .putString("drive_changes_token", cloud.changes().getStartPageToken().execute().getStartPageToken()).commit();
        // Meanwhile another phone deleted day 2 and added days 3 and 4.
        cloud.files().delete(removed.getDrive().getVideoFileId()).execute();
        cloud.files().delete(removed.getDrive().getImageFileId()).execute();
        cloud.files().delete(removed.getDrive().getMetadataFileId()).execute();
        for (int day = 3; day <= 4; day++) {
            Clip added = clip(day, false);
            cloudClip(folder, added);
            new java.io.File(added.getClipUrl()).delete();
            new java.io.File(added.getThumbUrl()).delete();
        }
        signInDevice();
        // The sync starts with no clips to upload and bundle_has_changes set to false, so only the
        // cloud changes are read.
        Intent sync = new Intent(context, SyncClipsService.class)
                .putParcelableArrayListExtra("bundle_upload_clips", new ArrayList<Clip>())
                .putExtra("bundle_has_changes", false);
        // Once its process is gone, the system does not start the sync again without its intent.
        assertEquals(Service.START_NOT_STICKY, Robolectric.buildService(SyncClipsService.class).create().get()
                .onStartCommand(sync, 0, 1));
        // Days 1, 3 and 4 keep or gain a video; day 2 is left without one.
        await(() -> clipsWithVideo().size() == 3 && DriveServiceHelper.instance.state == 201);

        assertEquals("video 3", new String(Files.readAllBytes(new java.io.File(
                db.movieDao().getByTitle("2024-03-03").getClipUrl()).toPath()), StandardCharsets.UTF_8));
        assertEquals("day 4", db.movieDao().getByTitle("2024-03-04").getLabel());
        // Day 2's row stays, with no video path and no Drive ids, and its local video file is
        // deleted.
        Clip blank = db.movieDao().getByTitle("2024-03-02");
        assertNull(blank.getClipUrl());
        assertTrue(blank.getDrive().isEmpty());
        assertFalse(new java.io.File(removed.getClipUrl()).exists());
        // Day 1 keeps its original video id, so the sync leaves untouched a clip that did not
        // change.
        assertEquals(kept.getDrive().getVideoFileId(), db.movieDao().getByTitle("2024-03-01").getDrive().getVideoFileId());
    }

    @Test
    public void uploadSendsEachClipsVideoThumbnailAndMetadataAndStopsAtAClipWithoutItsVideo() throws Exception {
        String folder = cloudFolder();
        ArrayList<Clip> clips = new ArrayList<>();
        for (int day = 1; day <= 3; day++) {
            clips.add(clip(day, true));
        }
        // Day 3's video is deleted before the upload starts, which stops the upload at that clip.
        new java.io.File(clips.get(2).getClipUrl()).delete();
        signInDevice();
        Intent upload = new Intent(context, UploadClipsService.class).putParcelableArrayListExtra("bundle_upload_clips", clips);
        Robolectric.buildService(UploadClipsService.class, upload).create().startCommand(0, 1);
        // Waits for days 1 and 2 to be marked synced, then settles so any later upload work has
        // time to finish.
        await(() -> db.movieDao().getByTitle("2024-03-01").isSynced() && db.movieDao().getByTitle("2024-03-02").isSynced());
        settle();

        Map<String, byte[]> files = cloudFiles(folder);
        // Six files means three for each of days 1 and 2, and none for day 3.
        assertEquals(6, files.size());
        for (int day = 1; day <= 2; day++) {
            String name = String.format("2024-03-%02d", day);
            assertEquals("video " + day, new String(files.get(name + ".mp4"), StandardCharsets.UTF_8));
            assertEquals("thumb " + day, new String(files.get(name + ".jpeg"), StandardCharsets.UTF_8));
            assertEquals("day " + day, com.google.gson.JsonParser.parseString(new String(files.get(name + ".txt"),
                    StandardCharsets.UTF_8)).getAsJsonObject().get("label").getAsString());
            assertTrue(db.movieDao().getByTitle(name).isSynced());
        }
        assertFalse(db.movieDao().getByTitle("2024-03-03").isSynced());
    }

    @Test
    public void uploadWithDriveOutOfReachFailsOnce() throws Exception {
        cloudFolder();
        // The phone reaches no Drive server.
        System.setProperty("drive.root_url", "http://127.0.0.1:1/");
        signInDevice();
        // A one-element array lets the anonymous receiver count the failure broadcasts.
        int[] failures = new int[1];
        LocalBroadcastManager.getInstance(context).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                failures[0]++;
            }
        }, new IntentFilter("upload_clips_failed"));
        Intent upload = new Intent(context, UploadClipsService.class)
                .putParcelableArrayListExtra("bundle_upload_clips", new ArrayList<>(Collections.singletonList(clip(1, true))));
        // Once its process is gone, the system does not start the upload again without its intent.
        assertEquals(Service.START_NOT_STICKY, Robolectric.buildService(UploadClipsService.class).create().get()
                .onStartCommand(upload, 0, 1));
        await(() -> failures[0] > 0);
        settle();
        // The count is read again after settling, so a second broadcast arriving late would also
        // be caught.
        assertEquals(1, failures[0]);
        // Its notice is posted under the id its retry action cancels.
        NotificationManager notices = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The failure notice is the notification that has actions.
        Notification failed = shadowOf(notices).getAllNotifications().stream().filter(n -> n.actions != null).findFirst().get();
        // The retry action's saved intent carries bundle_notification_id; the notice posted under
        // that id must be this same notification.
        int id = shadowOf(failed.actions[0].actionIntent).getSavedIntent().getIntExtra("bundle_notification_id", 0);
        assertSame(failed, shadowOf(notices).getNotification(id));
    }

    @Test
    public void conflictsResolveToTheCloudCopyAndToTheLocalCopy() throws Exception {
        String folder = cloudFolder();
        ArrayList<Clip> clips = new ArrayList<>();
        for (int day = 1; day <= 2; day++) {
            Clip clip = clip(day, true);
            // The cloud copy is uploaded with "cloud video N" and "cloud day N", and the device
            // then returns to "video N" and "day N", so the two copies differ.
            Files.write(java.nio.file.Paths.get(clip.getClipUrl()), ("cloud video " + day).getBytes(StandardCharsets.UTF_8));
            clip.setLabel("cloud day " + day);
            cloudClip(folder, clip);
            clip.setLabel("day " + day);
            Files.write(java.nio.file.Paths.get(clip.getClipUrl()), ("video " + day).getBytes(StandardCharsets.UTF_8));
            // The rows are marked conflicted and unsynced, which is the state the conflict screen
            // works on.
            clip.setConflicted(true);
            clip.setSynced(false);
            db.movieDao().update(clip);
            clips.add(clip);
        }
        signInDevice();
        Intent conflicts = new Intent(context, com.pelleria.daylee.activity.ConflictActivity.class)
                .putParcelableArrayListExtra("bundle_clip", clips);
        com.pelleria.daylee.activity.ConflictActivity activity = Robolectric.buildActivity(
                com.pelleria.daylee.activity.ConflictActivity.class, conflicts).setup().get();
        settle();
        app.clips.ClipConflictFragment first = conflictPage(activity, "2024-03-01");
        // The primary button keeps the cloud copy: the row's label and local video become the
        // cloud ones.
        first.binding.primaryButton.performClick();
        await(() -> "cloud day 1".equals(db.movieDao().getByTitle("2024-03-01").getLabel()));
        assertEquals("cloud video 1", new String(Files.readAllBytes(new java.io.File(
                db.movieDao().getByTitle("2024-03-01").getClipUrl()).toPath()), StandardCharsets.UTF_8));

        settle();
        app.clips.ClipConflictFragment second = conflictPage(activity, "2024-03-02");
        // The secondary button keeps the local copy, which is uploaded over the cloud one.
        second.binding.secondaryButton.performClick();
        await(() -> {
            try {
                Map<String, byte[]> files = cloudFiles(folder);
                // Six files means the local day 2 replaced its cloud files rather than being added
                // beside them.
                return files.size() == 6 && "video 2".equals(new String(files.get("2024-03-02.mp4"), StandardCharsets.UTF_8))
                        && new String(files.get("2024-03-02.txt"), StandardCharsets.UTF_8).contains("\"day 2\"");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        assertEquals("day 2", com.google.gson.JsonParser.parseString(new String(cloudFiles(folder).get("2024-03-02.txt"),
                StandardCharsets.UTF_8)).getAsJsonObject().get("label").getAsString());
    }

    @Test
    public void metadataWorkerUploadsTheEditedClipsTxtAndFailsForAClipWithoutItsVideo() throws Exception {
        String folder = cloudFolder();
        // The requests are built the way the app enqueues them after an edit, each carrying its
        // clip's row id as clip_id.
        List<androidx.work.OneTimeWorkRequest> requests = new ArrayList<>();
        for (int day = 1; day <= 3; day++) {
            Clip clip = clip(day, true);
            cloudClip(folder, clip);
            clip.setSynced(true);
            clip.setLabel("edited " + day);
            db.movieDao().update(clip);
            // As ClipManager.uploadClipMetadata enqueues it after an edit.
            requests.add(new androidx.work.OneTimeWorkRequest.Builder(com.pelleria.daylee.worker.ClipMetadataUploadWorker.class)
                    .setInputData(new androidx.work.Data.Builder().putLong("clip_id", clip.getId()).build()).build());
        }
        // Day 3's video is deleted, so its worker is the one expected to fail.
        new java.io.File(db.movieDao().getByTitle("2024-03-03").getClipUrl()).delete();
        signInDevice();
        for (androidx.work.OneTimeWorkRequest request : requests) {
            androidx.work.WorkManager.getInstance(context).enqueue(request);
        }
        await(() -> {
            try {
                Map<String, byte[]> files = cloudFiles(folder);
                // Nine files means each clip's txt was replaced rather than added beside the old
                // one.
                return files.size() == 9 && new String(files.get("2024-03-01.txt"), StandardCharsets.UTF_8).contains("edited 1")
                        && new String(files.get("2024-03-02.txt"), StandardCharsets.UTF_8).contains("edited 2");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // Day 3's cloud metadata still carries the old label "day 3".
        assertTrue(new String(cloudFiles(folder).get("2024-03-03.txt"), StandardCharsets.UTF_8).contains("\"day 3\""));
        // A worker's result reaches WorkManager once its upload's listener has run on the main looper.
        await(() -> state(requests.get(0)) == androidx.work.WorkInfo.State.SUCCEEDED
                && state(requests.get(1)) == androidx.work.WorkInfo.State.SUCCEEDED
                && state(requests.get(2)) == androidx.work.WorkInfo.State.FAILED);
    }

    @Test
    public void clipEditedOnItsPlayerSendsItsTxtWithoutAFailureAndHidesTheSyncItem() throws Exception {
        String folder = cloudFolder();
        Clip clip = clip(1, true);
        cloudClip(folder, clip);
        clip.setSynced(true);
        db.movieDao().update(clip);
        signInDevice();
        com.pelleria.daylee.activity.ClipPlayActivity player = Robolectric.buildActivity(
                com.pelleria.daylee.activity.ClipPlayActivity.class,
                new Intent(context, com.pelleria.daylee.activity.ClipPlayActivity.class).putExtra("bundle_clip", clip)).setup().get();
        settle();
        // Clip Room 2 (603) hands the clip back with a new label.
        Clip edited = db.movieDao().getByTitle("2024-03-01");
        edited.setLabel("edited on the player");
        // The toast count is taken before the edit, so any failure toast would show as an
        // increase.
        int toasts = ShadowToast.shownToastCount();
        player.onActivityResult(603, Activity.RESULT_OK, new Intent().putExtra("bundle_clip", edited));
        // The upload work starts a second after it is queued.
        Thread.sleep(1000);
        settle();
        await(() -> {
            try {
                return new String(cloudFiles(folder).get("2024-03-01.txt"), StandardCharsets.UTF_8).contains("edited on the player");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // Once the work's end has reached the player, the sync item is gone, and no failure was told.
        await(() -> {
            try {
                // The work is looked up by the worker's class name used as its tag, and the first
                // result is taken.
                return androidx.work.WorkManager.getInstance(context).getWorkInfosByTag(
                        com.pelleria.daylee.worker.ClipMetadataUploadWorker.class.getName()).get().get(0).getState().isFinished();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        settle();
        // Once the work has finished, the player's sync menu item is hidden.
        assertFalse(player.mSyncItem.isVisible());
        assertEquals(toasts, ShadowToast.shownToastCount());
    }

    /** The work's state, read on WorkManager's task thread (so after the work's end is recorded). */
    private androidx.work.WorkInfo.State state(androidx.work.WorkRequest request) {
        try {
            return androidx.work.WorkManager.getInstance(context).getWorkInfoById(request.getId()).get().getState();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void deletingClipsRemovesTheirCloudFiles() throws Exception {
        String folder = cloudFolder();
        List<Clip> clips = new ArrayList<>();
        for (int day = 1; day <= 3; day++) {
            Clip clip = clip(day, true);
            cloudClip(folder, clip);
            clip.setSynced(true);
            db.movieDao().update(clip);
            clips.add(clip);
        }
        signInDevice();
        com.pelleria.daylee.activity.MainActivity main = Robolectric.buildActivity(
                com.pelleria.daylee.activity.MainActivity.class).setup().get();
        java.io.File deletedVideo = new java.io.File(clips.get(0).getClipUrl());
        java.io.File keptVideo = new java.io.File(clips.get(2).getClipUrl());
        // Days 1 and 2 are deleted one at a time, each waiting until its row's video path is
        // cleared.
        for (int i = 0; i < 2; i++) {
            Clip clip = clips.get(i);
            main.deleteClip(clip);
            await(() -> db.movieDao().getByTitle(clip.getName()).getClipUrl() == null);
        }

        // The first ten characters of each remaining cloud file name give only 2024-03-03, so no
        // files of days 1 and 2 are left.
        assertEquals(Collections.singleton("2024-03-03"), cloudFiles(folder).keySet().stream()
                .map(name -> name.substring(0, 10)).collect(java.util.stream.Collectors.toSet()));
        assertEquals(3, cloudFiles(folder).size());
        assertFalse(deletedVideo.exists());
        // Day 3's local video stays in place.
        assertTrue(keptVideo.exists());
    }

    @Test
    public void disconnectResetsTheCloudTypeAndForgetsTheDriveFolder() throws Exception {
        cloudFolder();
        signInDevice();
        // A changes token is stored, so its removal by the disconnect can be checked.
        PreferencesManager.getInstance(context).getPrefs().edit().putString("drive_changes_token", "1").commit();
        com.pelleria.daylee.activity.MainActivity main = Robolectric.buildActivity(
                com.pelleria.daylee.activity.MainActivity.class).setup().get();
        main.onCloudDisconnect();
        // The disconnect is done once the session's cloud type reads 100.
        await(() -> SessionManager.instance.user.getCloudType() == 100);

        assertNull(SessionManager.instance.user.getGoogleSignInAccount());
        assertNull(PreferencesManager.getInstance(context).getPrefs().getString("drive_clips_folder_id", null));
        assertNull(PreferencesManager.getInstance(context).getPrefs().getString("drive_changes_token", null));
        // The device document now records "none" as the cloud provider.
        assertEquals("none", FirebaseFirestore.getInstance().document("users/drive-uid/android/instance-1")
                .get().getResult().get("cloud_provider"));
    }

    /**
     * Finds the conflict page showing the clip with the given name among the activity's fragments,
     * and fails the test if there is none.
     */
    private static app.clips.ClipConflictFragment conflictPage(Activity activity, String name) {
        for (androidx.fragment.app.Fragment fragment
                : ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof app.clips.ClipConflictFragment
                    && ((app.clips.ClipConflictFragment) fragment).clip.getName().equals(name)) {
                return (app.clips.ClipConflictFragment) fragment;
            }
        }
        throw new AssertionError("no conflict page for " + name);
    }
}
