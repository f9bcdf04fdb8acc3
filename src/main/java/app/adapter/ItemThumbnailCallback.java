/*
 * Receives the outcome of a GetBitmapFromSystemTask for one ImageChooserAdapter row and shows it
 * in that row's image view through Glide, using the adapter's shared glideOptions. Failures are
 * logged and replaced by the error drawable, while cancellation leaves the view as it is.
 */
package app.adapter;

import android.graphics.Bitmap;

import app.logging.ErrorLogger;
import app.ui.helpers.UiHelpers;
import com.pelleria.daylee.exception.GetBitmapException;
import com.pelleria.daylee.task.GetBitmapFromSystemTask;
import com.bumptech.glide.Glide;

public final class ItemThumbnailCallback implements GetBitmapFromSystemTask.IGetBitmap {
    public final ImageChooserAdapter.ImageViewHolder holder;

    public ItemThumbnailCallback(ImageChooserAdapter.ImageViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess(Bitmap bitmap) {
        bitmap.toString();
        // The task can finish after the fragment is gone, when Glide.with would have no live
        // context, so nothing is loaded then.
        if (holder.adapter.isFragmentGone())
            return;
        Glide.with(holder.adapter.fragment.getContext())
                .load(bitmap)
                .apply(holder.adapter.glideOptions)
                .into(holder.imageView);
    }

    @Override
    public void onCanceled() {
    }

    @Override
    public void onError(GetBitmapException gbe) {
        ErrorLogger.logError(gbe, "Get bitmap failed with error %s", gbe.getMessage());
        // The error is logged even when the fragment is gone; only the view update is skipped.
        if (holder.adapter.isFragmentGone())
            return;
        Glide.with(holder.adapter.fragment.getContext())
                .load(UiHelpers.getErrorDrawable(holder.adapter.context))
                .apply(holder.adapter.glideOptions)
                .into(holder.imageView);
    }

}
