package app.listeners;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.pelleria.daylee.activity.GoPremiumActivity;
import com.google.android.gms.tasks.OnSuccessListener;

import app.image.ImageLoader;
import app.image.ImageOptions;
import app.ui.helpers.ImageRequest;

public final class PremiumImageLoadListener implements OnSuccessListener<Uri>
{
    public final GoPremiumActivity activity;

    // Constructor.
    public PremiumImageLoadListener(GoPremiumActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Uri uri)
    {
        GoPremiumActivity activity = this.activity;
        int zero = GoPremiumActivity.ZERO;

        // The URI arrives later through a callback. If the activity is destroyed by then, nothing
        // is loaded.
        if (!activity.isDestroyed())
        {
            ImageRequest<Drawable> request = ImageLoader.with(activity).load(uri);
            request.apply(ImageOptions.defaults());
            request.into(activity.binding.imageView);
        }
    }
}
