/*
 * Receives the result of movie creation for one compilation and winds up the compilation service.
 * A null movie and a creation exception both go to failCompilation with code 303 and the same
 * failure key. A real movie leads to deleting the compilation's working files, a localized success
 * toast and a done notification when the app is in the background. It then sends a local broadcast
 * carrying the movie id and calls stopSelf. MovieThumbnailListener builds this listener once no
 * batch of the compilation is pending.
 */
package app.callback;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.pelleria.daylee.R;
import com.pelleria.daylee.common.AppLifecycleObserver;
import com.pelleria.daylee.exception.CreateMovieException;
import com.pelleria.daylee.model.Compilation;
import com.pelleria.daylee.model.Movie;
import com.pelleria.daylee.service.MovieCompilationService;

import java.util.Objects;

import app.sync.AppNotifications;
import app.sync.LocaleManager;
import app.sync.MovieCompilationManager;
import app.sync.ToastHelper;
import app.util.StringResources;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import timber.log.Timber;

public final class MovieCompilationListener2
    implements MovieCompilationManager.CreateMovieCallback {

    public final MovieCompilationService compilationService;
    public final Compilation compilation;

    public MovieCompilationListener2(MovieCompilationService compilationService,
                                     Compilation compilation) {
        this.compilationService = compilationService;
        this.compilation = compilation;
    }

    @Override
    public void onMovieCreated(Movie movie) {
        // A null movie returns here, before any file is deleted, so the compilation files stay in
        // place on this path.
        if (movie == null) {
            compilationService.failCompilation(
                null,
                303,
                "movie_compilation_failure");
            return;
        }

        // Compilation files are removed before any notice goes out, and only once a movie object
        // exists.
        MovieCompilationManager.getInstance()
            .deleteCompilationFiles(compilationService.getApplicationContext());

        // Notify the movie creation succeeded
        final String success = StringResources.getString(
            compilationService.getApplicationContext(),
            R.string.main_compile_toast_success,
            LocaleManager.instance.getLocale());
        // The success text is resolved above with LocaleManager's locale, not the context's
        // default, and shown as a long toast under id 501.
        ToastHelper.getInstance().showToastOnMainThread(
            compilationService.getApplicationContext(), 501, Toast.LENGTH_LONG, success);

        Objects.requireNonNull(AppLifecycleObserver.getInstance());
        // The done notification is posted only while the app is in the background. The toast above
        // is shown either way.
        if (!AppLifecycleObserver.inForeground) {
            // Notify done with notification
            Notification notification = AppNotifications.getInstance()
                .buildMovieDoneNotification(
                    compilationService.getApplicationContext(),
                    compilation.getName(),
                    movie);
            // The id comes from the notification's own extras, and is 0 if the builder did not set
            // it.
            int notificationId = notification.extras.getInt("bundle_notification_id");
            NotificationManager notificationManager = (NotificationManager)
                compilationService.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.notify(notificationId, notification);
        }

        final Intent completedIntent = new Intent("movie_compilation_thumbnail_success");
        // Receivers get the created movie's id under bundle_item_id.
        completedIntent.putExtra("bundle_item_id", movie.getId());
        LocalBroadcastManager.getInstance(compilationService.getApplicationContext()).sendBroadcast(completedIntent);

        // stopSelf runs last, so the service is still alive for the toast, notification and
        // broadcast above.
        compilationService.stopSelf();
    }

    @Override
    public void onMovieCreateFailed(CreateMovieException ex) {
        Timber.e(
            ex,
            "Movie compilation failed in the creating movie.");

        // Same failure call as a null movie: no batch is passed and the code is fixed at 303, so
        // the exception appears only in the log.
        compilationService.failCompilation(
            null, 303, "movie_compilation_failure");
    }
}
