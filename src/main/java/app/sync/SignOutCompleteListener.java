/*
 * Finishes a Google sign-out by wiping the signed-in user's local state once the sign-out task
 * completes. On failure it only shows an error toast and leaves everything intact. On success it
 * signs out of Firebase, clears the stored user and the listed preferences, and empties four
 * database tables, the showcase preferences and the app's external files directory. It also drops
 * the shared singletons' static references. It ends by re-initialising SessionManager, copying its
 * user into the host, and optionally launching the splash screen.
 */
package app.sync;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.pelleria.daylee.R;
import com.pelleria.daylee.activity.SplashActivity;
import com.pelleria.daylee.common.AppLifecycleObserver;
import com.pelleria.daylee.database.DayleeDatabase;
import com.pelleria.daylee.manager.CManager;
import com.pelleria.daylee.manager.DriveServiceHelper;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;

import app.help.ShowcaseView;
import app.util.FileUtils;

/**
 * Listener executed when Google Sign Out completes.
 */
public final class SignOutCompleteListener implements OnCompleteListener<Void> {
    public final SessionManager host;
    public final Context context;
    /**
     * When true, the splash screen is started after the reset to begin a fresh session.
     */
    public final boolean restartSplash;

    public SignOutCompleteListener(SessionManager host,
                                   @NonNull Context context,
                                   boolean restartSplash) {
        this.host = host;
        this.context = context;
        this.restartSplash = restartSplash;
    }

