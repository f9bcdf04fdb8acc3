package app.clip.dao;

import l1.d0_2;
import l1.y_2;

/**
 * Deletes every clip row, because the statement has no WHERE clause.
 */
public final class ClipDeleteAllQuery extends d0_2 {

    public ClipDeleteAllQuery(y_2 db_) {
        super(db_);
    }

    @Override
    public final String c() {
        return "DELETE FROM clip";
    }
}
