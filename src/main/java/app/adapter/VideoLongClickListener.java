/*
 * Opens a preview dialog for a video item on long press and records it in the adapter's
 * previewFragment, where VideoTouchListener finds and dismisses it when the finger lifts. It also
 * logs an analytics event for the preview.
 */
package app.adapter;

import android.view.View;

import app.base.ThemedActivity;
import app.sync.AnalyticsLogger;
import app.sync.DialogManager;

public final class VideoLongClickListener implements View.OnLongClickListener {
    public final VideoPickerAdapter.VideoViewHolder holder;

    public VideoLongClickListener(VideoPickerAdapter.VideoViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        if (!holder.adapter.isHostUnavailable() && holder.videoUri != null) {
            holder.adapter.previewFragment =
                    DialogManager.getInstance().showImageDialog(
                            (ThemedActivity) holder.adapter.host.getActivity(), holder.videoUri, 500);
            AnalyticsLogger.getInstance().logEvent(holder.adapter.host.getContext(),
                    "ACTION_CHOOSE_FILE_PREVIEW");
            return true;
        }
        // The press is not consumed when no preview is shown, e.g. while the row has no videoUri
        // yet.
        return false;
    }
}
