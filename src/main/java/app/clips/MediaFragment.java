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

    /**
     * The view the picked item opens from: createContentView.
     */
    public final View getSharedElementView() {
        return createContentView();
    }

    /**
     * Storage permission granted: releasePlayer (re)loads the items.
     */
    public final void onPermissionGranted() {
        releasePlayer();
    }

    /**
     * Storage permission refused: resumePlayer shows the not-granted text.
     */
    public final void onPermissionDenied() {
        resumePlayer();
    }
}
