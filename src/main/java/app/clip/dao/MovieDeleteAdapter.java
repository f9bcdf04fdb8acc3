/*
 * Supplies Room's deletion adapter with a delete-by-id statement and binds the movie's id into its
 * one placeholder.
 */
package app.clip.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelleria.daylee.model.Movie;

public final class MovieDeleteAdapter extends EntityDeletionOrUpdateAdapter<Movie> {
  public MovieDeleteAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM `movie` WHERE `id` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, Movie entity) {
    // A null id binds NULL, and since `id = NULL` is never true in SQL, no row is deleted.
    if (entity.getId() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindLong(1, entity.getId());
    }
  }
}
