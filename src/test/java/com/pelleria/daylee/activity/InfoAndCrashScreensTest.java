/*
 * Builds each screen's activity with Robolectric, clicks its views through the activity's binding,
 * lets the main looper's clock move on, then checks what the screen shows or starts. The FAQ test
 * stores a JSON document in Firebase Storage before the screen opens, so the screen's download
 * finds it. The About test reads the intent the click started. The crash test looks up the confirm
 * dialog that the click put in the fragment manager.
 */
package com.pelleria.daylee.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;


import com.google.firebase.storage.FirebaseStorage;
import com.pelleria.daylee.R;

import app.dialog.ConfirmDialogFragment;
import app.sync.SessionManager;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The FAQ, About and crash screens, driven through their own views. */
@RunWith(RobolectricTestRunner.class)
public class InfoAndCrashScreensTest {

    /**
     * One category holding one question: the count asserted below, 2, is these two entries
     * together.
     */
    private static final String FAQ = "{\"version\":1,"
            + "\"categories\":[{\"id\":1,\"translations\":{\"en\":{\"title\":\"Basics\",\"text\":\"\"}}}],"
            + "\"questions\":[{\"id\":1,\"category_id\":1,\"translations\":{\"en\":{\"title\":\"What is Daylee?\",\"text\":\"A diary.\"}}}]}";

    /** Each test is a fresh start of the app: the preferences and session singletons outlive Robolectric's reset. */
    @Before
    public void freshProcess() {
        SessionManager.init(RuntimeEnvironment.getApplication());
    }

    private static void idle() {
        // Runs every task posted to the main looper with a delay of up to 2 s; tasks due later
        // stay queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void faqScreenShowsTheDownloadedQuestionsUnderTheirCategory() throws Exception {
        File faq = File.createTempFile("faq", ".txt");
        faq.deleteOnExit();
        Files.write(faq.toPath(), FAQ.getBytes(StandardCharsets.UTF_8));
        // Must happen before the activity is built, since the screen fetches this path while it
        // sets up; the temp file is written first so there is content to store.
        FirebaseStorage.getInstance().getReference().child("/public/documents/faq.txt").putFile(Uri.fromFile(faq));
        FaqActivity activity = Robolectric.buildActivity(FaqActivity.class).setup().get();
        idle();
        assertEquals(2, activity.binding.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void aboutWebsiteButtonOpensTheWebsiteInABrowser() {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        activity.binding.licenceButton.performClick();
        idle();
        // Null if the click started no activity, and then the next line fails with a
        // NullPointerException rather than an assertion.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals("https://daylee.app", next.getDataString());
    }

    @Test
    public void crashScreenClearButtonAsksBeforeWipingTheData() {
        // The crash text is only a string extra; the screen is opened directly, with no real
        // crash.
        Intent crash = new Intent(RuntimeEnvironment.getApplication(), CrashActivity.class)
                .putExtra("bundle_crash", "java.lang.IllegalStateException: boom");
        CrashActivity activity = Robolectric.buildActivity(CrashActivity.class, crash).setup().get();
        activity.binding.tvClearRestart.performClick();
        idle();
        ConfirmDialogFragment dialog = (ConfirmDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("simple_dialog");
        // 605 is the request code that tells this confirmation apart. Only the dialog is checked
        // here, so nothing is wiped.
        assertEquals(605, dialog.requestCode);
        assertEquals(activity.getString(R.string.dialog_crash_activity_clear_btn), dialog.getPositiveButton().getText().toString());
    }
}