    @Override
    public void onComplete(@NonNull Task<Void> task) {
        final SessionManager host = this.host;
        final Context context = this.context;
        final boolean restartSplash = this.restartSplash;
        task.getException();
        if (task.isSuccessful()) task.getResult();

        // The early return leaves every preference, table and singleton untouched when sign-out
        // failed.
        if (!task.isSuccessful()) {
            // Show the error message to user.
            final ToastHelper toastHelper = ToastHelper.getInstance();
            final String message = context.getString(
                    R.string.user_profile_toast_sign_out_error);
            final int duration = Toast.LENGTH_LONG;
            final int type = ToastHelper.ERROR;
            // showToastOnMainThread posts to the main looper if this listener runs on another
            // thread.
            toastHelper.showToastOnMainThread(context, type, duration, message);

            return;
        }

        final FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
        // Firebase sign-out runs only after the Google sign-out task succeeded.
        firebaseAuth.signOut();


        // Reset the stored user.
        final PreferencesManager preferencesManager =
                PreferencesManager.getInstance(context);
        // The in-memory user is emptied before its preference key is removed, so both copies are
        // cleared.
        preferencesManager.getUser(context).unHydrate();
        final SharedPreferences.Editor editor =
                preferencesManager.getPrefs().edit();
        final String key = "user";
        editor.remove(key);
        // apply commits the removal to memory at once and writes it to disk in the background.
        editor.apply();

        // Clear the remaining user preferences.
        final SharedPreferences.Editor editor2 =
                preferencesManager.getPrefs().edit();
        // These keys cover playback settings, Drive sync tokens, theme, language and share, rate
        // and feedback tracking; any key not listed here is kept.
        editor2.remove("video_length");
        editor2.remove("mute_video");
        editor2.remove("drive_changes_token");
        editor2.remove("drive_clips_folder_id");
        editor2.remove("color_theme");
        editor2.remove("rate_on_google_play");
        editor2.remove("shared_app_with_friends");
        editor2.remove("send_feedback");
        editor2.remove("last_rate_app_time");
        editor2.remove("last_share_app_time");
        editor2.remove("last_feedback_sent_time");
        editor2.remove("last_moto_clicked_time");
        editor2.remove("contact_email");
        editor2.remove("show_splash");
        editor2.remove("download_in_progress");
        editor2.remove("last_confetti_clicked_time");
        editor2.remove("last_rank_score_clicked_time");
        editor2.remove("moods_cubic_last_selected_period");
        editor2.remove("activities_pie_last_selected_period");
        editor2.remove("movie_play_counter");
        editor2.remove("language");
        editor2.remove("clip_edges");
        editor2.apply();

        // Drop all database data.
        final DayleeDatabase database =
                DayleeDatabase.getDatabase(context);
        // Movies, exports, clips and compilations are emptied here; the files on disk are removed
        // with the external files directory below.
        database.movieDao().deleteAll();
        database.exportDao().deleteAll();
        database.clipDao().deleteAll();
        database.compilationDao().deleteAll();
        // Reset the help showcases.
        HelpTutorials.getInstance();
        final int showcaseState = ShowcaseView.sequenceState;
        // Mode 0 is MODE_PRIVATE; the whole preference file is cleared, not just selected keys.
        context.getSharedPreferences("material_showcaseview_prefs", 0).edit().clear().apply();
        // Drop all directories data.
        FileUtils.deleteRecursively(context.getExternalFilesDir(null));
        // Drop ClipRepository.
        final ClipManager clipRepository =
                ClipManager.getInstance();
        // Each singleton below is handled the same way: fetch it, drop the references it holds,
        // then null its static instance, so the old objects can no longer be reached through these
        // static fields.
        clipRepository.instance = null;

        // Destroy Compilation Manager.
        final MovieCompilationManager manager =
                MovieCompilationManager.getInstance();
        manager.instance = null;

        // Destroy Drive Helper.
        final DriveServiceHelper driveHelper =
                DriveServiceHelper.getInstance(context);
        // The helper's state is set back to 200, and its service, executor and clip map are
        // dropped before the static reference is cleared.
        driveHelper.state = 200;
        driveHelper.clipMap = null;
        driveHelper.executor = null;
        driveHelper.driveService = null;
        DriveServiceHelper.instance = null;
        // Destroy CManager.
        final CManager cManager = CManager.getInstance();
        cManager.instance = null;
        // Destroy Notifications Manager.
        AppNotifications.getInstance();
        AppNotifications.instance = null;
        // Destroy Dialog Manager.
        DialogManager.getInstance().currentDialog = null;
        DialogManager.instance = null;
        // Destroy Screenshot Manager.
        ScreenshotHelper.getInstance().bitmap = null;
        ScreenshotHelper.instance = null;
        // Destroy Tutorials Manager.
        final HelpTutorials helpTutorials = HelpTutorials.getInstance();
        helpTutorials.currentTutorial = null;
        helpTutorials.pendingTutorial = null;
        HelpTutorials.instance = null;
        // Destroy shared Location object.
        final LocationManager locationManager = LocationManager.getInstance();
        locationManager.lastLocation = null;
        locationManager.locationClient = null;
        LocationManager.instance = null;
        // Destroy Reminder schedule checker.
        ReminderScheduleChecker.getInstance();
        ReminderScheduleChecker.instance = null;
        // Destroy Score Manager.
        final ScoreManager scoreManager = ScoreManager.getInstance();
        // All seven cached scores are set to -1 before the instance is dropped.
        scoreManager.lastTotalScore = -1;
        scoreManager.lastRankScore = -1;
        scoreManager.lastClipsScore = -1;
        scoreManager.lastMoviesScore = -1;
        scoreManager.lastMoodsScore = -1;
        scoreManager.lastActivitiesScore = -1;
        scoreManager.lastStreakScore = -1;
        ScoreManager.instance = null;

        // Destroy Share And Rate Manager.
        ShareAndRateManager.getInstance();
        ShareAndRateManager.instance = null;
        // Destroy shared Preferences object.
        final PreferencesManager currentPreferences =
                PreferencesManager.getInstance(context);
        // PreferencesManager is torn down only after every preference edit above, since those
        // edits go through it.
        currentPreferences.context = null;
        currentPreferences.gson = null;
        PreferencesManager.preferences = null;
        PreferencesManager.instance = null;
        // Destroy shared Toast object.
        final ToastHelper toastHelper = ToastHelper.getInstance();
        // With ToastHelper.instance nulled, the next getInstance call creates a new helper with no
        // cached view, toast or font.
        toastHelper.toast = null;
        toastHelper.toastView = null;
        toastHelper.cachedView = null;
        ToastHelper.instance = null;
        // Destroy shared SnackBar.
        final SnackbarHelper snackbarHelper =
                SnackbarHelper.getInstance();
        snackbarHelper.snackbar = null;
        SnackbarHelper.instance = null;
        // Drop compilation task data.
        final CompilationRunner runner =
                CompilationRunner.getInstance();
        runner.task = null;
        // running is static, so it is reset on the class in addition to dropping the runner's
        // task.
        CompilationRunner.running = false;
        CompilationRunner.instance = null;
        // Disable security firewall.
        final SecurityManager securityManager =
                SecurityManager.getInstance();
        securityManager.firewallShown = false;
        SecurityManager.instance = null;
        // Destroy audio holder.
        if (AudioAttributesHolder.instance == null) {
            AudioAttributesHolder.instance = new AudioAttributesHolder();
        }
        AudioAttributesHolder.instance.audioAttributes = null;
        AudioAttributesHolder.instance = null;
        // Destroy lifecycle observer.
        AppLifecycleObserver.getInstance();
        AppLifecycleObserver.instance = null;
        // Destroy shared Permission object.
        PermissionHelper.getInstance();
        PermissionHelper.instance = null;

        // Destroy Sync Instance.
        SessionManager.init(context);
        // SessionManager.init runs only after every singleton above is cleared, and the host takes
        // the user held by the new instance.
        host.user = SessionManager.instance.user;

        // Force Garbage Collector destroy unused objects.
        System.gc();

        // Restart Splash Screen to start a fresh user session.
        if (restartSplash) {
            final Intent intent = SplashActivity.createIntent(context);
            context.startActivity(intent);
        }
    }
}
