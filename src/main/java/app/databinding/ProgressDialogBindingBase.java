/*
 * Holds the progress dialog's views as final fields set once in the constructor, then gives some
 * of them extra names. changesText and clipsCountText both refer to tvSize, progressView to
 * animationView, and statusView to tvMessage. Text written through any alias changes the one
 * underlying view.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ProgressDialogBindingBase extends ViewDataBinding {
  // views with ids and no variable tags
    public final LottieAnimationView animationView;
    public final ProgressBar progressBar;
    public final RelativeLayout rootLayout;
    public final TextView tvCancel;
    public final TextView tvMessage;
    public final TextView percentText;
    public final TextView tvSize;
    public final TextView tvTitle;

    public final android.widget.LinearLayout container;

    public final TextView changesText;

    public final TextView clipsCountText;

    public final LottieAnimationView progressView;

    public final TextView statusView;

  /**
   * The tvPercentArg view is stored as percentText, and the last argument, container, keeps its
   * own name. The aliases follow so that they read fields already assigned.
   */
  public ProgressDialogBindingBase(Object bindingComponent, android.view.View root, LottieAnimationView animationViewArg, ProgressBar progressBarArg, RelativeLayout rootLayoutArg, TextView tvCancelArg, TextView tvMessageArg, TextView tvPercentArg, TextView tvSizeArg, TextView tvTitleArg, android.widget.LinearLayout container) {
    super(bindingComponent, root, 0);
    this.animationView = animationViewArg;
    this.progressBar = progressBarArg;
    this.rootLayout = rootLayoutArg;
    this.tvCancel = tvCancelArg;
    this.tvMessage = tvMessageArg;
    this.percentText = tvPercentArg;
    this.tvSize = tvSizeArg;
    this.tvTitle = tvTitleArg;
        this.container = container;
        this.changesText = this.tvSize;
        this.clipsCountText = this.tvSize;
        this.progressView = this.animationView;
        this.statusView = this.tvMessage;
  }
}
