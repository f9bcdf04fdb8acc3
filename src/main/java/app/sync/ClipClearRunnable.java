/*
 * Loads the current clip through the database's movieDao, wipes its content with clearData and
 * saves it back through the given ClipManager. When no current clip exists, nothing is changed or
 * saved. The database is queried directly on whatever thread runs this job.
 */
package app.sync;

import android.content.Context;

import com.pelleria.daylee.database.DayleeDatabase;
import com.pelleria.daylee.model.Clip;

public final class ClipClearRunnable implements Runnable {
    public final ClipManager repository;
    public final Context context;

    public ClipClearRunnable(ClipManager repository, Context context) {
        this.repository = repository;
        this.context = context;
    }

    @Override
    public void run() {
        ClipManager repository = this.repository;
        Context context = this.context;
        DayleeDatabase db = DayleeDatabase.getDatabase(context);

        Clip movie = db.movieDao().getCurrent();
        if (movie != null) {
            movie.clearData();
            repository.saveClipInDb(DayleeDatabase.getDatabase(context), movie);
        }
    }
}
