package app.premium;

import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.TextureView;

public final class PreviewSurfaceListener implements TextureView.SurfaceTextureListener {

    public final ChooseFilePreviewDialog fragment;
    public final Uri uri;

    public PreviewSurfaceListener(ChooseFilePreviewDialog fragment, Uri uri) {
        this.fragment = fragment;
        this.uri = uri;
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returning true leaves the release of the SurfaceTexture to the
        // TextureView.
        return true;
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        // Do nothing.
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surface) {
        // Do nothing.
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        if (fragment.isDetached()
                || !fragment.isAdded()) {
            return;
        }

        // Creating the surface and setting the data source happen off the UI thread. Nothing
        // starts when the fragment is detached or not added.
        AsyncTask.execute(new PreviewPlayerStarter(this, surface, uri));
    }
}
