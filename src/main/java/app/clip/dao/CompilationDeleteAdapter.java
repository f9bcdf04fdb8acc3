package app.clip.dao;

import com.pelleria.daylee.model.Compilation;

import l1.y_2;

/**
 * Deletes a single Compilation row, matched only by its id.
 */
public final class CompilationDeleteAdapter extends l1.f_2 {
  public CompilationDeleteAdapter(y_2 database) {
    super(database);
  }

  @Override
  public String c() {
    return "DELETE FROM `compilation` WHERE `id` = ?";
  }

  @Override
  public void e(p1.f_2 stmt, Object entity) {
    final Compilation value = (Compilation) entity;
    // A null id binds NULL, and `id = NULL` never matches, so nothing is deleted.
    if (value.getId() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindLong(1, value.getId());
    }
  }
}
