/*
 * Runs later to switch a clip row's selection state: when visible is true it calls the holder's
 * showSelected, and when false it sets the selected overlay to GONE.
 */
package app.clips;

import android.view.View;

import app.adapter.ClipListAdapter;

public final class ShowHideRunnable implements Runnable {
    public final boolean visible;
    public final ClipListAdapter.ClipViewHolder viewHolder;

    public ShowHideRunnable(boolean visible, ClipListAdapter.ClipViewHolder viewHolder) {
        this.visible = visible;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void run() {
        if (visible) {
            viewHolder.showSelected();
        } else {
            // GONE also removes the overlay from layout, not just from view.
            viewHolder.selectedOverlay.setVisibility(View.GONE);
        }
    }
}
