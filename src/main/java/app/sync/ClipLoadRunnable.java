package app.sync;

import android.content.Context;

import com.pelleria.daylee.database.DayleeDatabase;
import com.pelleria.daylee.model.Clip;

/**
 * Runs the database read on whichever thread executes it and calls back on that same thread, not
 * the UI thread.
 */
public final class ClipLoadRunnable implements Runnable {
    public final ClipManager.ClipReadyCallback callback;
    public final Context context;

    // stores a callback to be performed after loading the clip
    public ClipLoadRunnable(ClipManager.ClipReadyCallback callback, Context context) {
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void run() {
        // load the in progress clip
        Clip movie = DayleeDatabase.getDatabase(context).movieDao().getCurrent();
        // Gets null when no clip is in progress; a null callback throws here.
        callback.onClipReady(movie);
    }
}
