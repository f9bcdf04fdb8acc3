/*
 * Receives the outcome of a GetBitmapFromSystemTask for one VideoPickerAdapter row and loads it
 * into the row's thumbnail through Glide with the adapter's thumbnailOptions. Errors are logged
 * and shown as the error drawable, while cancellation does nothing.
 */
package app.adapter;

import android.graphics.Bitmap;

import app.logging.ErrorLogger;
import app.ui.helpers.UiHelpers;
import com.pelleria.daylee.exception.GetBitmapException;
import com.pelleria.daylee.task.GetBitmapFromSystemTask;
import com.bumptech.glide.Glide;

public final class VideoThumbnailCallback implements GetBitmapFromSystemTask.IGetBitmap {
    public final VideoPickerAdapter.VideoViewHolder holder;

    public VideoThumbnailCallback(VideoPickerAdapter.VideoViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess(Bitmap bitmap) {
        bitmap.toString();
        // The host may be detached by the time the task finishes, leaving Glide no context, so the
        // load is skipped.
        if (holder.adapter.isHostUnavailable())
            return;
        Glide.with(holder.adapter.host.getContext())
                .load(bitmap)
                .apply(holder.adapter.thumbnailOptions)
                .into(holder.thumbnail);
    }

    @Override
    public void onCanceled() {

    }

    @Override
    public void onError(GetBitmapException gbe) {
        ErrorLogger.logError(gbe, "Get bitmap failed with error %s", gbe.getMessage());
        // The error is logged first, so it is recorded even when the view update is skipped.
        if (holder.adapter.isHostUnavailable())
            return;
        Glide.with(holder.adapter.host.getContext())
                .load(UiHelpers.getErrorDrawable(holder.adapter.context))
                .apply(holder.adapter.thumbnailOptions)
                .into(holder.thumbnail);
    }

}
