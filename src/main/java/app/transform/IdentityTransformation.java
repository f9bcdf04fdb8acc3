package app.transform;

import android.content.Context;

import resource.SaleIconLoader;

import java.security.MessageDigest;

import imaging.ResourceTransform;

public final class IdentityTransformation<T> implements ResourceTransform<T> {
    /**
     * One shared instance serves every type parameter, since the class keeps no state.
     */
    public static final IdentityTransformation INSTANCE = new IdentityTransformation();

    /**
     * Adds nothing to the cache key because the output always equals the input.
     */
    @Override
    public final void updateDigest(MessageDigest messageDigest) {
    }

    // Returns the given resource unchanged
    @Override
    public final SaleIconLoader<T> transform(Context context, SaleIconLoader<T> saleIconLoader, int width, int height) {
        return saleIconLoader;
    }
}
