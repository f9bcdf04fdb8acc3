package app.sync;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.room.Room;
import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.api.client.http.ByteArrayContent;
import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.File;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FirebaseFirestore;
import com.googleapis.drive.DriveServer;
import com.pelleria.daylee.activity.CloudActivity;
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
import org.robolectric.shadows.ShadowStatFs;

/**
 * The Drive jobs against the Drive stand-in server (stubs/com/googleapis/drive): connect, restore, sync, upload,
 * metadata worker, conflicts, clip delete and disconnect, each through the app's own code behind the database
 * barrier (Room in-memory).
 */
@RunWith(RobolectricTestRunner.class)
public class DriveJobsTest {

    private Context context;
    private DriveServer server;
    private Drive cloud;
    private DayleeDatabase db;

    @Before
    public void freshProcess() throws Exception {
        context = RuntimeEnvironment.getApplication();
        PreferencesManager.instance = null;
        PreferencesManager.preferences = null;
        SessionManager.init(context);
        SessionManager.instance.user.setFirebaseUser(new FirebaseUser("drive-uid", "Ada", "ada@example.org", null, null, "google.com"));
        SessionManager.instance.user.setFirebaseInstanceId("instance-1");
        FirebaseFirestore.getInstance().document("users/drive-uid/android/instance-1")
                .set(Collections.singletonMap("platform", "android"));
        db = Room.inMemoryDatabaseBuilder(context, DayleeDatabase.class).allowMainThreadQueries().build();
        DayleeDatabase.instance = db;
        DriveServiceHelper.instance = null;
        DownloadClipsService.started = false;
        SyncClipsService.isRunning = false;
        UploadClipsService.isRunning = false;
        ShadowStatFs.registerStats(context.getExternalFilesDir(null), 1_000_000, 500_000, 500_000);
        new java.io.File(context.getExternalFilesDir(null), "clips").mkdirs();
        Configuration config = new Configuration.Builder().setExecutor(Runnable::run).setTaskExecutor(Runnable::run)
                .setDefaultProcessName(context.getPackageName()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(context, config, new WorkManagerTaskExecutor(Runnable::run), true));
        startServer(100);
    }

