/*
 * Shows a chosen image or video in a dialog before it is used. Callers set the static sourceUri
 * and sourceType before showing it. configureBuilder inflates contentView, which onCreateView then
 * needs for its parent wrapper. A video plays through the TextureView once its surface is
 * available, handled by the surface listener and player classes, which write mediaPlayer and
 * previewSurface back here. An image is loaded by Glide with ImagePreviewListener. onStop releases
 * the player and surface and clears the static source.
 */
package app.premium;

import android.animation.LayoutTransition;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelleria.daylee.R;

import app.dialog.ConfirmDialogFragment;
import app.basedialog.BaseDialogFragment;
import app.sync.AnalyticsLogger;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public class ChooseFilePreviewDialog extends ConfirmDialogFragment {

    /**
     * Static so they can be set before the fragment exists. onStop resets them, so they must be
     * set again each time the dialog is shown.
     */
    public static Uri sourceUri;
    public static int sourceType;

    public static String TAG = ChooseFilePreviewDialog.class.getSimpleName();

    public View contentView;
    public ImageView imageView;
    public TextureView videoView;
    public ProgressBar loadingIndicator;

    public MediaPlayer mediaPlayer;
    public Surface previewSurface;

    @Override
    public final BaseDialogFragment.DialogParams configureBuilder(
            BaseDialogFragment.DialogParams builder) {
        contentView =
                LayoutInflater.from(getActivity())
                        .inflate(R.layout.dialog_choose_file_preview, null);

        builder.customView = contentView;

        AnalyticsLogger.getInstance()
                .logEvent(getContext(), "SCREEN_CHOOSE_FILE_PREVIEW");

        return builder;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        View rootView =
                super.onCreateView(inflater, container, savedInstanceState);

        if (rootView != null) {
            imageView = rootView.findViewById(R.id.iv_image);
            videoView = rootView.findViewById(R.id.tv_video);
            loadingIndicator =
                    rootView.findViewById(R.id.pb_loading);

            // Assumes contentView was already inflated by configureBuilder and that its parent is
            // a FrameLayout.
            FrameLayout wrapper = (FrameLayout) contentView.getParent();
            wrapper.setLayoutTransition(new LayoutTransition());

            // 500 selects the video branch and 501 the image branch. Any other value, including
            // the -1 set by onStop, leaves both views as the layout defines them and loads
            // nothing.
            if (sourceType == 500) {
                Uri videoUri = sourceUri;

                videoView.setVisibility(View.VISIBLE);
                imageView.setVisibility(View.GONE);

                PreviewSurfaceListener surfaceListener =
                        new PreviewSurfaceListener(this,
                                videoUri);
                videoView.setSurfaceTextureListener(surfaceListener);
                ((ConstraintLayout) contentView)
                        .setLayoutTransition(new LayoutTransition());
            } else if (sourceType == 501) {
                Uri imageUri = sourceUri;

                videoView.setVisibility(View.GONE);
                imageView.setVisibility(View.VISIBLE);

                RequestBuilder<Drawable> request =
                        Glide.with(requireContext())
                                .load(imageUri);
                // The listener sizes the view and sets the drawable itself, and it dismisses the
                // dialog if loading fails.
                request.listener(new ImagePreviewListener(this));
                request.into(imageView);
            }
        }

        return rootView;
    }

    @Override
    public final void onStop() {
        super.onStop();

        // The player and surface are released before the fields are cleared, so a later showing
        // creates fresh ones.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
        }

        if (previewSurface != null) {
            previewSurface.release();
        }

        mediaPlayer = null;
        previewSurface = null;
        sourceType = -1;
        sourceUri = null;

        Glide.with(requireContext())
                .clear(imageView);
    }
}
