/*
 * Opens the settings screen as a signed-in user and checks where each control writes. The theme,
 * camera-file and fast-scroller controls write to shared preferences; the reminder, newsletter and
 * movie-ending switches write to the user's Firestore document. Setup resets the session and
 * locale, sets the theme to white and gives the user an empty document, so every test starts from
 * known values. open() idles one second so the screen has read the user's document before anything
 * is asserted.
 */
package app.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FirebaseFirestore;
import com.pelleria.daylee.activity.SettingsActivity;

import app.sync.BillingManager;
import app.sync.LocaleManager;
import app.sync.PreferencesManager;
import app.sync.SessionManager;

import java.time.Duration;
import java.util.HashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Settings screen (jobs 51, 53-58): each switch or radio writes its preference or the user's Firestore doc. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

    /**
     * The user id names the Firestore document users/<UID> that userField reads.
     */
    private static final String UID = "settings-uid";

    @Before
    public void freshProcess() {
        SessionManager.init(RuntimeEnvironment.getApplication());
        SessionManager.instance.user.setFirebaseUser(new FirebaseUser(UID, "Ada", "ada@example.org", null, null, "google.com"));
        SessionManager.instance.user.setFirebaseInstanceId("instance-1");
        SessionManager.instance.user.setCloudType(101);
        // The application stores the language at start; the preferences it wrote were reset above.
        LocaleManager.instance.resolveLocale(RuntimeEnvironment.getApplication());
        // The theme starts as white, so the dark radio's click is a real change.
        prefs().edit().putString("color_theme", "white").commit();
        // An empty document makes every unset field read as null, which the movie-ending test
        // relies on.
        FirebaseFirestore.getInstance().collection("users").document(UID).set(new HashMap<String, Object>());
    }

    private static android.content.SharedPreferences prefs() {
        return PreferencesManager.getInstance(RuntimeEnvironment.getApplication()).getPrefs();
    }

    private static Object userField(String field) {
        return FirebaseFirestore.getInstance().collection("users").document(UID).get().getResult().get(field);
    }

    private static SettingsActivity open() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // After loading, the activity must still be running; a finished screen would make the
        // later clicks meaningless.
        assertFalse("a signed-in user keeps the screen open", settings.isFinishing());
        return settings;
    }

    @Test
    public void screenShowsTheUserDocSettings() {
        // The field is written before the screen opens, so the switch must show the stored false.
        FirebaseFirestore.getInstance().collection("users").document(UID).update("clip_reminder", false);
        SettingsActivity settings = open();
        assertFalse(settings.binding.clipReminderSwitch.isChecked());
    }

    @Test
    public void darkThemeRadioSavesThemeAndRebuildsScreen() {
        SettingsActivity settings = open();
        settings.binding.themeDarkRadio.performClick();
        assertEquals("dark", prefs().getString("color_theme", null));
        // The dark theme restarts the screen: the next activity started is SettingsActivity again.
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void saveCameraFilesSwitchWritesPreference() {
        SettingsActivity settings = open();
        settings.binding.saveFilesSwitch.performClick();
        // The default of true in the read means a false result can only come from the click's
        // write.
        assertFalse(prefs().getBoolean("save_files_from_camera", true));
    }

    @Test
    public void fastScrollerSwitchesWritePreference() {
        SettingsActivity settings = open();
        settings.binding.darkModeCheck.performClick();
        // darkModeCheck writes 301 and premiumSwitch writes 302 to the same key; the default of 0
        // shows whether anything was written.
        assertEquals(301, prefs().getInt("show_clips_fast_scroller", 0));
        settings.binding.premiumSwitch.performClick();
        assertEquals(302, prefs().getInt("show_clips_fast_scroller", 0));
    }

    @Test
    public void reminderAndNewsletterSwitchesWriteUserDoc() {
        SettingsActivity settings = open();
        settings.binding.clipReminderSwitch.performClick();
        settings.binding.newsletterSwitch.performClick();
        // Each switch is compared with its own state after the click, so the check holds whatever
        // state the screen started with.
        assertEquals(settings.binding.clipReminderSwitch.isChecked(), userField("clip_reminder"));
        assertEquals(settings.binding.newsletterSwitch.isChecked() ? "subscribed_from_app" : "unsubscribed_from_app",
                userField("newsletters"));
    }

    @Test
    public void movieEndingSwitchIsPremiumOnlyAndWritesUserDoc() {
        SettingsActivity settings = open();
        // For a free user, turning the switch off is refused: it returns to on, nothing is
        // written, and the premium-needed dialog is shown.
        settings.binding.movieEndingSwitch.setChecked(true);
        settings.binding.movieEndingSwitch.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("a free user's switch is forced back on", true, settings.binding.movieEndingSwitch.isChecked());
        assertEquals(null, userField("movie_ending"));
        assertNotNull("a premium-needed dialog",
                settings.getSupportFragmentManager().findFragmentByTag(app.premium.PremiumNeededDialog.TAG));
        // With a purchase in progress the switch change goes through and writes false; the flag is
        // cleared in finally so later tests run as a free user even if this assertion fails.
        BillingManager.getInstance().purchaseInProgress = true;
        try {
            settings.binding.movieEndingSwitch.performClick();
            assertEquals(false, userField("movie_ending"));
        } finally {
            BillingManager.getInstance().purchaseInProgress = false;
        }
    }
}
