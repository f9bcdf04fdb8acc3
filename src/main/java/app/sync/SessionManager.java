/*
 * Holds the signed-in User for the app session in a shared instance created by init, and ends the
 * session by stopping background work. The constructor loads the user from PreferencesManager and
 * gives it a random local id the first time; setUser saves each new user back. stopAllServices
 * resets the running service singletons, stops the services, clears WorkManager jobs and
 * notifications, then signs out and passes the outcome to SignOutCompleteListener.
 * uploadMovieStats writes movie statistics for the Firebase user to Firestore and adds score.
 */
package app.sync;

import android.content.Context;
import android.content.Intent;

import androidx.work.WorkManager;

import com.arthenica.mobileffmpeg.FFmpeg;
import com.pelleria.daylee.database.DayleeDatabase;
import com.pelleria.daylee.model.User;
import com.pelleria.daylee.service.ClipCuttingService;
import com.pelleria.daylee.service.DownloadClipsService;
import com.pelleria.daylee.service.MovieCompilationService;
import com.pelleria.daylee.service.SyncClipsService;
import com.pelleria.daylee.service.UploadClipsService;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import app.base.ThemedActivity;
import app.text.PathBuilder;
import app.util.DateTimeUtils;

import java.util.HashMap;
import java.util.Objects;
import java.util.UUID;

public final class SessionManager {
   /**
    * Replaced on every init call; code that reads instance.user needs init to have run first.
    */
   public static SessionManager instance;
   public User user;

    public static void init(Context context) {
        instance = new SessionManager(context);
    }

    public SessionManager(Context context) {
        // getUser must return a non-null User, since it is dereferenced just below.
        user = PreferencesManager.getInstance(context).getUser(context);

        // A missing local id is created once and saved at once, so later sessions load and reuse
        // the same id.
        if (user.getLocalId() == null) {
            user.setLocalId(UUID.randomUUID().toString());
            PreferencesManager.getInstance(context).saveUser(user);
        }
    }

    public final void setUser(User user) {
        this.user = user;
        // Saving goes through FontProvider.instance.context, so FontProvider must be set up before
        // setUser is called.
        PreferencesManager.getInstance(FontProvider.instance.context).saveUser(this.user);
    }

    /**
     * Same as stopAllServices: everything the user started stops and the sign-out runs.
     */
    public final void releaseAllUserData(final Context context, final boolean finish) {
        stopAllServices(context, finish);
    }

    /**
     * The steps run in a fixed order: service singletons drop their Drive or cutting state, any
     * compilation is cancelled, all five services are stopped, and WorkManager work and
     * notifications are cleared. Sign-out starts last, and finish is only passed on to
     * SignOutCompleteListener.
     */
    public final void stopAllServices(final Context context, final boolean finish) {
        if (DownloadClipsService.instance != null) {
            DownloadClipsService.instance.resetDriveState();
        }
        if (UploadClipsService.instance != null) {
            UploadClipsService.instance.markDriveIdle();
        }
        if (SyncClipsService.instance != null) {
            SyncClipsService.instance.markDriveIdle();
        }
        if (ClipCuttingService.instance != null) {
            ClipCuttingService.instance.finishService();
        }
        if (MovieCompilationService.instance != null) {
            MovieCompilationService instance = MovieCompilationService.instance;
            Objects.requireNonNull(instance);
            CompilationRunner runner = CompilationRunner.getInstance();
            Objects.requireNonNull(runner);

            // FFmpeg.cancel() stops the running mobile-ffmpeg execution; the runner's task is then
            // cancelled with cancel(true), and the static running flag is cleared.
            FFmpeg.cancel();
            if (runner.task != null) {
                runner.task.cancel(true);
            }
            if (CompilationRunner.running) {
                CompilationRunner.running = false;
            }
        }

        // stopService on a service that is not running just returns false, so these calls are made
        // without checks.
        context.stopService(new Intent(context, DownloadClipsService.class));
        context.stopService(new Intent(context, MovieCompilationService.class));
        context.stopService(new Intent(context, SyncClipsService.class));
        context.stopService(new Intent(context, UploadClipsService.class));
        context.stopService(new Intent(context, ClipCuttingService.class));

        WorkManager workController = WorkManager.getInstance(context);
        Objects.requireNonNull(workController);
        // cancelAllWork cancels all of the app's work; pruneWork then removes finished work
        // records from WorkManager's database.
        workController.cancelAllWork();
        WorkManager pruneController = WorkManager.getInstance(context);
        Objects.requireNonNull(pruneController);
        pruneController.pruneWork();

        AppNotifications.getInstance().cancelAllNotifications(context);

        SecurityManager.getInstance().createSignInClient(context).signOut().addOnCompleteListener(new SignOutCompleteListener(this, context, finish));
    }

    public final void uploadMovieStats(ThemedActivity activity) {
        HashMap<String, Object> vars = new HashMap<>();
        // Movies count
        vars.put("movies_count", DayleeDatabase.getDatabase(activity).exportDao().getCount());
        // Movie compilation date
        vars.put("movie_last_compilation_date", DateTimeUtils.formatIsoDateTime(System.currentTimeMillis()));

        // With no user, or a user without a Firebase user, nothing is written and no score is
        // added.
        User currentUser = instance.user;
        if (currentUser != null && currentUser.getFirebaseUser() != null) {
            // The path starts from PathBuilder.start("users", "/") and appends the Firebase uid,
            // "android" and the Firebase instance id, separated by "/". update() only changes a
            // document that already exists, and its outcome is not observed here.
            FirebaseFirestore.getInstance().document(PathBuilder.start("users", "/").append(currentUser.getFirebaseUser().getUid()).append("/").append("android").append("/").append(currentUser.getFirebaseInstanceId()).toString())
                    .update(vars);

            ScoreManager scoreManager = ScoreManager.getInstance();
            long value = 1000L;
            // Only the third of the seven slots carries a value: the remote config long
            // score_gain_small cast to int. The array is passed to addScores together with the
            // value 1000.
            int[] items = new int[]{
                    0,
                    0,
                    (int) FirebaseRemoteConfig.getInstance().getLong("score_gain_small"),
                    0,
                    0,
                    0,
                    0
            };
            scoreManager.addScores(activity, value, items);
        }
    }
}
