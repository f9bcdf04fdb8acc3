/*
 * Turns raw touches on an image cell into taps and long presses. ACTION_DOWN schedules the
 * adapter's long-press runnable after the system timeout; holding that long leads to
 * ImageLongClickListener and its preview dialog. On release the pending runnable is removed and
 * either the open preview is dismissed or, for a short tap, the cell is clicked. Cancel, outside
 * and scroll events only drop the pending long press.
 */
package app.adapter;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class ImageTouchListener implements View.OnTouchListener {

    public final ImageChooserAdapter.ImageViewHolder holder;
    public final View view;

    public ImageTouchListener(ImageChooserAdapter.ImageViewHolder holder, View view) {
        this.holder = holder;
        this.view = view;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        holder.outer.selectedView = view;
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                holder.outer.longPressHandler.postDelayed(
                        holder.outer.longPressRunnable, ViewConfiguration.getLongPressTimeout());
                break;
            case MotionEvent.ACTION_UP:
                holder.outer.longPressHandler.removeCallbacks(holder.outer.longPressRunnable);
                // A release after a long press only closes the preview and does not also trigger a
                // tap that loads the image.
                if (holder.outer.previewDialog != null) {
                    holder.outer.previewDialog.dismiss();
                    holder.outer.previewDialog = null;
                } else {
                    holder.outer.selectedView.performClick();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
            case MotionEvent.ACTION_SCROLL:
                holder.outer.longPressHandler.removeCallbacks(holder.outer.longPressRunnable);
                break;
        }
        // Every event is consumed, so the view's own tap and long-press detection never runs;
        // clicks and long clicks come only from the calls above.
        return true;
    }
}
