/*
 * Runnable that makes the given MenuItem non-checkable and unchecked; the stored object must be a
 * MenuItem or run throws on the cast.
 */
package app.listeners;

import android.view.MenuItem;

public final class MenuItemUpdater implements Runnable {
    public final Object item;

    public MenuItemUpdater(Object item) {
        this.item = item;
    }

    @Override public final void run() {
        ((MenuItem) item).setCheckable(false);
        ((MenuItem) item).setChecked(false);
    }
}
