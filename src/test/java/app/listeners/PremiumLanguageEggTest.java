package app.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.RadioButton;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FirebaseFirestore;
import com.pelleria.daylee.R;
import com.pelleria.daylee.activity.AboutActivity;
import com.pelleria.daylee.activity.GoPremiumActivity;
import com.pelleria.daylee.activity.SettingsActivity;

import app.premium.PremiumDialog;
import app.sync.BillingManager;
import app.sync.LocaleManager;
import app.sync.PreferencesManager;
import app.sync.ScoreManager;
import app.sync.SessionManager;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Premium (jobs 47, 48), ads consent (50), language change (52) and the About logo easter egg (45). */
@RunWith(RobolectricTestRunner.class)
public class PremiumLanguageEggTest {

    private static final String UID = "egg-uid";

    @Before
    public void freshProcess() {
        ScoreManager.instance = null;
        SessionManager.init(RuntimeEnvironment.getApplication());
        FirebaseUser user = new FirebaseUser(UID, "Ada", "ada@example.org", null, null, "google.com");
        SessionManager.instance.user.setFirebaseUser(user);
        SessionManager.instance.user.setFirebaseInstanceId("instance-1");
        SessionManager.instance.user.setCloudType(101);
        FirebaseAuth.getInstance().updateCurrentUser(user);
        LocaleManager.instance.resolveLocale(RuntimeEnvironment.getApplication());
        BillingManager.init(RuntimeEnvironment.getApplication());
    }

    /** The signed-in Firebase user is process-wide: the next test starts signed out. */
    @After
    public void signOut() {
        FirebaseAuth.getInstance().signOut();
    }

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void freeUserStaysFreeAndBuyingWithoutPlayStoreGrantsNothing() {
        BillingManager.getInstance().refresh();
        assertFalse(BillingManager.getInstance().isPremium());
        GoPremiumActivity paywall = Robolectric.buildActivity(GoPremiumActivity.class).setup().get();
        idle(1);
        paywall.binding.topLayout.performClick();
        PremiumDialog dialog = new PremiumDialog();
        dialog.show(paywall.getSupportFragmentManager(), PremiumDialog.TAG);
        idle(1);
        ((RadioButton) dialog.getDialog().findViewById(R.id.rb_go_pro_in_app_permanent)).setChecked(true);
        dialog.getDialog().findViewById(R.id.btn_go_premium).performClick();
        idle(1);
        assertTrue("the buy click closed the plan dialog", dialog.isRemoving() || !dialog.isAdded());
        assertFalse(BillingManager.getInstance().hasPremiumOrPending());
        assertFalse(BillingManager.getInstance().isPremiumAdsDisabled());
    }

    @Test
    public void consentRowCompletesWithoutAFormOrError() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        idle(1);
        int toasts = ShadowToast.shownToastCount();
        settings.binding.titleText.performClick();
        idle(1);
        assertEquals("no failure toast", toasts, ShadowToast.shownToastCount());
        assertTrue("no consent dialog", settings.getSupportFragmentManager().getFragments().isEmpty());
    }

    @Test
    public void frenchRadioInstallsTheLanguageAndSavesIt() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        idle(1);
        settings.binding.langEnRadio.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("fr", PreferencesManager.getInstance(settings).getPrefs().getString("language", null));
        assertEquals("fr", LocaleManager.instance.language);
    }

    @Test
    public void aboutLogoTapAddsTheSmallScoreOncePerDay() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        about.binding.pulsingView.performClick();
        idle(4);
        long small = com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().getLong("score_gain_small");
        assertTrue(small > 0);
        Object egg = FirebaseFirestore.getInstance().collection("users").document(UID).get().getResult().get("score_easter_egg");
        assertEquals(small, egg);
        about.binding.pulsingView.performClick();
        idle(4);
        assertEquals(small, (long) ScoreManager.getInstance().easterEggScore);
    }
}
