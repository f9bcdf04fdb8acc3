/*
 * Glide listener for the map sheet thumbnail. On failure it shows an error toast and hides the
 * play button. On either outcome it posts DeferredActionRunnable with code 4 to the map fragment's
 * root layout after 120 ms, so the fragment is notified whether or not the image loads.
 */
package app.preview;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Toast;

import com.pelleria.daylee.R;
import com.pelleria.daylee.view.BottomSheetMap;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.DataSource;

import app.clips.MainMapFragment;
import app.clips.MapSheetBridge;
import app.listeners.DeferredActionRunnable;

public final class MapImageLoadListener implements RequestListener<Drawable> {
    public final BottomSheetMap sheet;

    public MapImageLoadListener(final BottomSheetMap sheet) {
        this.sheet = sheet;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        Toast.makeText(sheet.getContext(), R.string.main_map_bts_err, Toast.LENGTH_SHORT).show();
        sheet.playButton.setVisibility(View.GONE);

        final MainMapFragment.MapSheetCallbacks listener = sheet.changeListener;
        // With no change listener attached, the failure handling is just the toast and the hidden
        // play button.
        if (listener != null) {
            final MapSheetBridge bridge = (MapSheetBridge) listener;
            bridge.fragment.binding.rootLayout.postDelayed(new DeferredActionRunnable(bridge, 4), 120L);
        }

        // Returning false leaves Glide to run its default failure handling on the target.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        final MainMapFragment.MapSheetCallbacks listener = sheet.changeListener;
        if (listener != null) {
            final MapSheetBridge bridge = (MapSheetBridge) listener;
            bridge.fragment.binding.rootLayout.postDelayed(new DeferredActionRunnable(bridge, 4), 120L);
        }

        // Returning false lets Glide place the drawable into the thumbnail view as usual.
        return false;
    }
}
