package sql;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Runs a batch of migration statements on the database, in the order given.
 */
public final class SecurityFailureHandler {

    public static void execute(SupportSQLiteDatabase database, String... statements) {
        for (String statement : statements) {
            database.execSQL(statement);
        }
    }
}
