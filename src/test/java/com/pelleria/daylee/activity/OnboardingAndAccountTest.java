package com.pelleria.daylee.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.firebase.ui.auth.KickoffActivity;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FirebaseFirestore;
import com.pelleria.daylee.R;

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
import org.robolectric.shadows.ShadowActivity;

/** The start screens' own buttons: onboarding, sign-in, cloud setup, and the paywall opened from onboarding. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingAndAccountTest {

    /** Each test is a fresh start of the app: the preferences and session singletons outlive Robolectric's reset. */
    @Before
    public void freshProcess() {
        SessionManager.init(RuntimeEnvironment.getApplication());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void skippingOnboardingHidesItForGoodAndGoesToSignIn() {
        OnBoardingActivity activity = Robolectric.buildActivity(OnBoardingActivity.class).setup().get();
        activity.binding.closeText.performClick();
        idle();
        assertFalse(PreferencesManager.getInstance(activity).getPrefs().getBoolean("show_splash", true));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SignInActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void premiumButtonOnTheLastOnboardingPageOpensThePaywall() {
        OnBoardingActivity activity = Robolectric.buildActivity(OnBoardingActivity.class).setup().get();
        activity.binding.viewPager.setCurrentItem(5, false);
        idle();
        activity.findViewById(R.id.btn_to_premium).performClick();
        ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(606, next.requestCode);
        assertEquals(GoPremiumActivity.class.getName(), next.intent.getComponent().getClassName());
        GoPremiumActivity paywall = Robolectric.buildActivity(GoPremiumActivity.class, next.intent).setup().get();
        idle();
        assertEquals(8, paywall.binding.viewPager.getAdapter().getCount());
    }

    @Test
    public void signInButtonStartsFirebaseUiForResult700() {
        SignInActivity activity = Robolectric.buildActivity(SignInActivity.class).setup().get();
        activity.binding.btnSignIn.performClick();
        ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(700, next.requestCode);
        assertEquals(KickoffActivity.class.getName(), next.intent.getComponent().getClassName());
    }

    @Test
    public void cloudLaterRecordsNoCloudAndGoesToMain() {
        SessionManager.instance.user.setFirebaseUser(new FirebaseUser("uid-later", "Ada", "ada@example.org", null, null, "google.com"));
        SessionManager.instance.user.setFirebaseInstanceId("instance-1");
        String path = "users/uid-later/android/instance-1";
        FirebaseFirestore.getInstance().document(path).set(Collections.singletonMap("platform", "android"));
        CloudActivity activity = Robolectric.buildActivity(CloudActivity.class, CloudActivity.createIntent(
                RuntimeEnvironment.getApplication(), false)).setup().get();
        activity.binding.tvLater.performClick();
        idle();
        assertEquals("none", FirebaseFirestore.getInstance().document(path).get().getResult().get("cloud_provider"));
        assertEquals(100, SessionManager.instance.user.getCloudType());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
