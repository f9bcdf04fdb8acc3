/*
 * Holds one reusable statement that deletes every compilation row. Callers acquire it, execute it,
 * then release it, as deleteAll() does.
 */
package app.clip.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class CompilationDeleteAllQuery extends SharedSQLiteStatement {
  public CompilationDeleteAllQuery(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM compilation";
    return _query;
  }
}
