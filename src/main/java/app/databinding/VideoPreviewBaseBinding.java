/*
 * Holds final references to a video preview screen: a root layout, a constraint layout, a
 * container for the player surface, a TextureView, a preview image, an overlay, a controls
 * container, a seek bar, a toolbar, two buttons and a Lottie progress view. The constructor stores
 * each argument once and then fills a second set of fields that are other names for the same
 * objects. Every view is passed in by a subclass; nothing here finds or creates views.
 */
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

public abstract class VideoPreviewBaseBinding extends ViewDataBinding {

    public final FloatingActionButton fabPrimary;

    public final FloatingActionButton fabSecondary;

    public final FrameLayout playerContainer;

    public final FrameLayout flControlsContainer;

    public final ConstraintLayout clRoot;

    public final ImageView ivPreview;

    public final LottieAnimationView lottieProgress;

    public final RelativeLayout rootLayout;

    public final SeekBar seekBar;

    public final Toolbar toolbar;

    public final TextureView textureView;

    public final View overlayView;

    public final ConstraintLayout backgroundView;

    public final RelativeLayout contentRoot;

    public final FrameLayout controlsLayout;

    public final LottieAnimationView loadingView;

    public final FloatingActionButton mainControl;

    public final View playerOverlay;

    public final SeekBar progressBar;

    public final FloatingActionButton sideControl;

    public final Toolbar topPanel;

    public VideoPreviewBaseBinding(Object _bindingComponent, View _root, FloatingActionButton fabPrimary, FloatingActionButton fabSecondary, FrameLayout flSurfaceContainer, FrameLayout flControlsContainer, ConstraintLayout clRoot, ImageView ivPreview, LottieAnimationView lottieProgress, RelativeLayout rootLayout, SeekBar seekBar, Toolbar toolbar, TextureView textureView, View overlayView) {
        super(_bindingComponent, _root, 0);
        this.fabPrimary = fabPrimary;
        this.fabSecondary = fabSecondary;
        // The surface container arrives as flSurfaceContainer but is stored in playerContainer; no
        // field has the parameter's name.
        this.playerContainer = flSurfaceContainer;
        this.flControlsContainer = flControlsContainer;
        this.clRoot = clRoot;
        this.ivPreview = ivPreview;
        this.lottieProgress = lottieProgress;
        this.rootLayout = rootLayout;
        this.seekBar = seekBar;
        this.toolbar = toolbar;
        this.textureView = textureView;
        this.overlayView = overlayView;
        // Aliases pair up as backgroundView with clRoot, contentRoot with rootLayout,
        // controlsLayout with flControlsContainer, loadingView with lottieProgress, mainControl
        // with fabPrimary, playerOverlay with overlayView, progressBar with seekBar, sideControl
        // with fabSecondary and topPanel with toolbar; each must stay below the assignment it
        // copies.
        this.backgroundView = this.clRoot;
        this.contentRoot = this.rootLayout;
        this.controlsLayout = this.flControlsContainer;
        this.loadingView = this.lottieProgress;
        this.mainControl = this.fabPrimary;
        this.playerOverlay = this.overlayView;
        this.progressBar = this.seekBar;
        this.sideControl = this.fabSecondary;
        this.topPanel = this.toolbar;
    }

}
