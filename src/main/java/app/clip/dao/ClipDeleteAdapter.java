/*
 * A Room deletion adapter that removes one clip row, matched by the clip's id, which is the
 * statement's only parameter.
 */
package app.clip.dao;

import com.pelleria.daylee.model.Clip;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ClipDeleteAdapter extends EntityDeletionOrUpdateAdapter<Clip> {
    public ClipDeleteAdapter(RoomDatabase db_) {
        super(db_);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `clip` WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, Clip entity) {
        // A null id binds NULL, and because id = NULL is never true in SQL, no row is deleted.
        if (entity.getId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindLong(1, entity.getId());
        }
    }
}
