package app.clip.dao;

import l1.d0_2;
import l1.y_2;

public final class AppOpenDeleteAdapter extends d0_2 {
    public AppOpenDeleteAdapter(y_2 database) {
        super(database);
    }

    @Override // l1.d0_2
    public final String c() {
        // No WHERE clause, so every app_open row is removed.
        return "DELETE FROM app_open";
    }
}
