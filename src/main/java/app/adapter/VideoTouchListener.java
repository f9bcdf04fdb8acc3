/*
 * Turns raw touches on a video item into clicks, long clicks and preview dismissal. A press posts
 * the adapter's longPressRunnable after the system long-press timeout, and cancel, outside and
 * scroll events withdraw it. A release withdraws it too, then either dismisses an open preview or
 * performs a normal click.
 */
package app.adapter;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class VideoTouchListener implements View.OnTouchListener {
    public final VideoPickerAdapter.VideoViewHolder holder;
    public final View view;

    public VideoTouchListener(VideoPickerAdapter.VideoViewHolder holder, View view) {
        this.holder = holder;
        this.view = view;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Recorded on every event so the runnable and the click below act on this item.
        holder.adapter.pressedView = view;
        // Moves are not listed, so dragging within the view keeps the pending long press.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                long longPressTime = ViewConfiguration.getLongPressTimeout();
                holder.adapter.handler.postDelayed(holder.adapter.longPressRunnable, longPressTime);
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
            case MotionEvent.ACTION_SCROLL:
                holder.adapter.handler.removeCallbacks(holder.adapter.longPressRunnable);
                break;
            // E.g. a tap released before the timeout leaves previewFragment null and becomes a
            // click, while a hold past it opens the preview and the release only closes it.
            case MotionEvent.ACTION_UP:
                holder.adapter.handler.removeCallbacks(holder.adapter.longPressRunnable);
                if (holder.adapter.previewFragment != null) {
                    holder.adapter.previewFragment.dismiss();
                    holder.adapter.previewFragment = null;
                } else {
                    holder.adapter.pressedView.performClick();
                }
                break;
        }

        // Consuming every event keeps the view's own click and long-click detection from running
        // alongside this one.
        return true;
    }
}
