/*
 * Glide request listener for a clip row's thumbnail. Its only effect is to flag the row as broken
 * when the image fails to load.
 */
package app.adapter;

import android.graphics.drawable.Drawable;

import com.pelleria.daylee.model.Clip;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.DataSource;


public final class ClipImageLoadListener implements RequestListener<Drawable> {

    public final ClipListAdapter.ClipViewHolder holder;
    public final Clip clip;

    public ClipImageLoadListener(final ClipListAdapter.ClipViewHolder holder, final Clip clip) {
        this.holder = holder;
        this.clip = clip;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        holder.showError(clip);
        // Returning false lets Glide carry on with its normal failure handling, so the error
        // drawable set on the request is still shown.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // Returning false lets Glide put the image into the target, which applies the crossfade
        // transition.
        return false;
    }
}
