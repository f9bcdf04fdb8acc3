/*
 * Deletes one compilation row by id. createQuery supplies a single-placeholder DELETE, and bind
 * fills it from the entity, so only the id matters. A null id binds NULL, which never matches id =
 * ?, so nothing is deleted.
 */
package app.clip.dao;

import com.pelleria.daylee.model.Compilation;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class CompilationDeleteAdapter extends EntityDeletionOrUpdateAdapter {
  public CompilationDeleteAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM `compilation` WHERE `id` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, Object entity) {
    final Compilation value = (Compilation) entity;
    if (value.getId() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindLong(1, value.getId());
    }
  }
}
