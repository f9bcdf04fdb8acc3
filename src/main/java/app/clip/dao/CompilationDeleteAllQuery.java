package app.clip.dao;

import l1.d0_2;
import l1.y_2;

public final class CompilationDeleteAllQuery extends d0_2 {
  public CompilationDeleteAllQuery(y_2 database) {
    super(database);
  }

  @Override
  public String c() {
    // There is no WHERE clause, so every row in the table is removed.
    final String _query = "DELETE FROM compilation";
    return _query;
  }
}
