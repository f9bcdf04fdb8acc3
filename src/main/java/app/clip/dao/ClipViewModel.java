package app.clip.dao;

import android.app.Application;
import android.os.AsyncTask;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.pelleria.daylee.database.DayleeDatabase;
import com.pelleria.daylee.model.Clip;

import java.util.List;

public final class ClipViewModel extends AndroidViewModel {

    /**
     * These fields are static, so every ClipViewModel shares them. Each new instance reassigns
     * both.
     */
    public static DayleeDatabase database;
    public static LiveData<List<Clip>> clips;

    public ClipViewModel(final Application application) {
        super(application);
        database = DayleeDatabase.getDatabase(application);
        clips = database.movieDao().getAllLive();
    }

    public final void replaceClips(List<Clip> incoming) {
        new ReplaceClipsTask().execute(incoming);
    }

    public static final class ReplaceClipsTask extends AsyncTask<List<Clip>, Integer, Void> {
        @SafeVarargs
        @Override
        public final Void doInBackground(List<Clip>... params) {
            // Runs on AsyncTask's background thread and saves only params[0]. clips then points to
            // a new LiveData, and anything holding the earlier one keeps observing that one.
            // A day already stored under its name is kept, as FillDailyClipsTask does, so the pages
            // that each hand over the same days store them once.
            for (Clip clip : params[0]) {
                if (database.movieDao().getByTitle(clip.getName()) == null) {
                    database.movieDao().insert(clip);
                }
            }
            clips = database.movieDao().getAllLive();
            return null;
        }
    }
}
