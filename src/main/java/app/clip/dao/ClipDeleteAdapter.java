package app.clip.dao;

import com.pelleria.daylee.model.Clip;

import l1.y_2;

/**
 * Binds a Clip's id into the delete statement. A null id binds NULL, and `id = NULL` matches no
 * row.
 */
public final class ClipDeleteAdapter extends l1.f_2<Clip> {
    public ClipDeleteAdapter(y_2 db_) {
        super(db_);
    }

    @Override
    public final String c() {
        return "DELETE FROM `clip` WHERE `id` = ?";
    }

    @Override
    public final void e(p1.f_2 stmt, Clip entity) {
        if (entity.getId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindLong(1, entity.getId());
        }
    }
}
