package app.databinding;

import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.github.clans.fab.FloatingActionButton;

/**
 * Video preview views as final fields, assigned once by the constructor.
 */
public abstract class VideoPreviewBaseBinding extends ViewDataBinding {

    public final FloatingActionButton fabPrimary;

    public final FloatingActionButton fabSecondary;

    public final FrameLayout flSurfaceContainer;

    public final FrameLayout flControlsContainer;

    public final ConstraintLayout clRoot;

    public final ImageView ivPreview;

    public final LottieAnimationView lottieProgress;

    public final RelativeLayout rootLayout;

    public final SeekBar seekBar;

    public final Toolbar toolbar;

    public final TextureView textureView;

    public final View overlayView;

    /**
     * Arguments are positional. fabPrimary/fabSecondary and flSurfaceContainer/flControlsContainer
     * are same-type pairs, so a swapped pair compiles and binds the wrong view.
     */
    public VideoPreviewBaseBinding(Object _bindingComponent, View _root, FloatingActionButton fabPrimary, FloatingActionButton fabSecondary, FrameLayout flSurfaceContainer, FrameLayout flControlsContainer, ConstraintLayout clRoot, ImageView ivPreview, LottieAnimationView lottieProgress, RelativeLayout rootLayout, SeekBar seekBar, Toolbar toolbar, TextureView textureView, View overlayView) {
        // 0 tracked local fields.
        super(_bindingComponent, _root, 0);
        this.fabPrimary = fabPrimary;
        this.fabSecondary = fabSecondary;
        this.flSurfaceContainer = flSurfaceContainer;
        this.flControlsContainer = flControlsContainer;
        this.clRoot = clRoot;
        this.ivPreview = ivPreview;
        this.lottieProgress = lottieProgress;
        this.rootLayout = rootLayout;
        this.seekBar = seekBar;
        this.toolbar = toolbar;
        this.textureView = textureView;
        this.overlayView = overlayView;
    }

}
