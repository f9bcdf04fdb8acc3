/*
 * A shared Room statement that deletes every row of the clip table when it runs; it binds no
 * parameters.
 */
package app.clip.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class ClipDeleteAllQuery extends SharedSQLiteStatement {

    public ClipDeleteAllQuery(RoomDatabase db_) {
        super(db_);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM clip";
    }
}
