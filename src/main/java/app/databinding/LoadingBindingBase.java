/*
 * Holds a loading layout's views as final fields: eight come straight from the constructor, and
 * five more are aliases of them assigned afterwards. Because the aliases share objects,
 * downloadAnimation and spinner both act on animationView, downloadButton is clRoot, percentText
 * is tvMessage and sizeText is tvCancel.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LoadingBindingBase extends ViewDataBinding {
  // views with ids and no variable tags
    public final LottieAnimationView animationView;
    public final ConstraintLayout clRoot;
    public final ProgressBar progressBar;
    public final TextView tvTitle;
    public final TextView tvMessage;
    public final TextView tvCancel;

    public final android.widget.LinearLayout downloadingView;

    public final android.widget.ImageView noConnectionView;

    public final LottieAnimationView downloadAnimation;

    public final ConstraintLayout downloadButton;

    public final TextView percentText;

    public final TextView sizeText;

    public final LottieAnimationView spinner;

  /**
   * downloadingView and noConnectionView are stored under their parameter names. Every later alias
   * reads a field already set above, so it holds the same view reference.
   */
  public LoadingBindingBase(Object bindingComponent, android.view.View root, LottieAnimationView animationViewArg, ConstraintLayout clRootArg, ProgressBar progressBarArg, TextView tvTitleArg, TextView tvMessageArg, TextView tvCancelArg, android.widget.LinearLayout downloadingView, android.widget.ImageView noConnectionView) {
    super(bindingComponent, root, 0);
    this.animationView = animationViewArg;
    this.clRoot = clRootArg;
    this.progressBar = progressBarArg;
    this.tvTitle = tvTitleArg;
    this.tvMessage = tvMessageArg;
    this.tvCancel = tvCancelArg;
        this.downloadingView = downloadingView;
        this.noConnectionView = noConnectionView;
        this.downloadAnimation = this.animationView;
        this.downloadButton = this.clRoot;
        this.percentText = this.tvMessage;
        this.sizeText = this.tvCancel;
        // Second alias of animationView, alongside downloadAnimation.
        this.spinner = this.animationView;
  }
}
