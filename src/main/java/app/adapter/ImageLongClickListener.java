/*
 * Handles a long press on an image cell by opening a preview dialog for its uri and logging an
 * analytics event. It returns false, leaving the press unhandled, when the fragment is gone or the
 * cell has no uri yet.
 */
package app.adapter;

import android.view.View;

import app.base.ThemedActivity;
import app.sync.DialogManager;
import app.sync.AnalyticsLogger;

public final class ImageLongClickListener implements View.OnLongClickListener {

    public final ImageChooserAdapter.ImageViewHolder holder;

    public ImageLongClickListener(ImageChooserAdapter.ImageViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        if (holder.outer.isFragmentGone() || holder.uri == null) {
            return false;
        }
        // The dialog is stored on the adapter so that ImageTouchListener can dismiss it when the
        // finger lifts.
        holder.outer.previewDialog = DialogManager.getInstance().showImageDialog(
                (ThemedActivity) holder.outer.fragment.getActivity(),
                holder.uri,
                501
        );
        AnalyticsLogger.getInstance().logEvent(holder.outer.fragment.getContext(), "ACTION_CHOOSE_FILE_PREVIEW");
        return true;
    }

}
