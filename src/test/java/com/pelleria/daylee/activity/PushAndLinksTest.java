/*
 * Robolectric tests for how the app is entered from outside. The messaging service turns a data
 * message into a notification whose tap opens SplashActivity; the splash, given that tap intent or
 * a plain VIEW link, finishes and starts the linked screen and MainActivity; two broadcast
 * receivers handle notification actions. freshProcess sets up a signed-in session with cloud type
 * 101 and onboarding marked done before every test. routeFromSplash is the shared check used by
 * both link tests.
 */
package com.pelleria.daylee.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.messaging.RemoteMessage;
import com.pelleria.daylee.broadcast_receiver.CatchActionFromMovieCompilationNotificationReceiver;
import com.pelleria.daylee.broadcast_receiver.CatchActionFromUploadSyncClipsNotificationReceiver;
import com.pelleria.daylee.service.FirebaseCloudMessageService;

import app.sync.PreferencesManager;
import app.sync.SessionManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Push notifications (job 66), deep links (2) and the notification action receivers (68). */
@RunWith(RobolectricTestRunner.class)
public class PushAndLinksTest {

    /**
     * Set in freshProcess; used for system services, local broadcasts and the application's record
     * of started activities.
     */
    private Application app;

    /** A signed-in user with cloud set up and onboarding done, so links may skip the splash. */
    @Before
    public void freshProcess() {
        app = RuntimeEnvironment.getApplication();
        SessionManager.init(app);
        SessionManager.instance.user.setFirebaseUser(new FirebaseUser("push-uid", "Ada", "ada@example.org", null, null, "google.com"));
        SessionManager.instance.user.setFirebaseInstanceId("instance-1");
        SessionManager.instance.user.setCloudType(101);
        // commit writes synchronously, unlike apply, so show_splash is false before any activity
        // in the test reads it.
        PreferencesManager.getInstance(app).getPrefs().edit().putBoolean("show_splash", false).commit();
    }

    /** The splash opened with intent starts the target above Main's restart intent; returns the target's class. */
    private static String routeFromSplash(Intent intent) {
        // setup runs the splash through its lifecycle, and no idle follows, so the routing must
        // already have happened by the time setup returns.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        assertTrue(splash.isFinishing());
        // Takes two recorded starts: the first is returned as the target, and the second must be
        // MainActivity.
        String target = shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        return target;
    }

    @Test
    public void pushPostsNotificationWhoseTapOpensItsTarget() {
        // The message is built from data keys only: id, title, description, and action, which
        // holds the link the notification should open.
        Bundle data = new Bundle();
        data.putString("id", "general_info_message_id");
        data.putString("title", "Hello");
        data.putString("description", "News");
        data.putString("action", "https://applinks.example/faq");
        Robolectric.buildService(FirebaseCloudMessageService.class).create().get()
                .onMessageReceived(new RemoteMessage(data));
        List<Notification> posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications();
        // Exactly one posted notification means a single message posts one notification.
        assertEquals(1, posted.size());
        // The saved intent of the content PendingIntent is what a tap would send; it must target
        // SplashActivity and carry the message id along.
        Intent tap = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("general_info_message_id", tap.getStringExtra("id"));
        // The tap intent is fed into the splash, which must route the faq link to FaqActivity.
        assertEquals(FaqActivity.class.getName(), routeFromSplash(tap));
        // A link whose query holds a slash opens its target too.
        tap.putExtra("action", "https://applinks.example/faq?from=news/today");
        assertEquals(FaqActivity.class.getName(), routeFromSplash(tap));
    }

    @Test
    public void deepLinkOpensTargetAboveMain() {
        // A plain ACTION_VIEW intent with only a data URI and no extras must route the same way as
        // the notification tap.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://applinks.example/faq"));
        assertEquals(FaqActivity.class.getName(), routeFromSplash(link));
    }

    @Test
    public void notificationActionsRetryUploadAndOpenMovie() {
        List<String> heard = new ArrayList<>();
        // The listener is registered before the receiver runs, and its filter hears only
        // upload_clips_retry, so every entry in heard is one retry broadcast.
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                heard.add(intent.getAction());
            }
        }, new android.content.IntentFilter("upload_clips_retry"));
        // Both receivers are called directly on new instances, with no system dispatch; the idle
        // lets a broadcast queued on the main looper reach the listener.
        new CatchActionFromUploadSyncClipsNotificationReceiver().onReceive(app, new Intent("custom_action_retry_upload"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Exactly one broadcast, so the retry action must not send it twice.
        assertEquals(1, heard.size());

        new CatchActionFromMovieCompilationNotificationReceiver().onReceive(app,
                new Intent("custom_action_open_movie").putExtra("bundle_item_id", 7L));
        // Starts made through the application context are recorded on the application: first the
        // movie player with item id 7 passed through, then MainActivity.
        Intent play = shadowOf(app).getNextStartedActivity();
        assertEquals(MoviePlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(7L, play.getLongExtra("bundle_item_id", -1L));
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
