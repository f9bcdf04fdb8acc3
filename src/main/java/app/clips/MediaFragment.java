package app.clips;

import android.net.Uri;
import android.view.View;

/**
 * Base for fragments that show media content.
 */
public abstract class MediaFragment extends BaseClipFragment {

    public abstract void loadMedia(Uri mediaLocation, int position);
    public abstract View createContentView();
    public abstract void releasePlayer();
    public abstract void resumePlayer();
}
