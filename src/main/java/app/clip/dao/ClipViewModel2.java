/*
 * Holds one clip in static fields, so every instance and the nested load task read and write the
 * same database, current clip and live clip. The constructor fills these from the database.
 * setClip and syncCurrentClip push a clip through ClipLoadTask, and saveClip hands the current
 * clip to ClipDataClearTask. release nulls the database and current clip, so later saves and loads
 * stop early.
 */
package app.clip.dao;

import android.app.Application;
import android.os.AsyncTask;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.pelleria.daylee.database.DayleeDatabase;
import com.pelleria.daylee.model.Clip;

import app.base.ThemedActivity;
import app.sync.ClipDataClearTask;
import app.sync.ClipManager;

public final class ClipViewModel2 extends AndroidViewModel {
  public static String TAG = ClipViewModel2.class.getSimpleName() + "_tag";
  public static DayleeDatabase database;

  public static LiveData<Clip> clipLiveData;
  public static Clip currentClip;

  public ClipViewModel2(@NonNull Application application) {
    super(application);
    database = DayleeDatabase.getDatabase(application);

    currentClip = database.movieDao().getCurrent();
    clipLiveData = database.movieDao().getLatestLive();
  }

  public void release(ThemedActivity activity) {
    if (activity != null && activity.isActivityAlive()) {
      activity.runOnUiThread(() -> activity.hideLoadingProgress());
    }
    database = null;
    currentClip = null;
  }

  public void syncCurrentClip() {
    if (currentClip == null) {
      return;
    }
    new ClipLoadTask().execute(currentClip);
  }

  public void saveClip(ThemedActivity activity) {
    if (currentClip != null) {
      ClipManager manager = ClipManager.getInstance();
      // The statics are read once into locals so the null check and the task see the same values
      // even if release clears the fields meanwhile.
      DayleeDatabase db = database;
      Clip clip = currentClip;
      ClipSaveCallback callback = new ClipSaveCallback(this, activity);
      if (db != null && clip != null) {
        AsyncTask.execute(new ClipDataClearTask(manager, clip, db, callback));
      }
    }
  }

  public void setClip(Clip clip, boolean synchronize) {
    ClipViewModel2.currentClip = clip;

    if (synchronize && database != null) {
      new ClipLoadTask().execute(clip);
    }
  }

  public static final class ClipLoadTask extends AsyncTask<Clip, Void, Void> {
    public ClipLoadTask() { }

    @Override
    public Void doInBackground(Clip... clips) {
      DayleeDatabase db = database;
      // Also stops when release has already cleared the database.
      if (db == null || db.movieDao().getById(clips[0].getId()) == null) {
        return null; //clip is no longer stored, do nothing
      }

      ClipManager manager = ClipManager.getInstance();
      manager.saveClipInDb(db, clips[0]);

      // This checks the static field, not the local copy, so a release during the save keeps its
      // nulled clip instead of having it refilled.
      if (database != null) {
        clipLiveData = db.movieDao().getLatestLive();
        currentClip = db.movieDao().getCurrent();
      }
      return null;
    }

  }
}
