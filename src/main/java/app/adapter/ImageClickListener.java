/*
 * Handles a tap on an image cell by loading the image's uri into the fragment and logging an
 * analytics event.
 */
package app.adapter;

import android.view.View;

import app.sync.AnalyticsLogger;

public final class ImageClickListener implements View.OnClickListener {

    public final ImageChooserAdapter.ImageViewHolder holder;
    public final View view;

    public ImageClickListener(ImageChooserAdapter.ImageViewHolder holder, View view) {
        this.holder = holder;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        if (holder.outer.isFragmentGone()) {
            return;
        }
        // Records the tapped cell as the selected view before loading, with the fixed code 501
        // passed to loadMedia.
        holder.outer.selectedView = view;
        holder.outer.fragment.loadMedia(holder.uri, 501);
        AnalyticsLogger.getInstance().logEvent(holder.outer.fragment.getContext(), "ACTION_CREATE_CLIP_FROM_IMAGE");
    }

}
