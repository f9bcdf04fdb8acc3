/*
 * Receives the events of each batch of a movie compilation that MovieCompilationService runs. The
 * first batch's start shows a toast and sends movie_compilation_start, and each progress event
 * refreshes a notification named after the compilation and broadcasts the percentage. A failure or
 * an unusable result hands the batch to failCompilation. A good result is stored as the movie's
 * video URL and starts a thumbnail run through CompilationRunner, whose events go to the service's
 * MovieThumbnailListener.
 */
package app.callback;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.pelleria.daylee.R;
import com.pelleria.daylee.exception.CommonException;
import com.pelleria.daylee.manager.CManager;
import com.pelleria.daylee.model.Compilation;
import com.pelleria.daylee.model.CompilationBatch;
import com.pelleria.daylee.service.MovieCompilationService;

import java.io.File;
import java.util.Locale;

import app.ffmpeg.CompilationCallback;
import app.sync.AppNotifications;
import app.sync.CompilationRunner;
import app.sync.LocaleManager;
import app.sync.MovieCompilationManager;
import app.sync.ToastHelper;
import app.util.StringResources;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import timber.log.Timber;

public final class MovieCompilationListener implements CompilationCallback {

    private final MovieCompilationService service;

    public MovieCompilationListener(MovieCompilationService service) {
        this.service = service;
    }

    @Override
    public void onCompileStart(CompilationBatch batch) {
        batch.toString();
        // Only the batch at index 0 in the compilation's list triggers the start toast and
        // broadcast; a batch not found in the list gets index -1 and triggers nothing.
        if (service.compilation.getBatches().indexOf(batch) == 0) {
            ToastHelper.getInstance().showToastOnMainThread(
                    service.getApplicationContext(),
                    500, Toast.LENGTH_LONG,
                    StringResources.getLocalizedString(service.getApplicationContext(), R.string.main_compile_toast_start, LocaleManager.instance.getLocale()));
            Intent intent = new Intent("movie_compilation_start");
            LocalBroadcastManager.getInstance(service.getApplicationContext()).sendBroadcast(intent);
        }
    }

    @Override
    public void onCompileProgress(CompilationBatch batch, int percentage) {
        batch.toString();
        Notification notification = AppNotifications.getInstance().buildMovieProgressNotification(service.getApplicationContext(),
                service.compilation.getName(), percentage);
        int notificationId = notification.extras.getInt("bundle_notification_id");
        NotificationManager notificationManager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(notificationId, notification);

        Intent intent = new Intent("movie_compilation_progress");
        intent.putExtra("bundle_percentage", percentage);
        LocalBroadcastManager.getInstance(service.getApplicationContext()).sendBroadcast(intent);
    }

    @Override
    public void onCompileFailure(CompilationBatch batch, String output, int message) {
        Timber.e(new CommonException("Failed with FFmpeg execution video failure."),
                "FFmpeg onFFmpegExecVideoFailure of batch %s with output: %s", batch, output);
        service.failCompilation(batch, message, "movie_compilation_failure");
    }

    @Override
    public void onCompileSuccess(CompilationBatch batch, File resultFile) {
        if (resultFile == null || !resultFile.exists() || resultFile.length() <= 0) {
            // failed in FFmpeg compilation
            service.failCompilation(batch, 303, "movie_compilation_failure");
        } else {
            // prepare next step - thumbnail generation
            service.compilation.getMovie().setVideoUrl(resultFile.getAbsolutePath());
            CompilationRunner compilationRunner = CompilationRunner.getInstance();
            Context context = service.getApplicationContext();
            // One MovieThumbnailListener is kept in service.progressHandler and created the first
            // time it is needed, so later batches reuse it.
            MovieThumbnailListener thumbnailListener = service.progressHandler;
            if (thumbnailListener == null) {
                thumbnailListener = new MovieThumbnailListener(service);
                service.progressHandler = thumbnailListener;
            }
            Compilation compilation = service.compilation;
            // This checks the batch's own result file, not resultFile: it must be a regular,
            // non-empty file, or the thumbnail listener gets failure 303 instead.
            if (batch.getResultVideoFile() != null && batch.getResultVideoFile().isFile()
                    && batch.getResultVideoFile().length() != 0L) {
                // The thumbnail file is created from the batch with prefix thumbnail_ and
                // extension .jpeg, and the compilation is saved after this file is set on the
                // batch and before the run starts.
                batch.setResultThumbnailFile(compilationRunner.createBatchFile(context, batch, "thumbnail_", ".jpeg"));
                MovieCompilationManager.getInstance().updateCompilation(context, compilation);
                // Resolution 200 gives 432x768, 202 gives 1440x2560, and any other value gives
                // 1080x1920.
                int resolution = compilation.getFfmpegMovieParameters().getResolution();
                // width x height of the movie for the chosen resolution
                String[] dimensions = (resolution != 200 ? resolution != 202 ? "1080x1920" : "1440x2560" : "432x768").split("x");
                int[] size = {Integer.parseInt(dimensions[0]), Integer.parseInt(dimensions[1])};
                // The format string receives the height third first and the width third second:
                // for 432x768 that is 256 and 144, and for 1440x2560 it is 853 and 480 after
                // integer division.
                String compileThumbnailResolution = CManager.getInstance().getCompileThumbnailResolution();
                // the thumbnail is a third of the movie size
                String thumbnailResolution = String.format(Locale.ENGLISH, compileThumbnailResolution, size[1] / 3, size[0] / 3);
                // The @input, @resolution and @output placeholders of the thumbnail template are
                // filled with the batch's video, the computed size and the thumbnail file; -1L,
                // -1L and 1 are passed as they stand.
                compilationRunner.runCommand(batch, thumbnailListener,
                        CManager.getInstance().getCompileThumbnail()
                                .replace("@input", batch.getResultVideoFile().getAbsolutePath())
                                .replace("@resolution", thumbnailResolution)
                                .replace("@output", batch.getResultThumbnailFile().getAbsolutePath()),
                        -1L, -1L, 1);
            } else {
                thumbnailListener.onCompileFailure(batch, "Failed due to corrupted video file!", 303);
            }
        }
    }
}
