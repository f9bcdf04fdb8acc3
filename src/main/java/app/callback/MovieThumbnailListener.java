package app.callback;

import android.content.Intent;

import com.pelleria.daylee.exception.CommonException;
import com.pelleria.daylee.model.CompilationBatch;
import com.pelleria.daylee.service.MovieCompilationService;

import java.io.File;
import java.util.Date;

import app.ffmpeg.CompilationCallback;
import app.sync.MovieCompilationManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import timber.log.Timber;

/**
 * Handles the thumbnail phase of a compilation, then either resumes a pending batch or moves on to
 * movie creation.
 */
public final class MovieThumbnailListener
    implements CompilationCallback {

    public final MovieCompilationService movieService;

    public MovieThumbnailListener(MovieCompilationService movieService) {
        this.movieService = movieService;
    }

    @Override
    public void onCompileStart(CompilationBatch batch) {
        batch.toString();

        {
            final Intent doneIntent = new Intent("movie_compilation_thumbnail_start");
            LocalBroadcastManager.getInstance(movieService.getApplicationContext()).sendBroadcast(doneIntent);
        }
    }

    @Override
    public void onCompileProgress(CompilationBatch batch, int progress) {
        batch.toString();
    }

    @Override
    public void onCompileSuccess(CompilationBatch batch, File thumbFile) {
        batch.toString();

        final File local = thumbFile;

        // A null, absent or zero-length file counts as a failed thumbnail. It is reported with the
        // fixed code 303 rather than an FFmpeg return code.
        if (local == null || !local.exists() || local.length() <= 0) {
            movieService.failCompilation(
                batch, 303, "movie_compilation_thumbnail_failure");
            return;
        }

        // Save the movie thumbnail
        movieService.compilation.getMovie().setThumbUrl(local.getAbsolutePath());
        movieService.compilation.getMovie().setDateCreated(new Date());
        // The movie's thumbnail path and date are set, and the batch state changed, before the
        // pending-batch lookup and before either next step starts.
        batch.setState(104);

        // The stored compilation is deleted only when no batch is pending. The compilation
        // object held by the service is what both branches pass on.
        // Resume the pending compilation or move to movie creation
        if (MovieCompilationManager.getInstance().findPendingBatch(movieService.compilation) != null) {
            // Resume the pending compilation
            movieService.startCompilation(movieService.compilation);
        } else {
            // No pending compilation, move on to next phase
            MovieCompilationManager.getInstance()
                .deleteCompilation(movieService.getApplicationContext(), movieService.compilation);
            MovieCompilationListener2 listener = new MovieCompilationListener2(
                movieService, movieService.compilation);
            // Each movie creation gets a new listener bound to the same service and compilation.
            MovieCompilationManager.getInstance().createMovie(
                movieService.getApplicationContext(), listener, movieService.compilation);
        }
    }

    @Override
    public void onCompileFailure(CompilationBatch batch, String output, int returnCode) {
        String message = "Failed with FFmpeg execution video thumbnail failure.";
        Timber.e(new CommonException(message),
            "FFmpeg onFFmpegExecVideoThumbnailFailure of batch: %s, with output: %s",
            batch.toString(),
            output);

        // FFmpeg's own return code is passed through as the failure code, unlike the missing-file
        // case above.
        movieService.failCompilation(
            batch, returnCode, "movie_compilation_thumbnail_failure");
    }
}
