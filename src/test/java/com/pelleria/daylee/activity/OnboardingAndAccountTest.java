/*
 * Robolectric tests that build the onboarding, sign-in, cloud and paywall activities, work their
 * buttons, and then check what the press left behind: a stored preference, a Firestore document,
 * the session, or the next intent the activity started. freshProcess runs before every test and
 * resets the session singleton. Each test then runs its click, calls idle() to advance the main
 * looper, and asserts. The walk-through test also saves a PNG of every onboarding page through
 * StartApp.savePng and presses the arrows with ScreensOpenTest.tap.
 */
package com.pelleria.daylee.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.firebase.ui.auth.KickoffActivity;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FirebaseFirestore;
import com.pelleria.daylee.R;
import com.pelleria.daylee.StartApp;

import app.sync.PreferencesManager;
import app.sync.SessionManager;

import java.time.Duration;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/** The start screens' own buttons: onboarding, sign-in, cloud setup, and the paywall opened from onboarding. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OnboardingAndAccountTest {

    /** Each test is a fresh start of the app: the preferences and session singletons outlive Robolectric's reset. */
    @Before
    public void freshProcess() {
        // This must run before any activity is built, because the activities here, and the cloud
        // test directly, read SessionManager.instance.
        SessionManager.init(RuntimeEnvironment.getApplication());
        // The animation clock's last time is kept per thread from the test before, ahead of this test's clock: read anew.
        AnimationUtils.currentAnimationTimeMillis();
    }

    /**
     * Advances the main looper's clock by two seconds and runs everything due by then, so delayed
     * posts and short animations set off by a click have finished before the asserts; anything
     * scheduled later than two seconds would still be pending.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void skippingOnboardingHidesItForGoodAndGoesToSignIn() {
        OnBoardingActivity activity = Robolectric.buildActivity(OnBoardingActivity.class).setup().get();
        // performClick calls the listener directly, with no touch events; idle() follows so that
        // any work the listener posts has run.
        activity.binding.closeText.performClick();
        idle();
        // The default is true, so this fails if the key was never written; it proves that skipping
        // stored false rather than storing nothing.
        assertFalse(PreferencesManager.getInstance(activity).getPrefs().getBoolean("show_splash", true));
        // If no activity was started this is null, and the next line throws NullPointerException
        // instead of failing the assert.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SignInActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void rightArrowTappedAfterEachPictureLoadsMovesOnAndDoneGoesToSignIn() throws Exception {
        OnBoardingActivity activity = Robolectric.buildActivity(OnBoardingActivity.class).setup().get();
        // Five taps take the pager from page 0 to page 5, the last page, whose setup button is
        // pressed after the loop.
        for (int page = 0; page < 5; page++) {
            // This relies on each page's view being tagged with its Integer position.
            View shown = activity.binding.viewPager.findViewWithTag(page);
            // Pages 1-4 load their picture on Glide's threads.
            ImageView picture = shown.findViewById(R.id.iv_content);
            // Polls up to 300 times, 10 ms apart, so about three seconds, idling the main looper
            // each time so Glide's result can be delivered. Page 0 never waits because page > 0
            // ends the loop at once, and if no bitmap arrives the loop simply runs out.
            for (int i = 0; i < 300 && page > 0 && !(picture.getDrawable() instanceof BitmapDrawable); i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // A frame is drawn, as a phone draws each: the pager ends the last tap's settle, and the page is saved.
            StartApp.savePng(activity.getWindow().getDecorView(), "onboarding-" + page);
            ScreensOpenTest.tap(activity, shown.findViewById(R.id.iv_arrow_right));
            idle();
            // The pager must be exactly one page ahead after each tap, so a tap that skips a page
            // or does nothing fails here.
            assertEquals(page + 1, activity.binding.viewPager.getCurrentItem());
        }
        ScreensOpenTest.tap(activity, activity.binding.viewPager.findViewWithTag(5).findViewById(R.id.btn_to_app_or_setup));
        idle();
        assertEquals(SignInActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void premiumButtonOnTheLastOnboardingPageOpensThePaywall() {
        OnBoardingActivity activity = Robolectric.buildActivity(OnBoardingActivity.class).setup().get();
        // With smoothScroll false the pager jumps straight to page 5; the idle lets that page be
        // laid out before its button is found by id in the whole activity.
        activity.binding.viewPager.setCurrentItem(5, false);
        idle();
        activity.findViewById(R.id.btn_to_premium).performClick();
        ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
        // The paywall must be started for a result with request code 606.
        assertEquals(606, next.requestCode);
        assertEquals(GoPremiumActivity.class.getName(), next.intent.getComponent().getClassName());
        // The recorded intent is replayed to build the real paywall, which checks that the intent
        // is enough for GoPremiumActivity to set up; its pager adapter must then hold 8 pages.
        GoPremiumActivity paywall = Robolectric.buildActivity(GoPremiumActivity.class, next.intent).setup().get();
        idle();
        assertEquals(8, paywall.binding.viewPager.getAdapter().getCount());
    }

    @Test
    public void signInButtonStartsFirebaseUiForResult700() {
        SignInActivity activity = Robolectric.buildActivity(SignInActivity.class).setup().get();
        activity.binding.btnSignIn.performClick();
        ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
        // KickoffActivity is FirebaseUI's entry activity, so the button must launch the FirebaseUI
        // sign-in flow with request code 700.
        assertEquals(700, next.requestCode);
        assertEquals(KickoffActivity.class.getName(), next.intent.getComponent().getClassName());
    }

    @Test
    public void cloudLaterRecordsNoCloudAndGoesToMain() {
        // The user id and instance id are set before CloudActivity starts, because the document
        // path checked below is built from the same two values.
        SessionManager.instance.user.setFirebaseUser(new FirebaseUser("uid-later", "Ada", "ada@example.org", null, null, "google.com"));
        SessionManager.instance.user.setFirebaseInstanceId("instance-1");
        String path = "users/uid-later/android/instance-1";
        // The device document is seeded so that it exists before the later choice writes
        // cloud_provider into it.
        FirebaseFirestore.getInstance().document(path).set(Collections.singletonMap("platform", "android"));
        CloudActivity activity = Robolectric.buildActivity(CloudActivity.class, CloudActivity.createIntent(
                RuntimeEnvironment.getApplication(), false)).setup().get();
        activity.binding.tvLater.performClick();
        idle();
        // The result is taken from the task without waiting, so the value must already be stored
        // when idle() returns.
        assertEquals("none", FirebaseFirestore.getInstance().document(path).get().getResult().get("cloud_provider"));
        assertEquals(100, SessionManager.instance.user.getCloudType());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
