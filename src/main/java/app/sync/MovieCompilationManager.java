/*
 * Manages movie compilations stored in the app database and the files they produce. Compilations
 * and batches carry numeric states: 100, 101 and 103 count as pending for both
 * hasPendingCompilations and findPendingBatch, and hasPendingCompilations deletes the 104 rows it
 * meets. createMovie checks a compilation and passes it, with the callback, to CreateMovieTask.
 * hasEnoughStorage and buildMovieFileName prepare a run by checking free space and picking an
 * unused output name.
 */
package app.sync;

import android.content.Context;

import com.pelleria.daylee.database.DayleeDatabase;
import com.pelleria.daylee.exception.CreateMovieException;
import com.pelleria.daylee.model.Clip;
import com.pelleria.daylee.model.Compilation;
import com.pelleria.daylee.model.CompilationBatch;
import com.pelleria.daylee.model.Movie;
import com.pelleria.daylee.task.CreateMovieTask;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import app.io.FileCopier;
import app.text.PathBuilder;
import app.util.DateTimeUtils;
import app.util.FileUtils;

import java.io.File;
import java.util.List;
import java.util.Objects;

public final class MovieCompilationManager
{

    /**
     * Read from Remote Config once, when the singleton is built, so later config fetches do not
     * change it.
     */
    public long batchSize = FirebaseRemoteConfig.getInstance().getLong("batch_size");

    public static MovieCompilationManager instance;

    public static MovieCompilationManager getInstance()
    {
        if (instance == null)
        {
            instance = new MovieCompilationManager();
        }
        return instance;
    }

    /**
     * Scans compilations in DAO order and stops at the first pending one, so 104 rows after it are
     * not deleted on this call. For example, states [104, 101, 104] delete the first row and
     * return true. Any other state is skipped.
     */
    public boolean hasPendingCompilations(Context context)
    {
        if (DayleeDatabase.getDatabase(context).compilationDao().isEmpty())
        {
            return false;
        }
        List<Compilation> compilations = DayleeDatabase.getDatabase(context).compilationDao().getAll();
        for (Compilation compilation : compilations)
        {
            if (compilation.getState() == 104)
            {
                DayleeDatabase.getDatabase(context).compilationDao().delete(compilation);
                continue;
            }
            if (compilation.getState() == 100 ||
                    compilation.getState() == 103 ||
                    compilation.getState() == 101)
            {
                return true;
            }
        }
        return false;
    }

    public Compilation getLastCompilation(Context context)
    {
        return DayleeDatabase.getDatabase(context).compilationDao().getLast();
    }

    /**
     * Deletes each batch's result video and thumbnail if they exist, skipping compilations without
     * batches, and then removes every compilation row. With no rows, nothing is deleted.
     */
    public void deleteCompilationFiles(Context context)
    {
        List<Compilation> compilations = DayleeDatabase.getDatabase(context).compilationDao().getAll();
        if (compilations == null || compilations.isEmpty())
        {
            return;
        }
        for (Compilation compilation : compilations)
        {
            if (compilation.getBatches() == null)
            {
                continue;
            }
            for (CompilationBatch batch : compilation.getBatches())
            {
                if (FileUtils.fileExists(batch.getResultVideoFile()))
                {
                    batch.getResultVideoFile().delete();
                }
                if (FileUtils.fileExists(batch.getResultThumbnailFile()))
                {
                    batch.getResultThumbnailFile().delete();
                }
            }
        }
        DayleeDatabase.getDatabase(context).compilationDao().deleteAll();
    }

    public void createMovie(Context context, CreateMovieCallback callback, Compilation compilation)
    {
        // A compilation missing its batches or movie fails synchronously through the callback,
        // without starting a task.
        if (compilation == null || compilation.getBatches() == null || compilation.getMovie() == null)
        {
            callback.onMovieCreateFailed(new CreateMovieException("Create Movie failed - can't init properly."));
            return;
        }
        new CreateMovieTask(context, callback, compilation).execute(new Void[0]);
    }

