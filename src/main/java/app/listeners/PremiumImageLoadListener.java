/*
 * After a URI lookup succeeds, uses Glide to load the image at that URI into the premium screen's
 * image view.
 */
package app.listeners;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.pelleria.daylee.activity.GoPremiumActivity;
import com.google.android.gms.tasks.OnSuccessListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;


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

        // The callback can arrive after the activity is destroyed, and Glide.with rejects a
        // destroyed activity, so the load is skipped in that case.
        if (!activity.isDestroyed())
        {
            RequestBuilder<Drawable> request = Glide.with(activity).load(uri);
            // Empty options are applied, so the request keeps Glide's default behaviour.
            request.apply(new RequestOptions());
            request.into(activity.binding.imageView);
        }
    }
}
