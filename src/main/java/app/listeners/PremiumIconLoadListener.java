/*
 * Success callback that receives an image Uri and loads it into GoPremiumActivity's saleIcon
 * through Glide with a cross-fade transition.
 */
package app.listeners;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.pelleria.daylee.activity.GoPremiumActivity;
import com.google.android.gms.tasks.OnSuccessListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;


public final class PremiumIconLoadListener implements OnSuccessListener {
    public final GoPremiumActivity activity;

    public PremiumIconLoadListener(GoPremiumActivity goPremiumActivity) {
        this.activity = goPremiumActivity;
    }

    @Override
    public final void onSuccess(Object obj) {
        GoPremiumActivity goPremiumActivity = this.activity;
        Uri uri = (Uri) obj;
        int i1 = GoPremiumActivity.ZERO;
        // A destroyed activity is skipped because Glide refuses to start a load for one and
        // throws. A Uri that arrives after the screen has closed is thus dropped quietly.
        if (!goPremiumActivity.isDestroyed()) {
            RequestBuilder<Drawable> request = Glide.with(goPremiumActivity).load(uri);
            request.transition(DrawableTransitionOptions.withCrossFade());
            request.into(goPremiumActivity.binding.saleIcon);
        }
    }
}
