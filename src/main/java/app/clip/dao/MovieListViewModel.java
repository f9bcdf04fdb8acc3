/*
 * On construction, calls MovieCompilationManager.getInstance and discards its result, then stores
 * the export DAO's live movie list in a static field.
 */
package app.clip.dao;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.pelleria.daylee.database.DayleeDatabase;
import com.pelleria.daylee.model.Movie;

import java.util.List;

import app.sync.MovieCompilationManager;

public final class MovieListViewModel extends AndroidViewModel {

  /**
   * Static, so it holds whichever LiveData the most recently built instance assigned.
   */
  public static LiveData<List<Movie>> movies;

  public MovieListViewModel(@NonNull Application application) {
    super(application);

    MovieCompilationManager.getInstance();
    movies = DayleeDatabase.getDatabase(application).exportDao().getAllLive();
  }
}
