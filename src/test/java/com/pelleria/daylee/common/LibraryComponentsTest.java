/*
 * Checks that three paths run end to end under Robolectric through the libraries the app's
 * manifest starts. In the first, the crash screen's button leads to a crash report stored in
 * Firestore. In the second, passing sign-in leads to an installation id on the session's user. In
 * the third, a language restart goes through ProcessPhoenix back to the splash screen. Each test
 * starts from a session signed in as "crash-uid" and a fresh in-memory database, and both tests
 * that wait on background work poll the main looper until the result appears.
 */
package com.pelleria.daylee.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.room.Room;

import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.jakewharton.processphoenix.ProcessPhoenix;
import com.pelleria.daylee.activity.CrashActivity;
import com.pelleria.daylee.activity.SettingsActivity;
import com.pelleria.daylee.activity.SignInActivity;
import com.pelleria.daylee.activity.SplashActivity;
import com.pelleria.daylee.database.DayleeDatabase;

import app.listeners.DispatchRunnable4;
import app.sync.SessionManager;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** What the libraries' own manifest entries start: WorkManager, the Firebase components and the restart. */
@RunWith(RobolectricTestRunner.class)
public class LibraryComponentsTest {

    @Before
    public void freshProcess() {
        SessionManager.init(RuntimeEnvironment.getApplication());
        // The uid set here is the one the crash test reads back, under
        // "feedbacks/crash-uid/messages".
        SessionManager.instance.user.setFirebaseUser(new FirebaseUser("crash-uid", "Ada", "ada@example.org", null, null, "google.com"));
        // In memory, so no test sees rows from another; main-thread queries are allowed because
        // Robolectric runs the activities' code on the test thread.
        DayleeDatabase.instance = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), DayleeDatabase.class)
                .allowMainThreadQueries().build();
    }

    @After
    public void closeDatabase() {
        DayleeDatabase.instance.close();
        // Nulling the singleton after closing it leaves no closed database for the next test's
        // setup to find.
        DayleeDatabase.instance = null;
    }

    @Test
    public void crashScreenRestartSendsTheReportThroughWorkManager() throws Exception {
        Intent crash = new Intent(RuntimeEnvironment.getApplication(), CrashActivity.class)
                .putExtra("bundle_crash", "java.lang.IllegalStateException: boom");
        CrashActivity activity = Robolectric.buildActivity(CrashActivity.class, crash).setup().get();
        activity.binding.llButtonsContainer.performClick();
        List<DocumentSnapshot> reports = null;
        // The report is written from background threads, so each round advances the main looper by
        // 100 ms and then sleeps 100 ms to let those threads run; 50 rounds give up after about
        // ten seconds.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            reports = FirebaseFirestore.getInstance().collection("feedbacks/crash-uid/messages").get().getResult().getDocuments();
            if (!reports.isEmpty()) {
                break;
            }
            Thread.sleep(100);
        }
        // Exactly one document, so a single click sends a single report.
        assertEquals(1, reports.size());
        assertEquals("crash", reports.get(0).get("feedback_type"));
    }

    @Test
    public void signInChainGetsItsInstallationId() throws Exception {
        SignInActivity activity = Robolectric.buildActivity(SignInActivity.class).setup().get();
        activity.onRecaptchaPassed();
        // The same polling as the crash test, ending early as soon as the installation id is set.
        for (int i = 0; i < 50 && SessionManager.instance.user.getFirebaseInstanceId() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        assertNotNull(SessionManager.instance.user.getFirebaseInstanceId());
    }

    @Test
    public void languageChangeReachesTheRestart() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        DispatchRunnable4 restart = new DispatchRunnable4(settings, 1);
        // The restart ends the process once ProcessPhoenix has its intent: here the exit is refused instead.
        SecurityManager previous = System.getSecurityManager();
        // Only exit is refused; the empty permission check lets every other check pass, including
        // restoring the previous manager below.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(java.security.Permission permission) {
            }
        });
        try {
            restart.run();
        } catch (SecurityException exit) {
            assertEquals("exit 0", exit.getMessage());
        } finally {
            System.setSecurityManager(previous);
        }
        // ProcessPhoenix starts its own activity carrying the intents to relaunch, and the first
        // of them must open the splash screen.
        Intent phoenix = shadowOf(settings).getNextStartedActivity();
        assertEquals(ProcessPhoenix.class.getName(), phoenix.getComponent().getClassName());
        Intent relaunch = phoenix.<Intent>getParcelableArrayListExtra("phoenix_restart_intents").get(0);
        assertEquals(SplashActivity.class.getName(), relaunch.getComponent().getClassName());
    }
}
