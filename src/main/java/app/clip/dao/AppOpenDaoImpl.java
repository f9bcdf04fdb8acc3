/*
 * Implements AppOpenDao on a Room database holding an app_open table with id and date columns.
 * Writes go through two statement helpers created in the constructor: the insertion adapter for
 * single inserts and the delete adapter for clearing the table, each wrapped in a transaction.
 * Reads build a RoomSQLiteQuery, run it with DBUtil.query and map each row's id and date into
 * AppOpen objects, turning the stored long into a date with ConverterUtils.toDate. Every method
 * calls assertNotSuspendingTransaction() before it touches the database.
 */
package app.clip.dao;

import android.database.Cursor;

import app.db.converter.ConverterUtils;

import com.pelleria.daylee.model.AppOpen;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Each query method closes its cursor and calls release() on its statement in a finally block, so both
 * run even when reading a row throws.
 */
public final class AppOpenDaoImpl implements AppOpenDao {
    /**
     * The database that every method queries and whose transaction calls bracket the two writes.
     */
    public final RoomDatabase __db;

    /**
     * Compiles and binds the INSERT OR IGNORE statement that insert() runs.
     */
    public final AppOpenInsertionAdapter __insertionAdapterOfAppOpen;

    /**
     * Holds one shared DELETE statement, which deleteAll() must acquire before use and release
     * afterwards.
     */
    public final AppOpenDeleteAdapter __preparedStmtOfDeleteAll;

    public AppOpenDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfAppOpen = new AppOpenInsertionAdapter(__db);
        new AtomicBoolean(false);
        this.__preparedStmtOfDeleteAll = new AppOpenDeleteAdapter(__db);
    }

    /**
     * Returns the row id from insertAndReturnId; because the statement is INSERT OR IGNORE, a row
     * that breaks a constraint, such as a duplicate id, is skipped instead of raising an error.
     */
    @Override
    public long insert(AppOpen appOpen) {
        // Room throws here if the call comes from inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        // setTransactionSuccessful() is reached only if the insert returns without throwing, while endTransaction() runs on every
        // path, so each beginTransaction() is always matched by an endTransaction().
        __db.beginTransaction();
        try {
            long _result = this.__insertionAdapterOfAppOpen.insertAndReturnId(appOpen);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // The statement is taken before beginTransaction() and handed back through release() after endTransaction() in the finally
        // block, so it is returned even when the delete throws.
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            this.__preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    /**
     * Sorting by date descending and keeping one row selects the newest record; SQLite puts NULL
     * dates last in descending order, so a row with no date is returned only when no row has one.
     */
    @Override
    public AppOpen getLast() {
        final String _sql = "SELECT app_open.* FROM app_open ORDER BY app_open.date DESC LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            // A missing column fails here, before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final AppOpen _result;
            // An empty table leaves no first row, so the method returns null rather than an empty
            // object.
            if (_cursor.moveToFirst()) {
                _result = new AppOpen();
                final Long _tmpId;
                // Checking isNull first keeps a NULL id as null instead of reading it as a number.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                _result.setId(_tmpId);
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfDate);
                }
                _result.setDate(ConverterUtils.toDate(_tmp));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * The bound LIMIT caps the row count, newest first: count 5 over 3 stored rows yields 3 items,
     * count 0 yields an empty list, and a negative count is read by SQLite as no limit.
     */
    @Override
    public List<AppOpen> getRecent(int count) {
        final String _sql = "SELECT app_open.* FROM app_open ORDER BY app_open.date DESC LIMIT ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, count);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            // The list capacity matches the row count, so adding the rows never makes it grow.
            final List<AppOpen> _result = new ArrayList<AppOpen>(_cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits each row once; with no
            // rows the loop is skipped and an empty list is returned, not null.
            while(_cursor.moveToNext()) {
                final AppOpen _item;
                _item = new AppOpen();
                final Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                _item.setId(_tmpId);
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfDate);
                }
                _item.setDate(ConverterUtils.toDate(_tmp));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * COUNT counts only non-null ids, so the expression is 1 when there are none and 0 otherwise;
     * three rows give 3 <= 0, which is 0, so the method returns false.
     */
    @Override
    public boolean isEmpty() {
        final String _sql = "SELECT COUNT(app_open.id) <= 0 FROM app_open";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final boolean _result;
            // An aggregate without GROUP BY returns one row, so the false branch only covers a
            // cursor that has no row.
            if (_cursor.moveToFirst()) {
                final int _tmp;
                _tmp = _cursor.getInt(0);
                _result = _tmp != 0;
            } else {
                _result = false;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