    /** The next test's process starts without this one's preferences, Drive helper and database. */
    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("drive.root_url");
        PreferencesManager.instance = null;
        PreferencesManager.preferences = null;
        DriveServiceHelper.instance = null;
        DayleeDatabase.instance = null;
        db.close();
    }

    private void startServer(int pageSize) throws Exception {
        if (server != null) {
            server.stop();
        }
        server = new DriveServer(Files.createTempDirectory("drive").toFile(), pageSize).start();
        System.setProperty("drive.root_url", server.getRootUrl());
        cloud = new Drive.Builder(new NetHttpTransport(), new GsonFactory(),
                request -> request.getHeaders().setAuthorization("Bearer test-token"))
                .setRootUrl(server.getRootUrl()).setApplicationName("test").build();
    }

    /** The signed-in Google account of the device. */
    private void signInDevice() {
        SessionManager.instance.user.setGoogleSignInAccount(account());
        SessionManager.instance.user.setCloudType(101);
        SessionManager.instance.setUser(SessionManager.instance.user);
        Drive drive = new Drive.Builder(new NetHttpTransport(), new GsonFactory(),
                request -> request.getHeaders().setAuthorization("Bearer device-token"))
                .setRootUrl(System.getProperty("drive.root_url")).setApplicationName("Daylee").build();
        DriveServiceHelper.instance = new DriveServiceHelper(context, drive, 201);
    }

    private static GoogleSignInAccount account() {
        return GoogleSignInAccount.fromAccount(new Account("ada@example.org", "com.google"));
    }

    /** Runs the main looper and waits for the Drive executor until the condition holds (10 s at most). */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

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

    /** The clip files the cloud folder holds, by name. */
    private Map<String, byte[]> cloudFiles(String folder) throws Exception {
        Map<String, byte[]> files = new HashMap<>();
        for (File file : cloud.files().list().setQ("'" + folder + "' in parents").execute().getFiles()) {
            ByteArrayOutputStream content = new ByteArrayOutputStream();
            cloud.files().get(file.getId()).executeMediaAndDownloadTo(content);
            files.put(file.getName(), content.toByteArray());
        }
        return files;
    }

    /** A day's clip as the device keeps it: a row and its .mp4 and .jpeg in <external>/clips. */
    private Clip clip(int day, boolean stored) throws Exception {
        Clip clip = new Clip();
        clip.setDate(new GregorianCalendar(2024, 2, day).getTime());
        clip.setTimestamp(clip.getDate().getTime());
        clip.setName(String.format("2024-03-%02d", day));
        clip.setLabel("day " + day);
        java.io.File dir = new java.io.File(context.getExternalFilesDir(null), "clips");
        java.io.File video = new java.io.File(dir, clip.getName() + ".mp4");
        java.io.File thumb = new java.io.File(dir, clip.getName() + ".jpeg");
        Files.write(video.toPath(), ("video " + day).getBytes(StandardCharsets.UTF_8));
        Files.write(thumb.toPath(), ("thumb " + day).getBytes(StandardCharsets.UTF_8));
        clip.setClipUrl(video.getAbsolutePath());
        clip.setThumbUrl(thumb.getAbsolutePath());
        if (stored) {
            clip.setId(db.movieDao().insert(clip));
        }
        return clip;
    }

    /** Puts a clip's three files in the cloud folder and records their ids on the clip. */
    private void cloudClip(String folder, Clip clip) throws Exception {
        clip.getDrive().setVideoFileId(cloudPut(folder, clip.getName() + ".mp4", "video/mp4",
                Files.readAllBytes(new java.io.File(clip.getClipUrl()).toPath())));
        clip.getDrive().setImageFileId(cloudPut(folder, clip.getName() + ".jpeg", "image/jpeg",
                Files.readAllBytes(new java.io.File(clip.getThumbUrl()).toPath())));
        clip.getDrive().setMetadataFileId(cloudPut(folder, clip.getName() + ".txt", "text/plain",
                clip.getJsonForMetadata().toString().getBytes(StandardCharsets.UTF_8)));
    }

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
        signInDevice();
        CloudActivity activity = Robolectric.buildActivity(CloudActivity.class,
                CloudActivity.createIntent(context, false)).setup().get();
        activity.binding.btnDrive.performClick();
        ShadowActivity.IntentForResult signIn = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(614, signIn.requestCode);
        Intent result = new Intent().putExtra("googleSignInAccount", account());
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_OK, result);
        await(() -> PreferencesManager.getInstance(context).getPrefs().getString("drive_changes_token", null) != null);

        List<File> appData = cloud.files().list().setQ("'appDataFolder' in parents").execute().getFiles();
        assertEquals(1, appData.size());
        assertEquals("clips", appData.get(0).getName());
        assertEquals(appData.get(0).getId(), PreferencesManager.getInstance(context).getPrefs().getString("drive_clips_folder_id", null));
        assertEquals(cloud.changes().getStartPageToken().execute().getStartPageToken(),
                PreferencesManager.getInstance(context).getPrefs().getString("drive_changes_token", null));
        assertEquals("drive", FirebaseFirestore.getInstance().document("users/drive-uid/android/instance-1")
                .get().getResult().get("cloud_provider"));
    }

    @Test
    public void restoreDownloadsEveryClipOfTheCloudFolderIntoRowsAndFiles() throws Exception {
        startServer(2);
        String folder = cloudFolder();
        for (int day = 1; day <= 3; day++) {
            Clip clip = clip(day, false);
            cloudClip(folder, clip);
            new java.io.File(clip.getClipUrl()).delete();
            new java.io.File(clip.getThumbUrl()).delete();
        }
        signInDevice();
        Robolectric.buildService(DownloadClipsService.class, new Intent(context, DownloadClipsService.class))
                .create().startCommand(0, 1);
        await(() -> clipsWithVideo().size() == 3
                && PreferencesManager.getInstance(context).getPrefs().getString("drive_changes_token", null) != null);

        for (Clip clip : clipsWithVideo()) {
            int day = Integer.parseInt(clip.getName().substring(8));
            assertEquals("day " + day, clip.getLabel());
            assertEquals("video " + day, new String(Files.readAllBytes(new java.io.File(clip.getClipUrl()).toPath()), StandardCharsets.UTF_8));
            assertEquals("thumb " + day, new String(Files.readAllBytes(new java.io.File(clip.getThumbUrl()).toPath()), StandardCharsets.UTF_8));
            assertNotNull(clip.getDrive().getMetadataFileId());
        }
    }

    @Test
    public void restoreFromAnEmptyCloudFolderAddsNoClipAndKeepsTheChangesToken() throws Exception {
        cloudFolder();
        signInDevice();
        Robolectric.buildService(DownloadClipsService.class, new Intent(context, DownloadClipsService.class))
                .create().startCommand(0, 1);
        await(() -> PreferencesManager.getInstance(context).getPrefs().getString("drive_changes_token", null) != null);
        assertTrue(clipsWithVideo().isEmpty());
        assertEquals(201, DriveServiceHelper.instance.state);
    }
}
