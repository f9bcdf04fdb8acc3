/*
 * Runs one of three startup jobs chosen by the action code, casting the stored context as each job
 * needs. Code 0 re-enables the cloud screen and opens the main screen when the user has a cloud.
 * Code 1 picks the splash screen's next destination and then finishes the splash. Any other code
 * deletes temporary directories, but only while the services and data that use them are idle.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;

import com.pelleria.daylee.activity.CloudActivity;
import com.pelleria.daylee.activity.DownloadActivity;
import com.pelleria.daylee.activity.MainActivity;
import com.pelleria.daylee.activity.OnBoardingActivity;
import com.pelleria.daylee.activity.SignInActivity;
import com.pelleria.daylee.activity.SplashActivity;
import com.pelleria.daylee.database.DayleeDatabase;
import com.pelleria.daylee.service.ClipCuttingService;
import com.pelleria.daylee.service.MovieCompilationService;

import app.sync.ClipManager;
import app.sync.MovieCompilationManager;
import app.sync.PreferencesManager;
import app.sync.SessionManager;
import app.util.FileUtils;
import app.util.ViewUtils;

import java.util.Objects;

public final class StartupTask implements Runnable {

    public final Context context;
    /**
     * 0 selects the cloud job and 1 the splash job; every other value selects cleanup.
     */
    public final int action;

    @Override
    public final void run() {
        switch (action) {

            case 0:
                final CloudActivity cloudActivity = (CloudActivity)this.context;
                ViewUtils.setInteractionEnabled(cloudActivity, true);
                // Without a cloud the screen only becomes interactive again and stays open.
                if (cloudActivity.user.hasCloud()) {
                    cloudActivity.startActivity(MainActivity.getRestartIntent(cloudActivity));
                }
                return;

            case 1:
                final SplashActivity splashActivity = (SplashActivity)this.context;
                // Destinations are tested in order and the first match wins: a download in
                // progress, then the splash flag, then missing sign-in, then cloud-initialized
                // state, with cloud setup as the fallback.
                if (PreferencesManager.getInstance(splashActivity).isDownloadInProgress()) {
                    // The conflicts-aware flag defaults to false when unset.
                    splashActivity.startActivity(DownloadActivity.createIntent(splashActivity,
                            PreferencesManager.getInstance(splashActivity).getPrefs().getBoolean("download_in_conflicts_aware_mode", false)));
                }
                else if (PreferencesManager.getInstance(splashActivity).getPrefs().getBoolean("show_splash", true)) {
                    splashActivity.startActivity(new Intent(splashActivity, OnBoardingActivity.class));
                }
                else if (!SessionManager.instance.user.isFullySignedIn()) {
                    splashActivity.startActivity(SignInActivity.createIntent(splashActivity));
                }
                else if (SessionManager.instance.user.isCloudInit()) {
                    splashActivity.startActivity(MainActivity.getRestartIntent(splashActivity));
                    // Only the main-screen route replaces the default transition with a fade.
                    splashActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                }
                else {
                    splashActivity.startActivity(CloudActivity.createIntent(splashActivity, false));
                }
                // The splash finishes on every route, so it is removed from the back stack.
                splashActivity.finish();
                return;

            default:
                final Context context2 = this.context;
                // A null context skips all cleanup.
                if (context2 != null) {
                    // Temporary files are only removed while nothing is using them
                    if ((MovieCompilationService.instance == null || !MovieCompilationService.isCompilationRunning()) &&
                            !MovieCompilationManager.getInstance().hasPendingCompilations(context2)) {
                        // Compilation temporaries are removed only when no compilation is running
                        // and the manager reports none pending for this context.
                        FileUtils.deleteAppSubdir(context2, "/compilations_temporary/");
                    }
                    if (ClipCuttingService.instance == null || !ClipCuttingService.isCutting()) {
                        Objects.requireNonNull(ClipManager.getInstance());
                        // The two clip directories go only when no cut is running and the
                        // database's movie DAO reports no clips.
                        if (!DayleeDatabase.getDatabase(context2).movieDao().hasClips()) {
                            FileUtils.deleteAppSubdir(context2, "temporary");
                            FileUtils.deleteAppSubdir(context2, "/clips_temporary/");
                        }
                    }
                }
        }
    }
    
    public StartupTask(final Context context, final int action) {
        super();
        this.action = action;
        this.context = context;
    }
}
