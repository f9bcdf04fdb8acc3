/*
 * Robolectric tests with native graphics that open each screen, let it settle, save a PNG of it,
 * and collect the texts of its visible views through StartApp.collectTexts, then check that given
 * string resources appear. Before each test the session is reset and an in-memory Room database
 * replaces the app's one; after each test that database is closed and cleared. signIn seeds the
 * session and a Firestore user document for screens that need a user. open builds an activity and
 * idles, shown draws it and gathers its texts, and text reads a string resource, so every check
 * compares against the app's own strings.
 */
package com.pelleria.daylee.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;

import androidx.room.Room;

import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FirebaseFirestore;
import com.pelleria.daylee.R;
import com.pelleria.daylee.StartApp;
import com.pelleria.daylee.database.DayleeDatabase;
import com.pelleria.daylee.model.Clip;

import app.premium.PremiumDialog;
import app.sync.SessionManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;

/** Each screen, opened with a real layout pass and drawn, shows the words a user reads or taps. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenTextsTest {

    /** Each test is a fresh start of the app: the preferences and session singletons outlive Robolectric's reset. */
    @Before
    public void freshProcess() {
        SessionManager.init(RuntimeEnvironment.getApplication());
        // Assigning the static instance directly replaces the database the app would open, so
        // screens use an empty in-memory store; allowMainThreadQueries stops Room from throwing
        // when a query runs on the test thread.
        DayleeDatabase.instance = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), DayleeDatabase.class)
                .allowMainThreadQueries().build();
    }

    @After
    public void closeDatabase() {
        // Setting it to null after close means a closed database is never left behind for the next
        // test, which builds a new one in freshProcess.
        DayleeDatabase.instance.close();
        DayleeDatabase.instance = null;
    }

    /**
     * Screens that read the signed-in user need this; the users/texts-uid document is created
     * empty so that a lookup of it finds a document.
     */
    private static void signIn() {
        SessionManager.instance.user.setFirebaseUser(new FirebaseUser("texts-uid", "Ada", "ada@example.org", null, null, "google.com"));
        SessionManager.instance.user.setFirebaseInstanceId("instance-1");
        SessionManager.instance.user.setCloudType(100);
        FirebaseFirestore.getInstance().collection("users").document("texts-uid").set(new HashMap<String, Object>());
    }

    /**
     * setup runs create, start, postCreate, resume and visible, and the two-second idle lets
     * posted layout and loading work finish before texts are read.
     */
    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return activity;
    }

    private static <T extends Activity> T open(Class<T> type) {
        // An explicit intent naming the activity's own class gives it a non-null intent, just as a
        // normal launch would.
        return open(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** Draws the window to target/screens/texts-NAME.png and returns the texts of its visible views. */
    private static Set<String> shown(View root, String name) throws Exception {
        StartApp.savePng(root, "texts-" + name);
        Set<String> texts = new HashSet<>();
        // A set collapses repeated texts, so the checks below test only whether a text is present,
        // not how often.
        StartApp.collectTexts(root, texts);
        return texts;
    }

    private static Set<String> shown(Activity activity, String name) throws Exception {
        return shown(activity.getWindow().getDecorView(), name);
    }

    private static String text(int resId) {
        // Expected texts come from the app's resources, so the asserts still hold if the wording
        // changes.
        return RuntimeEnvironment.getApplication().getString(resId);
    }

    @Test
    public void startScreensNameTheirButtons() throws Exception {
        OnBoardingActivity onboarding = open(OnBoardingActivity.class);
        assertTrue(shown(onboarding, "onboarding").contains(text(R.string.on_boarding_skip)));
        // Only the last page wires the two buttons, so only it shows them.
        assertNull(onboarding.binding.viewPager.findViewWithTag(0).findViewById(R.id.btn_to_premium));
        // Jumps straight to page 5, the last page, without scrolling.
        onboarding.binding.viewPager.setCurrentItem(5, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Set<String> lastPage = shown(onboarding, "onboarding-last");
        assertTrue(lastPage.contains(text(R.string.on_boarding_go_to_sync_sign_in)));
        assertTrue(lastPage.contains(text(R.string.on_boarding_go_premium)));
        // Both stand whole on the page, not below the screen.
        View page = onboarding.binding.viewPager.findViewWithTag(5);
        for (int button : new int[] {R.id.btn_to_app_or_setup, R.id.btn_to_premium}) {
            Rect seen = new Rect();
            // getGlobalVisibleRect returns false when no part of the view is on screen. The
            // visible height must also equal the full height, so a 48-pixel button cut down to 30
            // by the bottom of the screen would fail.
            assertTrue(page.findViewById(button).getGlobalVisibleRect(seen));
            assertEquals(page.findViewById(button).getHeight(), seen.height());
        }

        assertTrue(shown(open(SignInActivity.class), "sign-in").contains(text(R.string.sign_in_button)));

        // CloudActivity is opened only after signIn, so it has a user to work with.
        signIn();
        Set<String> cloud = shown(open(CloudActivity.class), "cloud");
        assertTrue(cloud.contains(text(R.string.cloud_drive_button)));
        assertTrue(cloud.contains(text(R.string.dialog_btn_later)));
    }

    @Test
    public void settingsRadiosAndHelpCardCanBeRead() throws Exception {
        signIn();
        SettingsActivity settings = open(SettingsActivity.class);
        Set<String> texts = shown(settings, "settings");
        assertTrue(texts.contains(text(R.string.settings_theme_dark)));
        assertTrue(texts.contains(text(R.string.settings_language_english)));
        // Calling onOptionsItemSelected with a fake menu item runs the help action without
        // inflating the toolbar menu.
        settings.onOptionsItemSelected(new RoboMenuItem(R.id.nav_show_help));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(shown(settings, "settings-help").contains(text(R.string.settings_intro_theme_message)));
    }

    @Test
    public void paywallAndPlanDialogLabelTheirChoices() throws Exception {
        GoPremiumActivity paywall = open(GoPremiumActivity.class);
        Set<String> texts = shown(paywall, "paywall");
        assertTrue(texts.contains(text(R.string.go_premium_button)));
        assertTrue(texts.contains(text(R.string.go_premium_1_title)));

        PremiumDialog dialog = new PremiumDialog();
        // show commits a fragment transaction, and the idle below is what creates the dialog
        // before getDialog() is called.
        dialog.show(paywall.getSupportFragmentManager(), PremiumDialog.TAG);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The dialog has its own window, so its decor view is drawn and read, not the activity's.
        Set<String> plans = shown(dialog.getDialog().getWindow().getDecorView(), "plan-dialog");
        assertTrue(plans.contains(text(R.string.dialog_go_premium_plan_yearly)));
        assertTrue(plans.contains(text(R.string.dialog_go_premium_buy)));
        // No sale is active: the sale lines stay hidden inside their sale containers.
        assertFalse(plans.contains(text(R.string.dialog_go_premium_sale_substring)));
    }

    @Test
    public void infoScreensShowTitlesAndLinks() throws Exception {
        assertTrue(shown(open(FaqActivity.class), "faq").contains(text(R.string.faq_title)));
        Set<String> about = shown(open(AboutActivity.class), "about");
        assertTrue(about.contains(text(R.string.about_web)));
        assertTrue(about.contains(text(R.string.link_privacy_policy)));
        Context context = RuntimeEnvironment.getApplication();
        // The bundle_crash extra carries the crash text for the screen to show.
        Set<String> crash = shown(open(CrashActivity.class, new Intent(context, CrashActivity.class)
                .putExtra("bundle_crash", "java.lang.IllegalStateException: boom")), "crash");
        assertTrue(crash.contains(text(R.string.crash_activity_screen_title)));
        assertTrue(crash.contains(text(R.string.crash_activity_restart)));
    }

    @Test
    public void profileAndRankLabelTheirNumbers() throws Exception {
        signIn();
        // These screens are opened after signIn, so they have a user whose numbers they can label.
        assertTrue(shown(open(UserProfileActivity.class), "profile").contains(text(R.string.user_profile_stats_movies)));
        Set<String> rank = shown(open(RankActivity.class), "rank");
        assertTrue(rank.contains(text(R.string.rank_daylee_msg)));
        assertTrue(rank.contains(text(R.string.score_rank_main_1_private)));
    }

    @Test
    public void cloudJobScreensSayWhatHappens() throws Exception {
        signIn();
        Context context = RuntimeEnvironment.getApplication();
        Clip clip = new Clip();
        // Clip 1 is dated now, and clip 2 below is dated 24 hours earlier (24 × 60 × 60 × 1000 =
        // 86,400,000 ms), so the conflict list holds clips from two different days.
        clip.setId(1L);
        clip.setDate(new Date());
        ArrayList<Clip> clips = new ArrayList<>(Collections.singletonList(clip));
        assertTrue(shown(open(DownloadActivity.class), "download").contains(text(R.string.download_start)));
        Clip otherDay = new Clip();
        otherDay.setId(2L);
        otherDay.setDate(new Date(clip.getDate().getTime() - 24L * 60 * 60 * 1000));
        // A new list is made so that adding otherDay leaves clips, which FixClipActivity gets
        // later, holding one clip.
        ArrayList<Clip> conflicts = new ArrayList<>(clips);
        conflicts.add(otherDay);
        // ConflictActivity gets both clips as a Parcelable list under bundle_clip.
        ConflictActivity conflictScreen = open(ConflictActivity.class, new Intent(context, ConflictActivity.class)
                .putParcelableArrayListExtra("bundle_clip", conflicts));
        Set<String> conflict = shown(conflictScreen, "conflict");
        assertTrue(conflict.contains(text(R.string.conflict_local_clip)));
        assertTrue(conflict.contains(text(R.string.conflict_cloud_clip)));
        // The pages of the two versions fill the space between the texts and the page indicator.
        assertTrue(conflictScreen.binding.viewPager.getHeight() > 0);
        // The pager's bottom edge must equal the indicator's top, so the two touch with no gap;
        // the height check above shows the pager was given room at all.
        assertEquals(conflictScreen.binding.pageIndicator.getTop(), conflictScreen.binding.viewPager.getBottom());
        // FixClipActivity gets the one-clip list under bundle_fix_clips, and its cancel button
        // text must be shown.
        assertTrue(shown(open(FixClipActivity.class, new Intent(context, FixClipActivity.class)
                .putParcelableArrayListExtra("bundle_fix_clips", clips)), "fix-clip").contains(text(R.string.dialog_btn_cancel)));
    }
}
