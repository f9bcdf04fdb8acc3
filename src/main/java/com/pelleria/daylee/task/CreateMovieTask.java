/*
 * Builds a finished movie from a compilation in the background. It recomputes the movie's clip ids
 * and length from the compilation's batches, copies the video and thumbnail into a "movies" folder
 * and saves the movie to the database. Each file goes through copyMovieFile, which copies, renames
 * and verifies the content. A null from copyMovieFile ends the run with a CreateMovieTaskResult
 * carrying a CreateMovieException. onPostExecute hands the result to the callback and treats a
 * missing movie or any exception as failure. The movie object is changed in place, so its clip
 * list and length are reset even when a copy later fails.
 */
package com.pelleria.daylee.task;

import android.content.Context;
import android.os.AsyncTask;

import androidx.annotation.Keep;

import com.pelleria.daylee.database.DayleeDatabase;
import com.pelleria.daylee.exception.CommonException;
import com.pelleria.daylee.exception.CreateMovieException;
import com.pelleria.daylee.model.Clip;
import com.pelleria.daylee.model.Compilation;
import com.pelleria.daylee.model.CompilationBatch;
import com.pelleria.daylee.model.Movie;

import java.io.File;
import java.io.IOException;

import app.io.FileCopier;
import app.logging.ErrorLogger;
import app.sync.ClipManager;
import app.sync.MovieCompilationManager;
import app.util.FileUtils;

public final class CreateMovieTask extends AsyncTask<Void, Void, Object> {

    public final Compilation compilation;
    public final MovieCompilationManager.CreateMovieCallback callback;
    public Context context;

    public CreateMovieTask(Context context,
                           MovieCompilationManager.CreateMovieCallback callback,
                           Compilation movie) {
        this.context = context;
        this.callback = callback;
        this.compilation = movie;
    }

    @Override
    public final Object doInBackground(Void... voids) {
        Movie movie = compilation.getMovie();
        // Clearing first means the ids and length reflect only the batches counted below, not any
        // earlier values on the movie.
        movie.getClipsIds().clear();
        movie.setLength(0);

        for (CompilationBatch batch : compilation.getBatches()) {
            // Only batches whose state equals 104 add their clips and length; every other batch is
            // left out of the movie.
            if (batch.getState() == 104) {
                movie.getClipsIds().addAll(batch.getClipsIds());

                long movieLengthMillis = movie.getLength();
                // Clips without parameters count as one second.
                int batchLengthMillis = 0;
                // Example: a batch with one clip whose parameters resolve to 2500 ms and one clip
                // without parameters adds 3500 ms to the movie length.
                for (Long clipId : batch.getClipsIds()) {
                    Clip clip = ClipManager.getInstance().getClip(context, clipId);
                    batchLengthMillis += clip.getParameters1() != null
                            ? Clip.resolveLengthInMillis(clip.getParameters1().getLength(),
                            clip.getParameters1().getLengthMillis()) : 1000;
                }
                movie.setLength(movieLengthMillis + batchLengthMillis);
            }
        }

        // The returned name is later passed to copyMovieFile as the whole new file name, built
        // with the prefix and extension given here.
        String compilationIdentifier = MovieCompilationManager
                .getInstance().buildMovieFileName(context, compilation,
                        "daylee_movie_", ".mp4");
        File compilationFile = new File(movie.getVideoUrl());
        File copiedVideo = copyMovieFile(compilationIdentifier, compilationFile);
        if (copiedVideo == null)
            return new CreateMovieTaskResult(null,
                    new CreateMovieException("Create Movie failed - can't copy video file."));

        compilationIdentifier = MovieCompilationManager
                .getInstance().buildMovieFileName(context, compilation,
                        "thumbnail_", ".jpeg");
        compilationFile = new File(movie.getThumbUrl());
        File copiedThumbnail = copyMovieFile(compilationIdentifier, compilationFile);
        if (copiedThumbnail == null)
            return new CreateMovieTaskResult(null,
                    new CreateMovieException("Create Movie failed - can't copy thumbnail file."));

        // The paths switch to the copies only after both copies succeed, so a failed run leaves
        // the original paths on the movie.
        movie.setVideoUrl(copiedVideo.getAbsolutePath());
        movie.setThumbUrl(copiedThumbnail.getAbsolutePath());
        // The id returned by the insert is set on the movie, so the callback receives the stored
        // movie with its database id.
        movie.setId(DayleeDatabase.getDatabase(context)
                .exportDao().insert(movie)
        );
        return new CreateMovieTaskResult(movie, null);
    }

    @Override
    public final void onPostExecute(Object resultObject) {
        super.onPostExecute(resultObject);
        CreateMovieTaskResult result = (CreateMovieTaskResult) resultObject;

        if (result.movie == null || result.exception != null) {
            this.callback.onMovieCreateFailed(result.exception);
        } else {
            this.callback.onMovieCreated(result.movie);
        }
    }

    /* Helper methods. */

    public final File copyMovieFile(String filePrefix, File orgFile) {
        // Example: an original at /data/app/files/clips/x.mp4 gives the destination
        // /data/app/files/movies, next to the file's own folder.
        File destination;
        try {
            destination = new File(orgFile
                    .getParentFile()
                    .getParentFile()
                    .getAbsolutePath() + "/movies");
        } catch (NullPointerException e) {
            ErrorLogger.logError(e, "Failed while copying result movie files.");
            return null;
        }

        try {
            FileCopier.copyFileToDirectory(orgFile, destination);
        } catch (IOException moveException) {
            ErrorLogger.logError(moveException, "Failed while copying result movie files.");
            return null;
        }

        File copiedFile = new File(destination, orgFile.getName());
        File renamedFile = null;
        // The rename is attempted only on a readable copy; a failed or skipped rename leaves
        // renamedFile null.
        if (FileUtils.isReadableFile(copiedFile)) {
            renamedFile = new File(copiedFile.getParentFile().getAbsolutePath(),
                    filePrefix);
            if (!copiedFile.renameTo(renamedFile)) {
                renamedFile = null;
            }
        }

        if (renamedFile == null) {
            String message = "Failed renaming new movie file.";
            ErrorLogger.logError(new CommonException(message), message);
            return null;
        }

        boolean copySuccessful = false;
        try {
            // Comparing the original with the renamed copy confirms the bytes match; an
            // IOException here leaves copySuccessful false, so the method returns null.
            copySuccessful = FileCopier.contentEquals(orgFile, renamedFile);
        } catch (IOException moveException) {
            ErrorLogger.logError(moveException, "Failed while copying result movie files.");
        }
        if (!copySuccessful || !FileUtils.isReadableFile(renamedFile)) return null;

        return renamedFile;
    }

    @Keep
    public static class CreateMovieTaskResult {
        public Movie movie;
        public CreateMovieException exception;

        public CreateMovieTaskResult(Movie movie, CreateMovieException exception) {
            this.movie = movie;
            this.exception = exception;
        }
    }
}
