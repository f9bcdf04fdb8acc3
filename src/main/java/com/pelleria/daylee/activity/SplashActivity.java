/*
 * Decides where a launch goes. It first checks Google Play services, then tries to send a
 * notification extra or an incoming link straight to its target screen, and only otherwise shows
 * the animated splash. Notification and link routing both need canSkipSplash to hold. They map a
 * path such as "/clips" through getDynamicLinkIntent and start it above a fresh MainActivity with
 * startActivitiesSafely, and onCreate then finishes the splash. On the normal path the layout is
 * inflated, the motto is read from remote config and playEntryAnimation pulses the logo before
 * posting StartupTask.
 */
package com.pelleria.daylee.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.pelleria.daylee.R;
import com.pelleria.daylee.exception.CommonException;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import app.base.ThemedActivity;

import androidx.collection.ArraySet;

import app.config.RemoteConfigManager;

import app.databinding.SplashBindingBase;

import listeners.ActionListener;
import listeners.ActivityListener;
import listeners.ConfirmDialogListener;

import app.listeners.DeferredLayoutRunnable;
import app.listeners.StartupTask;

import app.logging.ErrorLogger;

import app.sync.AnalyticsLogger;
import app.sync.AppNotifications;
import app.sync.DialogManager;
import app.sync.LocationFailureHandler;
import app.sync.PreferencesManager;
import app.sync.ScoreManager;
import app.sync.SessionManager;
import app.sync.SuccessDispatcher;

import app.util.AppInfo;

import java.util.ArrayList;

