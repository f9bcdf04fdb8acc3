/*
 * Handles a long press on a clip row by opening the handler's clip menu. It passes the clip and
 * holder when the clip has data, and nulls otherwise. It returns true in every case, so the press
 * is consumed.
 */
package app.adapter;

import android.view.View;

import com.pelleria.daylee.model.Clip;

import app.clips.ClipItemMenuHandler;

/**
 * Listener for clip long click event.
 */
public final class ClipLongClickListener implements View.OnLongClickListener {

    public final ClipListAdapter.ClipViewHolder holder;
    public final Clip clip;

    public ClipLongClickListener(final ClipListAdapter.ClipViewHolder holder, final Clip clip) {
        this.holder = holder;
        this.clip = clip;
    }

    @Override
    public boolean onLongClick(View view) {
        // Uses the same stale-row guard as ClipClickListener and also requires a listener, which
        // is cast to ClipItemMenuHandler.
        if (holder.getAdapterPosition() >= 0 && holder.getAdapterPosition() < holder.getListAdapter().items.size() && holder.getListAdapter().listener != null) {
            if (clip != null && clip.hasData()) {
                int position = holder.getListAdapter().items.indexOf(clip);
                ((ClipItemMenuHandler) holder.getListAdapter().listener).showClipMenu(clip, holder);
            } else {
                ((ClipItemMenuHandler) holder.getListAdapter().listener).showClipMenu(null, null);
            }
        }
        // Returning true consumes the long press, so Android does not also deliver a normal click
        // to ClipClickListener.
        return true;
    }
}
