/*
 * Glide request options with a shared default instance, downsampled with the default strategy.
 * That instance is locked, so it cannot be changed. withTransformation builds fresh, unlocked
 * options on each call.
 */
package request;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;

public class ImageOptions extends BaseRequestOptions<ImageOptions> {

    public static ImageOptions instance;

    public static ImageOptions getDefaultOptions() {
        if (instance == null) {
            instance = new ImageOptions()
                    .downsample(DownsampleStrategy.DEFAULT)
                    .lock();
        }
        return instance;
    }

    public static ImageOptions withTransformation(Transformation<Bitmap> transformation) {
        return new ImageOptions().transform(transformation);
    }
}
