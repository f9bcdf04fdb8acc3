package request;

import security.SecurityFailureHandler;

import downsample.DownsampleOption;
import downsample.DownsampleStrategies;

public class ImageOptions extends BaseOptions<ImageOptions> {

    public static ImageOptions instance;

    /**
     * Built once and locked, because every caller shares this same object.
     */
    public static ImageOptions getDefaultOptions() {
        if (instance == null) {
            instance = new ImageOptions()
                    .downsample(DownsampleStrategies.DEFAULT, new DownsampleOption())
                    .lock();
        }
        return instance;
    }

    /**
     * Returns a new instance on each call, never the shared default.
     */
    public static ImageOptions withTransformation(SecurityFailureHandler transformation) {
        return new ImageOptions().transform(transformation);
    }
}
