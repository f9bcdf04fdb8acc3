/*
 * Drives several screens through real activities under Robolectric with native graphics: the
 * premium paywall, the verification of a recorded purchase, the ads-consent row, the language
 * radio, and the About screen's logo, links and share and feedback dialogs. Before each test the
 * process-wide singletons are reset: the score manager is dropped, and the session is
 * re-initialised with a signed-in Firebase user, instance id, cloud type and Google account. After
 * each test the user is signed out, and any database a test installed is closed once background
 * work has finished. Time moves only when the paused main looper is idled, and loops that also
 * sleep wait for work on other threads such as billing, Glide and Firestore.
 */
package app.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.TransitionDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.room.Room;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.pelleria.daylee.PlayBillingService;
import com.pelleria.daylee.R;
import com.pelleria.daylee.StartApp;
import com.pelleria.daylee.activity.AboutActivity;
import com.pelleria.daylee.activity.GoPremiumActivity;
import com.pelleria.daylee.activity.MapAndPlaceTest;
import com.pelleria.daylee.activity.ScreensOpenTest;
import com.pelleria.daylee.activity.SettingsActivity;
import com.pelleria.daylee.common.TestApplication;
import com.pelleria.daylee.database.DayleeDatabase;

import app.basedialog.BaseDialogFragment;
import app.premium.EasterEggShareDialog;
import app.premium.PremiumDialog;
import app.sync.BillingManager;
import app.sync.DialogManager;
import app.sync.LocaleManager;
import app.sync.PreferencesManager;
import app.sync.ScoreManager;
import app.sync.SessionManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Premium (jobs 47, 48), ads consent (50), language change (52) and the About logo easter egg (45). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PremiumLanguageEggTest {

    /**
     * The user id also forms the Firestore paths users/<UID>/..., purchases/... and
     * feedbacks/<UID>/messages that the tests read.
     */
    private static final String UID = "egg-uid";

    @Before
    public void freshProcess() {
        // Drops the score manager left by an earlier test, so its easter egg score cannot carry
        // into this one.
        ScoreManager.instance = null;
        SessionManager.init(RuntimeEnvironment.getApplication());
        FirebaseUser user = new FirebaseUser(UID, "Ada", "ada@example.org", null, null, "google.com");
        SessionManager.instance.user.setFirebaseUser(user);
        SessionManager.instance.user.setFirebaseInstanceId("instance-1");
        SessionManager.instance.user.setCloudType(101);
        SessionManager.instance.user.setGoogleSignInAccount(GoogleSignInAccount.fromAccount(new Account("ada@example.org", "com.google")));
        // Firebase Auth gets the same user as the session, so code reading either one sees the
        // same uid.
        FirebaseAuth.getInstance().updateCurrentUser(user);
        // Runs the language lookup again against the freshly reset application, so each test
        // starts from the stored language.
        LocaleManager.instance.resolveLocale(RuntimeEnvironment.getApplication());
    }

    /** The signed-in Firebase user and the database are process-wide: the next test starts signed out, without them. */
    @After
    public void signOut() throws Exception {
        FirebaseAuth.getInstance().signOut();
        // Only the About test installs a database, before it sends feedback; the other tests leave
        // the instance null.
        if (DayleeDatabase.instance != null) {
            // Background work is finished first, so no task queries the database after it is
            // closed.
            TestApplication.finishBackgroundWork();
            DayleeDatabase.instance.close();
            DayleeDatabase.instance = null;
        }
    }

    private static void idle(int seconds) {
        // idleFor moves the paused main looper's clock by the given seconds and runs everything
        // due in that span, so delayed posts and animations complete.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void buyingAPlanComesBackUnpaidAndTheUserStaysFree() throws Exception {
        GoPremiumActivity paywall = Robolectric.buildActivity(GoPremiumActivity.class).setup().get();
        // Billing setup runs off the main thread, so the premium state is read only after it has
        // settled.
        TestApplication.awaitBilling();
        assertFalse(BillingManager.getInstance().isPremium());
        // Tapping the top layout opens the plan dialog, which is looked up by its tag after one
        // idle second.
        paywall.binding.topLayout.performClick();
        idle(1);
        PremiumDialog dialog = (PremiumDialog) paywall.getSupportFragmentManager().findFragmentByTag(PremiumDialog.TAG);
        List<String> plans = new ArrayList<>();
        StartApp.collectTexts(dialog.getDialog().getWindow().getDecorView(), plans);
        StartApp.savePng(dialog.getDialog().getWindow().getDecorView(), "premium-dialog");
        // At least three of the dialog's texts carry the price $4.99, and the collected texts
        // serve as the failure message.
        assertTrue(plans.toString(), plans.stream().filter(text -> text.contains("$4.99")).count() >= 3);
        ((RadioButton) dialog.getDialog().findViewById(R.id.rb_go_pro_in_app_permanent)).setChecked(true);
        // With the permanent in-app plan selected, the buy button starts a purchase that comes
        // back as cancelled by the user.
        dialog.getDialog().findViewById(R.id.btn_go_premium).performClick();
        TestApplication.awaitBilling();
        idle(1);
        List<String> toast = new ArrayList<>();
        StartApp.collectTexts(ShadowToast.getLatestToast().getView(), toast);
        // The only text in the latest toast is the user-cancelled message, and the user ends with
        // neither premium nor a pending purchase.
        assertEquals(List.of(paywall.getString(R.string.go_premium_billing_user_canceled_toast)), toast);
        assertFalse(BillingManager.getInstance().hasPremiumOrPending());
    }

    @Test
    public void aPurchaseOnRecordIsAcknowledgedVerifiedAndMarksTheUserPremium() throws Exception {
        FirebaseFirestore store = FirebaseFirestore.getInstance();
        // The device document must exist for verification to set has_premium and premium_id on it.
        store.document("users/" + UID + "/android/instance-1").set(new HashMap<>());
        TestApplication.awaitBilling();
        // A purchase of the permanent product is put on record before the paywall opens, so the
        // paywall's billing query finds it and sends its token for verification.
        String token = PlayBillingService.recordPurchase("daylee_premium_permanent");
        Robolectric.buildActivity(GoPremiumActivity.class).setup();
        // Polls for up to 500 rounds of 10 ms (about 5 s) for the token document, idling the main
        // looper each round so callbacks posted there run.
        for (int i = 0; i < 500 && !store.document("purchases/android/tokens/" + token).get().getResult().exists(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        idle(5);
        // The token document names this user, billing reports premium, and the device document
        // records has_premium true and the product id.
        assertEquals(UID, store.document("purchases/android/tokens/" + token).get().getResult().get("uid"));
        assertTrue(BillingManager.getInstance().isPremium());
        assertEquals(true, store.document("users/" + UID + "/android/instance-1").get().getResult().get("has_premium"));
        assertEquals("daylee_premium_permanent", store.document("users/" + UID + "/android/instance-1").get().getResult().get("premium_id"));
    }

    @Test
    public void consentRowCompletesWithoutAFormOrError() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        idle(1);
        // The toast count is taken before the tap, so any failure toast would show as an increase.
        int toasts = ShadowToast.shownToastCount();
        settings.binding.titleText.performClick();
        idle(1);
        assertEquals("no failure toast", toasts, ShadowToast.shownToastCount());
        // An empty fragment list means no consent form or other dialog was added.
        assertTrue("no consent dialog", settings.getSupportFragmentManager().getFragments().isEmpty());
    }

    @Test
    public void frenchRadioInstallsTheLanguageAndSavesIt() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        idle(1);
        // Clicking the radio bound as langEnRadio must store "fr" both in preferences and in
        // LocaleManager within half a second of looper time.
        settings.binding.langEnRadio.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("fr", PreferencesManager.getInstance(settings).getPrefs().getString("language", null));
        assertEquals("fr", LocaleManager.instance.language);
    }

    /** Finger drags on About's page, up or down, until the view stands whole on it; then a tap at its place. */
    private static void reach(AboutActivity about, View view) {
        // seen receives the part of the view that is visible on screen; the loop stops once its
        // height equals the view's full height.
        Rect seen = new Rect();
        for (int drag = 0; drag < 20 && !(view.getGlobalVisibleRect(seen) && seen.height() == view.getHeight()); drag++) {
            // The drag is +300 when the visible part's top lies above the scroll view's top and
            // -300 otherwise; after at most 20 drags, the tap happens wherever the view stands.
            ScreensOpenTest.drag(about, about.binding.scrollView, 0, seen.top < about.binding.scrollView.getTop() ? 300 : -300);
            // The fling ends at the next frame drawn, as on a phone (Robolectric draws none).
            idle(1);
            // computeScroll is called by hand to move the scroll view to where its scroller has
            // got.
            about.binding.scrollView.computeScroll();
        }
        ScreensOpenTest.tap(about, view);
    }

    @Test
    public void aboutIsAFewScreensTallItsLogoTapAddsTheSmallScoreOncePerDayAndItsWaveAndLinksAreReachedByFinger() throws Exception {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // The team's photos come from Glide's threads.
        for (int i = 0; i < 300 && about.binding.sixteenthMemberPhoto.getDrawable() == null; i++) {
            Thread.sleep(10);
            idle(0);
        }
        idle(1);
        // The page's content must stay under five window heights.
        assertTrue(about.binding.scrollView.getChildAt(0).getHeight() < 5 * about.getWindow().getDecorView().getHeight());
        // Reaching and tapping the pulsing logo grants the easter egg score; after 4 s the user
        // document's score_easter_egg equals the remote config value score_gain_small.
        reach(about, about.binding.pulsingView);
        idle(4);
        long small = com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().getLong("score_gain_small");
        assertTrue(small > 0);
        Object egg = FirebaseFirestore.getInstance().collection("users").document(UID).get().getResult().get("score_easter_egg");
        assertEquals(small, egg);
        // A second tap the same day leaves easterEggScore at the small gain, so the score is added
        // only once per day.
        about.binding.pulsingView.performClick();
        idle(4);
        assertEquals(small, (long) ScoreManager.getInstance().easterEggScore);
        // The user rates the app (the Play Store opens); from then on the eggs offer to share it.
        ScreensOpenTest.tap(about, DialogManager.getInstance().currentDialog.getButton("positive_button"));
        assertTrue(shadowOf(about).getNextStartedActivity().getDataString().startsWith("market://"));
        // The more-apps button opens the address held in the app_website_copyright string.
        reach(about, about.binding.moreAppsButton);
        assertEquals(about.getString(R.string.app_website_copyright), shadowOf(about).getNextStartedActivity().getDataString());
        // The version row shows the release notes.
        reach(about, about.binding.refreshPremiumButton);
        idle(1);
        ArrayList<View> notes = new ArrayList<>();
        DialogManager.getInstance().currentDialog.getDialog().getWindow().getDecorView()
                .findViewsWithText(notes, about.getString(R.string.release_notes_text_android), View.FIND_VIEWS_WITH_TEXT);
        // The release notes text must be laid out visibly with a positive height, not merely
        // present in the dialog.
        assertTrue(notes.get(0).isShown() && notes.get(0).getHeight() > 0);
        DialogManager.getInstance().currentDialog.dismiss();
        reach(about, about.binding.clickableAnimationView);
        idle(3);
        // After the wave animation is tapped, the share dialog records easter egg type 243.
        assertEquals(243, EasterEggShareDialog.easterEggType);
        StartApp.savePng(about.getWindow().getDecorView(), "about-wave");
        // Its three buttons stand whole on the narrow screen: "Share Daylee" opens the share chooser.
        BaseDialogFragment share = DialogManager.getInstance().currentDialog;
        // The share button's label fits on one line on this screen.
        assertEquals(1, ((TextView) share.getButton("positive_button")).getLineCount());
        ScreensOpenTest.tap(about, share.getButton("positive_button"));
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(about).getNextStartedActivity().getAction());
        // The logo's egg offers the share again; its "feedback" opens the feedback form with no screenshot: no preview row, whole buttons.
        reach(about, about.binding.pulsingView);
        idle(3);
        ScreensOpenTest.tap(about, DialogManager.getInstance().currentDialog.getButton("neutral_button"));
        idle(1);
        BaseDialogFragment feedback = DialogManager.getInstance().currentDialog;
        View form = feedback.getDialog().getWindow().getDecorView();
        StartApp.savePng(form, "feedback-no-screenshot");
        // Started from the logo, the form shows neither the screenshot preview nor its remove
        // icon.
        assertFalse(form.findViewById(R.id.iv_screenshot).isShown() || form.findViewById(R.id.iv_remove).isShown());
        TextView send = (TextView) feedback.getButton("positive_button");
        // The send button is shown, has height, fits on one line, and its bottom lies inside the
        // form.
        assertTrue(send.isShown() && send.getHeight() > 0 && send.getLineCount() == 1 && MapAndPlaceTest.bottom(send) <= form.getHeight());
        ScreensOpenTest.tap(about, feedback.getButton("neutral_button"));
        // The neutral button closes the feedback dialog.
        assertFalse(feedback.isAdded());
        // The share row sends feedback with a screenshot of the page; remove takes the preview away and the report goes without it.
        // The report counts the clips; the real database's key is in the missing native library.
        DayleeDatabase.instance = Room.inMemoryDatabaseBuilder(about, DayleeDatabase.class).allowMainThreadQueries().build();
        reach(about, about.binding.facebookButton);
        idle(1);
        feedback = DialogManager.getInstance().currentDialog;
        form = feedback.getDialog().getWindow().getDecorView();
        // Polls until the preview's drawable is a TransitionDrawable, which Glide sets when it
        // cross-fades the screenshot in.
        for (int i = 0; i < 300 && !(((ImageView) form.findViewById(R.id.iv_screenshot)).getDrawable() instanceof TransitionDrawable); i++) {
            Thread.sleep(10);
            idle(0);
        }
        idle(1);
        // Glide's cross-fade starts at the first frame drawn and ends 300 ms later.
        StartApp.savePng(form, "feedback-screenshot");
        // The second save, a second later, overwrites the first image with the fade finished.
        idle(1);
        StartApp.savePng(form, "feedback-screenshot");
        assertTrue(form.findViewById(R.id.iv_screenshot).isShown());
        ScreensOpenTest.tap(about, form.findViewById(R.id.iv_remove));
        assertFalse(form.findViewById(R.id.iv_screenshot).isShown());
        // The field is tapped before its text is set, as a user would focus it.
        ScreensOpenTest.tap(about, form.findViewById(R.id.et_feedback));
        ((TextView) form.findViewById(R.id.et_feedback)).setText("The wave made me smile");
        ScreensOpenTest.tap(about, feedback.getButton("positive_button"));
        List<DocumentSnapshot> sent = List.of();
        // Polls up to 50 rounds of 100 ms until the feedback message document appears in
        // Firestore.
        for (int i = 0; i < 50 && sent.isEmpty(); i++) {
            Thread.sleep(100);
            idle(0);
            sent = FirebaseFirestore.getInstance().collection("feedbacks/" + UID + "/messages").get().getResult().getDocuments();
        }
        assertEquals("The wave made me smile", sent.get(0).get("feedback_message"));
        // The screenshot key is present with a null value, so a removed preview is sent as null
        // rather than left out.
        assertTrue(sent.get(0).getData().containsKey("screenshot") && sent.get(0).get("screenshot") == null);
    }
}