    /**
     * Expects a non-empty list, because the first element decides its kind. Longs are treated as
     * clip ids and loaded through movieDao; anything else is used as clips.
     */
    public boolean hasEnoughStorage(Context context, List clipObjects)
    {
        // clip ids given: load the clips
        if (clipObjects.get(0) instanceof Long)
        {
            Objects.requireNonNull(ClipManager.getInstance());
            clipObjects = DayleeDatabase.getDatabase(context).movieDao().getByIds(clipObjects);
        }

        // Sizes are in KB, so the base reserve is 51200 KB (50 MB). Two clips of 10240 KB and
        // 20480 KB raise the need to 81920 KB.
        long fileSize = 50 * 1024;
        for (Clip clip : (List<Clip>) clipObjects)
        {
            String clipUrl = clip.getClipUrl();
            long clipSize = 0L;
            // A clip with no URL, no context or no valid file adds nothing to the estimate.
            if (context != null && clipUrl != null && !clipUrl.isEmpty())
            {
                File file = null;
                boolean empty = clipUrl.isEmpty();
                File externalFilesDir = context.getExternalFilesDir(null);
                if (empty)
                {
                    if (externalFilesDir != null)
                    {
                        file = new File(externalFilesDir.getAbsolutePath());
                    }
                }
                else if (externalFilesDir != null)
                {
                    file = new File(externalFilesDir.getAbsolutePath() + "/" + clipUrl);
                }
                if (FileUtils.isValidFile(file))
                {
                    // Integer division drops the partial KB, so a 1500-byte file counts as 1 KB.
                    clipSize = file.length() / 1024L;
                }
            }
            fileSize += clipSize;
        }

        // free space in KB must exceed the needed size
        return FileUtils.getFreeSpace(FileUtils.getExternalFilesPath(context)) / 1024L > fileSize;
    }

    /**
     * Needs a compilation with at least one clip id, and its first and last clips must exist. The
     * name is the label plus the compact date range of those two clips.
     */
    public String buildMovieFileName(Context context, Compilation compilation, String name, String extension)
    {
        Clip firstClip = ClipManager.getInstance().getClip(context, (Long) compilation.getClipsIds().get(0));
        Clip lastClip = ClipManager.getInstance().getClip(context, (Long) compilation.getClipsIds().get(compilation.getClipsIds().size() - 1));

        String labelName = name;
        String extensionSeparator = "_";

        String rangePart = labelName + DateTimeUtils.formatDateRangeCompact(firstClip.getDate(), lastClip.getDate());
        // extensionSeparator + 1 is string concatenation, so "_1" is the first candidate suffix.
        String fileName = PathBuilder.join(rangePart, extensionSeparator + 1);
        File dest = new File(context.getExternalFilesDir(null).getAbsolutePath() + "/movies", PathBuilder.join(fileName, extension));

        int index = 1;
        // A candidate is taken when no file exists or the existing one is empty. Otherwise the
        // suffix counts up from _2 until such a slot is found.
        while (dest.exists() && dest.length() > 0)
        {
            index++;
            fileName = rangePart + "_" + index;
            dest = new File(context.getExternalFilesDir(null).getAbsolutePath() + "/movies", PathBuilder.join(fileName, extension));
        }

        // Only the file name is returned, not the movies folder path.
        return dest.getName();
    }

    public void deleteCompilation(Context context, Compilation compilation)
    {
        DayleeDatabase.getDatabase(context).compilationDao().delete(compilation);
    }

    /**
     * Files are removed only for a valid movie, and the database row only when the movie has an
     * id.
     */
    public void deleteMovie(Context context, Movie movie)
    {
        if (movie.isValid())
        {
            FileCopier.deleteFile(new File(movie.getVideoUrl()));
            FileCopier.deleteFile(new File(movie.getThumbUrl()));
        }
        if (movie.getId() != null)
        {
            DayleeDatabase.getDatabase(context).exportDao().delete(movie);
        }
    }

    /**
     * Returns the first batch in a pending state, in list order. It returns null for a missing
     * compilation, no batches or no pending batch.
     */
    public CompilationBatch findPendingBatch(Compilation compilation)
    {
        if (compilation == null)
        {
            return null;
        }
        if (compilation.getBatches() == null || compilation.getBatches().isEmpty())
        {
            return null;
        }
        for (CompilationBatch batch : compilation.getBatches())
        {
            if (batch.getState() == 100 ||
                    batch.getState() == 103 ||
                    batch.getState() == 101)
            {
                return batch;
            }
        }
        return null;
    }

    /**
     * Same as getLastCompilation.
     */
    public Compilation getCompilation(Context context)
    {
        return getLastCompilation(context);
    }

    /**
     * Same as deleteCompilationFiles: drops every compilation and its batch files.
     */
    public void clearCompilation(Context context)
    {
        deleteCompilationFiles(context);
    }

    /**
     * Same as hasEnoughStorage.
     */
    public boolean hasEnoughSpace(Context context, List clipObjects)
    {
        return hasEnoughStorage(context, clipObjects);
    }

    public void updateCompilation(Context context, Compilation compilation)
    {
        DayleeDatabase.getDatabase(context).compilationDao().update(compilation);
    }

    /**
     * createMovie calls onMovieCreateFailed itself when the compilation is incomplete.
     */
    public interface CreateMovieCallback
    {
        void onMovieCreated(Movie movie);

        void onMovieCreateFailed(CreateMovieException e);
    }
}
