package app.listeners;

import android.view.MenuItem;

import app.clips.ClipListFragment;

/**
 * kind 0 expects a MenuItem and clears its check state. Any other kind expects a ClipListFragment and
 * scrolls it to pendingPosition with false.
 */
public final class MenuItemRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public MenuItemRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                MenuItem item1 = (MenuItem) target;
                item1.setCheckable(false);
                item1.setChecked(false);
                return;
            default:
                ClipListFragment fragment = (ClipListFragment) target;
                fragment.smoothScrollToClip(fragment.pendingPosition, false);
        }
    }
}
