/*
 * Holds final references to a video control overlay: a root layout, a background image, a frame
 * and a play/pause image. The constructor stores these four and then points the remaining fields
 * at the same objects.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class VideoControlsBaseBinding extends ViewDataBinding {

    public final FrameLayout flPlayPause;

    public final ImageView ivMainBlackBackground;

    public final ImageView ivMainPlayPause;

    public final RelativeLayout rootLayout;

    public final ImageView loadingView;

    public final RelativeLayout previewContainer;

    // The black background is the frame behind the clip; the play/pause frame holds the controls.
    public final ImageView previewFrame;

    public final ImageView previewShadow;

    public final FrameLayout controlsView;

    public final ImageView startButton;

    public VideoControlsBaseBinding(Object _bindingComponent, View _root, FrameLayout flPlayPause, ImageView ivMainBlackBackground, ImageView ivMainPlayPause, RelativeLayout rootLayout) {
        super(_bindingComponent, _root, 0);
        this.flPlayPause = flPlayPause;
        this.ivMainBlackBackground = ivMainBlackBackground;
        this.ivMainPlayPause = ivMainPlayPause;
        this.rootLayout = rootLayout;
        // loadingView, previewFrame and previewShadow all name one ImageView, so a visibility or
        // image change through any of them shows on the others; previewContainer, controlsView and
        // startButton alias rootLayout, flPlayPause and ivMainPlayPause.
        this.loadingView = this.ivMainBlackBackground;
        this.previewContainer = this.rootLayout;
        this.previewFrame = this.ivMainBlackBackground;
        this.previewShadow = this.ivMainBlackBackground;
        this.controlsView = this.flPlayPause;
        this.startButton = this.ivMainPlayPause;
    }

}
