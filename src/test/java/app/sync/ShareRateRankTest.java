/*
 * Tests the rank screen, rating the app and sharing the app for a signed-in session. Before each
 * test, SessionManager is seeded with a Firebase user, an instance id and a cloud type. Each test
 * then opens RankActivity through openRank, which runs the activity lifecycle and idles the main
 * looper before the test uses the screen. The tests compare the title text with the remote-config
 * value, and read the intents recorded by the activity's Robolectric shadow for rating and
 * sharing.
 */
package app.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.firebase.auth.FirebaseUser;
import com.pelleria.daylee.activity.RankActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Rank screen (job 44), rate the app (63) and share the app (64), from a signed-in user's screen. */
@RunWith(RobolectricTestRunner.class)
public class ShareRateRankTest {

    @Before
    public void freshProcess() {
        // Init comes first so that SessionManager.instance exists when its user is filled in on
        // the lines below.
        SessionManager.init(RuntimeEnvironment.getApplication());
        SessionManager.instance.user.setFirebaseUser(new FirebaseUser("rank-uid", "Ada", "ada@example.org", null, null, "google.com"));
        SessionManager.instance.user.setFirebaseInstanceId("instance-1");
        SessionManager.instance.user.setCloudType(101);
    }

    private static RankActivity openRank() {
        RankActivity rank = Robolectric.buildActivity(RankActivity.class).setup().get();
        // Idling the main looper for one second lets work posted during setup run before the
        // screen is checked or used.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(rank.isFinishing());
        return rank;
    }

    @Test
    public void rankScreenOpensWithRemoteConfigMessage() {
        RankActivity rank = openRank();
        assertEquals(com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().getString("rank_message"),
                rank.binding.titleText.getText().toString());
    }

    @Test
    public void rateAppOpensPlayStore() {
        RankActivity rank = openRank();
        ShareAndRateManager.getInstance().rateApp(rank);
        Intent next = shadowOf(rank).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals("market://details?id=" + rank.getPackageName(), next.getDataString());
    }

    @Test
    public void shareAppOpensShareSheetWithLink() {
        RankActivity rank = openRank();
        ShareAndRateManager.getInstance().shareApp(rank);
        Intent chooser = shadowOf(rank).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.endsWith(rank.getString(com.pelleria.daylee.R.string.dynamic_link_app_share)));
        assertEquals("one link", text.indexOf("https://"), text.lastIndexOf("https://"));
        assertTrue(PreferencesManager.getInstance(rank).getPrefs().getBoolean("shared_app_with_friends", false));
    }
}
