/*
 * Supplies the unconditional DELETE that empties app_open, as a shared statement that callers
 * acquire and then release.
 */
package app.clip.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class AppOpenDeleteAdapter extends SharedSQLiteStatement {
    public AppOpenDeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override // SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM app_open";
    }
}
