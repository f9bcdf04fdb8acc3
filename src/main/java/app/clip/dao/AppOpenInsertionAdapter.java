/*
 * Maps an AppOpen onto an insert into app_open for Room's EntityInsertionAdapter, which compiles
 * createQuery() and calls bind() for each entity it inserts. Placeholder 1 takes the id and
 * placeholder 2 the date, which ConverterUtils.toTimestamp first turns into a long.
 */
package app.clip.dao;

import app.db.converter.ConverterUtils;

import com.pelleria.daylee.model.AppOpen;

import java.util.Date;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class AppOpenInsertionAdapter extends EntityInsertionAdapter {
    public AppOpenInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // OR IGNORE drops a row that breaks a constraint instead of throwing.
        return "INSERT OR IGNORE INTO `app_open` (`id`,`date`) VALUES (?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object object) {
        AppOpen entity = (AppOpen) object;
        if (entity.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, entity.getId().longValue());
        }
        Date date = entity.getDate();
        Long dateLong = ConverterUtils.toTimestamp(date);
        // A null timestamp is bound as NULL, because unboxing it with longValue() would throw a
        // NullPointerException.
        if (dateLong == null) {
            statement.bindNull(2);
        } else {
            statement.bindLong(2, dateLong.longValue());
        }
    }
}