public class SplashActivity extends ThemedActivity
        implements ConfirmDialogListener, ActivityListener, ActionListener {

    // State Flags
    public static final int INITIAL_STATE = 0;

    // Bindings
    public SplashBindingBase binding;

    /**
     * The theme is set before super.onCreate so that views created afterwards use it. A
     * notification extra is tried before intent data, and a route that launches finishes the
     * splash and returns before setContentView, so binding stays null on that path.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Update the theme
        setTheme(getThemeRes());

        // Parent
        super.onCreate(savedInstanceState);

        // Setup
        AppNotifications.getInstance().cancelAllNotifications(this);

        // Log the event
        AnalyticsLogger.getInstance().logEvent(this, "SCREEN_SPLASH");

        // Check and setup
        GoogleApiAvailability availabilityUtil = GoogleApiAvailability.getInstance();
        // Three outcomes follow. SUCCESS runs the normal start. A user-resolvable code asks Play
        // services to repair itself. Anything else logs the error and shows dialog 617.
        int exitCode = availabilityUtil.isGooglePlayServicesAvailable(this);

        // Check if google play services are up to date
        if (exitCode == ConnectionResult.SUCCESS) {
            // Check if this came from an intent
            boolean intentExists = getIntent() != null
                    && getIntent().getExtras() != null;
            // Check the notification
            boolean hasNotificationPassed = intentExists
                    && setupOneSignalIfExists();
            // Check if the notification opened the app
            if (hasNotificationPassed) { finish(); return; }

            // Check if this is a dynamic link
            boolean isDynamic = getIntent() != null
                    && getIntent().getData() != null;
            // Initialise
            boolean hasDynamicLinkPassed = isDynamic
                    && setupDynamicLinksIfExists();
            // Check if the dynamic link opened the app
            if (hasDynamicLinkPassed) { finish(); return; }

            // Layout the view normally
            setLayoutNoLimits(true);

            // Inflate the layout
            binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);

            // Adjust the root layout once it is laid out
            if (AppInfo.isLollipopOrLater()) {
                // Posting to the root view queues the runnable on the UI thread instead of running
                // it inside onCreate.
                binding.flRoot.post(new DeferredLayoutRunnable(this, 1));
            }

            // Make sure the remote config manager exists
            RemoteConfigManager.getInstance();

            // Update texts
            binding.tvMoto.setText(FirebaseRemoteConfig.getInstance().getString("welcome_message"));

            // Play the entry animation
            playEntryAnimation();
        }
        // Display the error dialog
        else if (availabilityUtil.isUserResolvableError(exitCode)) {
            // No layout is inflated in this branch, so the splash stays blank while the returned
            // Task waits on the user; its success and failure outcomes go to separate handlers.
            Task<Void> testTask = availabilityUtil.makeGooglePlayServicesAvailable(this);
            testTask.addOnSuccessListener(new SuccessDispatcher(this, 1));
            testTask.addOnFailureListener(new LocationFailureHandler(this, 1));
        }
        else {
            // Log error
            Throwable throwable = new CommonException("Google Play services unresolvable.");
            // Nothing else runs in this branch. The only exit is the neutral answer to dialog 617,
            // which closes every activity in the task through finishAffinity.
            ErrorLogger.log(throwable, "Google Play services unresolvable.");
            // Display fatal error dialog
            DialogManager
                    .getInstance()
                    .showSimpleDialog(this,
                            R.string.dialog_error_unresolvable_google_play_services_title,
                            R.string.dialog_error_unresolvable_google_play_services_msg, 617,
                            R.string.dialog_btn_ok, -1, -1, 504, false, false,
                            "SCREEN_GOOGLE_PLAY_SERVICES_UNRESOLVABLE");
        }
    }

    /**
     * All four conditions must hold: show_splash is explicitly false (its default of true keeps
     * the splash), the user is signed in, cloud init is done, and no download is in progress. If
     * any of them fails, notification and link routing return false and the normal splash runs.
     */
    public final boolean canSkipSplash() {
        return !PreferencesManager.getInstance(this).getPrefs().getBoolean("show_splash", true)
                && SessionManager.instance.user.isSignedIn()
                && SessionManager.instance.user.isCloudInit()
                && !PreferencesManager.getInstance(this).isDownloadInProgress();
    }

    @Override
    public final void onNeutralButtonClicked(int dialogId) {
        // Only ids 616 and 617 act here. 616 replays the entry animation, which also posts
        // StartupTask again.
        switch (dialogId) {
            case 616:
                playEntryAnimation();
                break;
            case 617:
                finishAffinity();
                break;
        }
    }

    /**
     * Positive and negative answers are ignored for every dialog this screen shows.
     */
    @Override public final void onNegativeButtonClicked(int dialogId) { }
    @Override public final void onPositiveButtonClicked(int dialogId) { }

    /**
     * Needs binding to be inflated, so it is reached only after setContentView in onCreate or
     * through dialog 616.
     */
    public final void playEntryAnimation() {
        AnimatorSet splashAnimator = new AnimatorSet();
        splashAnimator.play(ObjectAnimator.ofFloat(binding.tvMoto, View.ALPHA, 0f, 1f).setDuration(800));
        splashAnimator.start();

        AnimatorSet animatorSet = new AnimatorSet();
        // Each pair scales X and Y together for 250 ms from their current values, and after(delay)
        // staggers them. The logo shrinks to 0.7 at 250 ms, grows back at 500, shrinks at 750,
        // grows at 1000, shrinks at 1250 and grows at 1500, so three pulses end at 1750 ms.
        animatorSet.play(ObjectAnimator.ofFloat(binding.ivLogo, View.SCALE_X, 0.7f).setDuration(250))
                .with(ObjectAnimator.ofFloat(binding.ivLogo, View.SCALE_Y, 0.7f).setDuration(250)).after(250);
        animatorSet.play(ObjectAnimator.ofFloat(binding.ivLogo, View.SCALE_X, 1f).setDuration(250))
                .with(ObjectAnimator.ofFloat(binding.ivLogo, View.SCALE_Y, 1f).setDuration(250)).after(500);
        animatorSet.play(ObjectAnimator.ofFloat(binding.ivLogo, View.SCALE_X, 0.7f).setDuration(250))
                .with(ObjectAnimator.ofFloat(binding.ivLogo, View.SCALE_Y, 0.7f).setDuration(250)).after(750);
        animatorSet.play(ObjectAnimator.ofFloat(binding.ivLogo, View.SCALE_X, 1f).setDuration(250))
                .with(ObjectAnimator.ofFloat(binding.ivLogo, View.SCALE_Y, 1f).setDuration(250)).after(1000);
        animatorSet.play(ObjectAnimator.ofFloat(binding.ivLogo, View.SCALE_X, 0.7f).setDuration(250))
                .with(ObjectAnimator.ofFloat(binding.ivLogo, View.SCALE_Y, 0.7f).setDuration(250)).after(1250);
        animatorSet.play(ObjectAnimator.ofFloat(binding.ivLogo, View.SCALE_X, 1f).setDuration(250))
                .with(ObjectAnimator.ofFloat(binding.ivLogo, View.SCALE_Y, 1f).setDuration(250)).after(1500);
        // StartupTask is posted 2000 ms later, after the last pulse ends at 1750 ms, so any longer
        // animation needs a larger delay as well.
        animatorSet.start();

        // Continue once the animation is over
        new Handler().postDelayed(new StartupTask(this, 1), 2000);

        // Update our score
        ScoreManager.getInstance().refreshScore(null);
    }

    /**
     * Reads the "id" and "action" extras that createIntentWithExtras writes. Returns true only
     * when the id is a listed message id, the action is a non-empty link other than "none" that
     * contains one of the two link hosts, canSkipSplash holds, and the activities actually start.
     */
    private boolean setupOneSignalIfExists() {
        // Flag for execution
        boolean success = false;

        // Check the intent
        if (getIntent() != null && getIntent().getExtras() != null) {
            // Get data
            String key = getIntent().getExtras().getString("id");

            // Message ids that may carry a link
            ArraySet<String> messageIds = new ArraySet<>(0);
            messageIds.add("general_info_message_id");
            messageIds.add("app_update_available_message_id");
            messageIds.add("premium_sale_message_id");
            messageIds.add("finish_onboarding_message_ig");
            messageIds.add("churn_message_id");
            messageIds.add("spend_message_id");
            messageIds.add("set_cloud_message_id");
            messageIds.add("make_clip_message_id");
            messageIds.add("make_movie_message_id");
            messageIds.add("make_purchase_message_id");
            messageIds.add("inactivity_1_message_id");
            messageIds.add("inactivity_2_message_id");
            messageIds.add("inactivity_3_message_id");

            // Open based on link
            if (messageIds.contains(key)) {
                String link = getIntent().getExtras().getString("action");
                // Try to open dynamic links
                if (link != null && !link.isEmpty() && !link.equals("none") && (link.contains("applinks.example") || link.contains("dynamiclinks.example"))) {
                    if (canSkipSplash()) {
                        // Get target
                        int endIndex = link.indexOf("?");
                        // The route is the last path segment before any query. Example: for a link
                        // ending in "/clips?x=1", endIndex is at "?", startIndex is at the slash
                        // before "clips", the route is "/clips" and the query is "x=1". Without
                        // "?", endIndex is -1 and the last slash is used, so a link ending in
                        // "/faq" gives "/faq".
                        int startIndex = endIndex > 0 ? link.lastIndexOf("/", endIndex) : link.lastIndexOf("/");
                        // Check if it was good
                        if (startIndex < link.length() && startIndex > 0) {
                            // Prepare execution
                            String route; String query = null;
                            // Check the query
                            if (endIndex < link.length() && endIndex > 0) {
                                // The route keeps its leading slash so that it matches the cases
                                // in getDynamicLinkIntent; the query leaves out the "?".
                                route = link.substring(startIndex, endIndex);
                                query = link.substring(endIndex + 1);
                            }
                            else {
                                route = link.substring(startIndex);
                            }

                            // Execute
                            success = startActivitiesSafely(getDynamicLinkIntent(route, query));
                        }
                    }
                }
            }
        }

        // Return
        return success;
    }

    /**
     * Handles links that arrive as intent data. The host must equal one of the two link hosts
     * exactly, and getPath supplies the route with its slash. Example: path "/rank" with query
     * "u=7" opens RankActivity with "u=7".
     */
    private boolean setupDynamicLinksIfExists() {
        // Flag for execution
        boolean success = false;

        // Check the intent
        if (getIntent() != null && getIntent().getData() != null) {
            // Check target host
            String targetHost = getIntent().getData().getHost();

            // Try to open dynamic links
            if ("applinks.example".equals(targetHost) || "dynamiclinks.example".equals(targetHost)) {

                // Check if we have items running
                if (canSkipSplash()) {
                    // Get route
                    String route = getIntent().getData().getPath();
                    // Get parameters
                    String query = getIntent().getData().getQuery();

                    // Execute event
                    if (route != null && !route.isEmpty()) {
                        // A null or empty path launches nothing, so success stays false and the
                        // splash continues.
                        success = startActivitiesSafely(getDynamicLinkIntent(route, query));
                    }
                }
            }
        }

        // Return
        return success;
    }

    /**
     * MainActivity's restart intent always comes first, so the target sits on top of it in the
     * stack. A null target still starts MainActivity alone and returns true, which makes onCreate
     * finish the splash.
     */
    public final boolean startActivitiesSafely(Intent intent) {
        // Prepare intents
        ArrayList<Intent> intents = new ArrayList<>();
        intents.add(MainActivity.getRestartIntent(this));
        if (intent != null) { intents.add(intent); }

        // Convert to an array
        Intent[] arr = new Intent[intents.size()];
        intents.toArray(arr);

        try {
            // Starts the whole stack in one call. Only ActivityNotFoundException is caught, and
            // then false keeps the splash running.
            startActivities(arr);

            return true;
        } catch (ActivityNotFoundException e) {
            ErrorLogger.log(e, "Failed to open prepared activities.");
            return false;
        }
    }

    /**
     * Maps a route with its leading slash to an intent; parameters is the raw query text and is
     * passed only to the routes that take it. Unknown routes return null.
     */
    public final Intent getDynamicLinkIntent(String href, String parameters) {
        // Switch through the dynamic link paths
        switch (href) {
            case "/map":
                return MainActivity.getDynamicLinkIntent(this, R.layout.fragment_main_map, null);
            case "/moods":
                return MainActivity.getDynamicLinkIntent(this, R.layout.fragment_main_moods, null);
            case "/movies":
                return MainActivity.getDynamicLinkIntent(this, R.layout.fragment_main_movies, null);
            case "/clips":
                return MainActivity.getDynamicLinkIntent(this, R.layout.fragment_main_clips, parameters);
            case "/faq":
                return FaqActivity.createIntent(this);
            case "/premium":
                return GoPremiumActivity.createIntent(this, parameters);
            case "/rank":
                return RankActivity.newIntent(this, parameters);
            case "/user":
                return UserProfileActivity.createIntent(this, parameters);
            case "/about":
                return new Intent(this, AboutActivity.class)
                        .putExtra("bundle_dynamic_link_target", parameters);
            case "/settings":
                return new Intent(this, SettingsActivity.class)
                        .putExtra("bundle_dynamic_link_target", parameters);
            case "/play-store":
                // Builds a market URI for this app's own package. NO_HISTORY keeps the store out
                // of the back stack once it is left, and NEW_DOCUMENT with MULTIPLE_TASK opens it
                // in a separate task.
                String packetName = getPackageName();
                if (packetName != null && !packetName.isEmpty()) {
                    Uri uri = Uri.parse("market://details?id=" + packetName);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                            Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                            Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                    return intent;
                }
                else {
                    return null;
                }
            default:
                return null;
        }
    }

    // Static Intent Creator Based on Bundle
    public static Intent createIntent(Context context) {
        // CLEAR_TASK together with NEW_TASK wipes the existing task, so the splash becomes its
        // only activity.
        return new Intent(context, SplashActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP |
                        Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TOP |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    // Static Intent Creator Based on Props
    public static Intent createIntentWithExtras(Context context, String key,
                                                String title, String message,
                                                String link, String channel, int color) {
        // Uses the same flags as createIntent and adds the extras: "id" selects the message type
        // and "action" carries the link that setupOneSignalIfExists parses. Title, description,
        // channel and color are not read in this class.
        return new Intent(context, SplashActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP |
                        Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TOP |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .putExtra("id", key)
                .putExtra("title", title)
                .putExtra("description", message)
                .putExtra("action", link)
                .putExtra("channel", channel)
                .putExtra("color", color);
    }

}
