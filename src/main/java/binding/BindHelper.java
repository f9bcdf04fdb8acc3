package binding;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Statement binding shortcuts for the DAO adapters.
 */
public final class BindHelper {

    // Binds SQL NULL at each of the given 1-based placeholder indices.
    public static void bindNulls(SupportSQLiteStatement stmt, int... indices) {
        for (int index : indices) {
            stmt.bindNull(index);
        }
    }
}
