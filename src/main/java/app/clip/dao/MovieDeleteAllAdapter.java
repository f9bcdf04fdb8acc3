/*
 * Supplies the shared statement that removes every Movie row; it has no placeholders to bind.
 */
package app.clip.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class MovieDeleteAllAdapter extends SharedSQLiteStatement {
  public MovieDeleteAllAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM Movie";
  }
}
