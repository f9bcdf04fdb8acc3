/*
 * Glide transformation that hands back its input resource unchanged and writes nothing into the
 * disk cache key; one shared INSTANCE serves every type.
 */
package app.transform;

import android.content.Context;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;

public final class IdentityTransformation<T> implements Transformation<T> {
    public static final IdentityTransformation INSTANCE = new IdentityTransformation();

    /**
     * Writes no bytes, so this transformation adds nothing to the cache key.
     */
    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
    }

    // Returns the given resource unchanged
    @Override
    public final Resource<T> transform(Context context, Resource<T> saleIconLoader, int width, int height) {
        return saleIconLoader;
    }
}
