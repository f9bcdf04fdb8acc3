/*
 * Checks where the splash screen sends the user in each start state: first run, onboarding done
 * but signed out, signed in with or without a cloud type, and an unfinished download. Each test
 * sets preferences or session fields first. routeFromSplash then opens the splash, advances the
 * main looper three seconds so the delayed routing runs, checks that the splash finished, and
 * returns the class of the activity it started.
 */
package app.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.firebase.auth.FirebaseUser;
import com.pelleria.daylee.activity.CloudActivity;
import com.pelleria.daylee.activity.DownloadActivity;
import com.pelleria.daylee.activity.MainActivity;
import com.pelleria.daylee.activity.OnBoardingActivity;
import com.pelleria.daylee.activity.SignInActivity;
import com.pelleria.daylee.activity.SplashActivity;

import app.sync.PreferencesManager;
import app.sync.SessionManager;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The launcher's routing: SplashActivity runs StartupTask(1) 2 s after it opens; the first match wins. */
@RunWith(RobolectricTestRunner.class)
public class StartupRoutingTest {

    /** Each test is a fresh start of the app: the preferences and session singletons outlive Robolectric's reset. */
    @Before
    public void freshProcess() {
        // The session is re-initialised, so each test begins signed out.
        SessionManager.init(RuntimeEnvironment.getApplication());
    }

    private static Class<?> routeFromSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Three seconds of looper time is past the 2 s delay, so the routing has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertTrue("the splash finishes after routing", splash.isFinishing());
        try {
            // The started activity is turned into its class; a class that cannot be found fails
            // the test as an assertion.
            return Class.forName(next.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static void onboardingDone() {
        // Writing show_splash as false marks onboarding as seen, which is what moves the route
        // past OnBoardingActivity.
        PreferencesManager.getInstance(RuntimeEnvironment.getApplication()).getPrefs().edit()
                .putBoolean("show_splash", false).commit();
    }

    private static void signIn(int cloudType) {
        SessionManager.instance.user.setFirebaseUser(new FirebaseUser("uid-1", "Ada", "ada@example.org", null, null, "google.com"));
        SessionManager.instance.user.setFirebaseInstanceId("instance-1");
        SessionManager.instance.user.setCloudType(cloudType);
    }

    @Test
    public void firstRunGoesToOnboarding() {
        assertEquals(OnBoardingActivity.class, routeFromSplash());
    }

    @Test
    public void signedOutAfterOnboardingGoesToSignIn() {
        onboardingDone();
        assertEquals(SignInActivity.class, routeFromSplash());
    }

    @Test
    public void signedInWithCloudGoesToMainAndWithoutCloudToCloudSetup() {
        onboardingDone();
        // Cloud type 0 routes to CloudActivity; after the session is changed to 101, a second
        // splash routes to MainActivity.
        signIn(0);
        assertEquals(CloudActivity.class, routeFromSplash());
        signIn(101);
        assertEquals(MainActivity.class, routeFromSplash());
    }

    @Test
    public void unfinishedDownloadComesFirst() {
        // Only the download flag is set, so the unfinished download wins even on first run while
        // signed out.
        PreferencesManager.getInstance(RuntimeEnvironment.getApplication()).getPrefs().edit()
                .putBoolean("download_in_progress", true).commit();
        assertEquals(DownloadActivity.class, routeFromSplash());
    }
}
