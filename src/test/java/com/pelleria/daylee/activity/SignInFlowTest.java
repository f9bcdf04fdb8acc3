/*
 * Robolectric tests that drive the sign-in screen through FirebaseUI's provider screen, the step
 * after reCAPTCHA, the cloud screen's Google account sign-in for Drive, and sign-out from the
 * profile. The before-each method resets the app's static instances and Firebase's user, so each
 * test starts with no signed-in user. Several flows end in an UnsatisfiedLinkError when they reach
 * CManager. Those tests catch the error, check its stack trace to see where the flow stopped, and
 * then assert what was saved before that point. idle() runs the main looper's queued work.
 */
package com.pelleria.daylee.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.room.Room;

import com.firebase.ui.auth.KickoffActivity;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FirebaseFirestore;
import com.pelleria.daylee.R;
import com.pelleria.daylee.database.DayleeDatabase;
import com.pelleria.daylee.manager.CManager;
import com.pelleria.daylee.manager.DriveServiceHelper;
import com.pelleria.daylee.model.Clip;

import app.dialog.ConfirmDialogFragment;
import app.sync.DialogManager;
import app.sync.PreferencesManager;
import app.sync.SecurityManager;
import app.sync.SessionManager;

import java.time.Duration;
import java.util.Arrays;
import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Signing in through FirebaseUI's screen, the Google account for Drive, and signing out from the profile. */
@RunWith(RobolectricTestRunner.class)
public class SignInFlowTest {

    /** Each test is a fresh start of the app: the app's singletons outlive Robolectric's reset. */
    @Before
    public void freshProcess() {
        // Re-inits the session and nulls each static instance so no state from an earlier test
        // reaches this one.
        SessionManager.init(RuntimeEnvironment.getApplication());
        SecurityManager.instance = null;
        DriveServiceHelper.instance = null;
        CManager.instance = null;
        DayleeDatabase.instance = null;
        // A leftover Firebase user would make the current-user assertions below pass without the
        // flow under test.
        FirebaseAuth.getInstance().signOut();
    }

