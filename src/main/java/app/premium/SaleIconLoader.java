package app.premium;

import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Loads a sale's icon into the premium dialog once its download URL has been resolved from
 * Firebase Storage. The URL can arrive after the dialog's views are gone; Glide then drops it.
 */
public final class SaleIconLoader implements OnSuccessListener {
    public final PremiumDialog dialog;
    public final ImageView imageView;

    public SaleIconLoader(PremiumDialog dialog, ImageView imageView) {
        this.dialog = dialog;
        this.imageView = imageView;
    }

    @Override
    public final void onSuccess(Object obj) {
        Uri uri = (Uri) obj;
        Glide.with(imageView).load(uri).transition(DrawableTransitionOptions.withCrossFade()).into(imageView);
    }
}