    private static void idle() {
        // Moves the main looper's clock 2 s ahead, running every task posted within that window;
        // work delayed longer stays queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void signInReachesTheRecaptchaStepAndStopsAtCManager() {
        SignInActivity activity = Robolectric.buildActivity(SignInActivity.class).setup().get();
        activity.binding.btnSignIn.performClick();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // The sign-in button starts the provider screen for a result under request code 700, and
        // that result is handed back below.
        assertEquals(700, started.requestCode);
        KickoffActivity screen = Robolectric.buildActivity(KickoffActivity.class, started.intent).setup().get();
        // The provider buttons are the children of the content root's first child; the first of
        // the four is tapped.
        ViewGroup buttons = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(4, buttons.getChildCount());
        buttons.getChildAt(0).performClick();
        // Tapping a provider finishes the screen with a result code and intent, which are fed back
        // to the sign-in screen.
        assertTrue(screen.isFinishing());
        try {
            // Handling the result runs on into the reCAPTCHA step, so the fail() only triggers if
            // nothing throws.
            shadowOf(activity).receiveResult(started.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
            idle();
            fail("the reCAPTCHA step reads its site key from CManager");
        } catch (UnsatisfiedLinkError stop) {
            // The trace must pass through SignInProviderListener, so the stop comes from the
            // provider result's handling.
            assertTrue(Arrays.toString(stop.getStackTrace()).contains("SignInProviderListener"));
        }
        // The Firebase user and its provider were stored before the flow stopped.
        assertEquals("user@example.com", FirebaseAuth.getInstance().getCurrentUser().getEmail());
        assertEquals("google.com", SessionManager.instance.user.getUserProvider());
    }

    @Test
    public void behindTheRecaptchaStepTheUserIsSavedAndCloudSetupOpens() throws Exception {
        SignInActivity activity = Robolectric.buildActivity(SignInActivity.class).setup().get();
        // Puts the same "password" user into Firebase, the activity and the session, as the
        // earlier steps would have.
        FirebaseUser user = new FirebaseUser("uid-in", "Ada", "ada@example.org", null, null, "password");
        FirebaseAuth.getInstance().updateCurrentUser(user);
        activity.firebaseUser = user;
        activity.currentUser.setUserProvider("password");
        activity.currentUser.setFirebaseUser(user);
        SessionManager.instance.setUser(activity.currentUser);
        activity.onRecaptchaPassed();
        Intent next = null;
        // The call finishes on other threads, so this polls up to 200 times (50 ms sleep plus
        // looper idling each) until an activity start shows up.
        for (int i = 0; i < 200 && next == null; i++) {
            Thread.sleep(50);
            idle();
            next = shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull(next);
        assertEquals(CloudActivity.class.getName(), next.getComponent().getClassName());
        String installation = SessionManager.instance.user.getFirebaseInstanceId();
        FirebaseFirestore firestore = FirebaseFirestore.getInstance();
        // The user document records the provider under sign_in_provider.
        assertEquals("password", firestore.document("users/uid-in").get().getResult().get("sign_in_provider"));
        // The install document is keyed by the session's installation id, and its token begins
        // with that id and a colon; the token is the assertion message so a failure shows it.
        String token = (String) firestore.document("users/uid-in/android/" + installation).get().getResult()
                .get("firebase_cloud_message_tokens");
        assertTrue(token, token.startsWith(installation + ":APA91b"));
    }

    @Test
    public void driveButtonSignsInTheDevicesGoogleAccount() {
        // The cloud screen needs a Firebase user in the session before it is built.
        SessionManager.instance.user.setFirebaseUser(new FirebaseUser("uid-drive", "Ada", "ada@example.org", null, null, "google.com"));
        CloudActivity activity = Robolectric.buildActivity(CloudActivity.class, CloudActivity.createIntent(
                RuntimeEnvironment.getApplication(), false)).setup().get();
        activity.binding.btnDrive.performClick();
        ShadowActivity.IntentForResult signIn = shadowOf(activity).getNextStartedActivityForResult();
        // The Drive button starts Google sign-in for request code 614.
        assertEquals(614, signIn.requestCode);
        // The sign-in hub finishes with a result at once, and that result goes back to the cloud
        // screen.
        Activity google = Robolectric.buildActivity(SignInHubActivity.class, signIn.intent).setup().get();
        shadowOf(activity).receiveResult(signIn.intent, shadowOf(google).getResultCode(), shadowOf(google).getResultIntent());
        assertEquals("user@example.com", GoogleSignIn.getLastSignedInAccount(activity).getEmail());
        assertEquals("the Drive client is built for the account", 201, DriveServiceHelper.instance.state);
    }

    @Test
    public void signOutFromTheProfileClearsTheUserAndData() {
        Application app = RuntimeEnvironment.getApplication();
        // An in-memory database replaces the static one, and its single clip must be gone after
        // sign-out.
        DayleeDatabase.instance = Room.inMemoryDatabaseBuilder(app, DayleeDatabase.class).allowMainThreadQueries().build();
        Clip clip = new Clip();
        clip.setName("day-1");
        clip.setDate(new Date());
        DayleeDatabase.instance.movieDao().insert(clip);
        FirebaseUser user = new FirebaseUser("uid-out", "Ada", "ada@example.org", null, null, "google.com");
        FirebaseAuth.getInstance().updateCurrentUser(user);
        SessionManager.instance.user.setFirebaseUser(user);
        SessionManager.instance.setUser(SessionManager.instance.user);
        // Signs in a Google account through the app's own sign-in client, so sign-out has an
        // account to clear.
        Activity google = Robolectric.buildActivity(SignInHubActivity.class,
                SecurityManager.getInstance().createSignInClient(app).getSignInIntent()).setup().get();
        assertTrue(google.isFinishing());
        assertNotNull(GoogleSignIn.getLastSignedInAccount(app));

        UserProfileActivity activity = Robolectric.buildActivity(UserProfileActivity.class).setup().get();
        // The sign-out item opens a confirm dialog, which shows once the looper runs.
        shadowOf(activity).clickMenuItem(R.id.nav_sign_out);
        idle();
        try {
            ((ConfirmDialogFragment) DialogManager.getInstance().currentDialog).getPositiveButton().performClick();
            idle();
            fail("sign-out runs on to CManager");
        } catch (UnsatisfiedLinkError stop) {
            assertTrue(Arrays.toString(stop.getStackTrace()).contains("SignOutCompleteListener.java:142"));
        }
        // Everything checked here was cleared before the stop: the Firebase user, the Google
        // account, the stored "user" preference and the clips table.
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertNull(GoogleSignIn.getLastSignedInAccount(app));
        assertFalse(PreferencesManager.getInstance(app).getPrefs().contains("user"));
        assertEquals(0, DayleeDatabase.instance.movieDao().count());
    }
}
