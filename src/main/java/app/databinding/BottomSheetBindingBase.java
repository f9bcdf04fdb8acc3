/*
 * Holds the bottom-sheet views as final fields, set once from the constructor arguments in the
 * order the subclass passes them. Several fields take a different name than their argument, and
 * logoAnimation is a second name for the same view as animationView.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class BottomSheetBindingBase extends ViewDataBinding {
  // views with ids and no variable tags
    public final LottieAnimationView animationView;
    public final FrameLayout flBackground;
    public final LinearLayout footerButton;
    public final EmojiAppCompatTextView drawerMessage;
    public final View footerContainer;
    public final View footerOverlay;
    public final LottieAnimationView logoAnimation;

  public BottomSheetBindingBase(Object bindingComponent, android.view.View root, LottieAnimationView animationViewArg, FrameLayout flBackgroundArg, LinearLayout llTwoViewsArg, EmojiAppCompatTextView tvDrawerMessageArg, View vBgArg, View vLineArg) {
    super(bindingComponent, root, 0);
    this.animationView = animationViewArg;
    this.flBackground = flBackgroundArg;
    this.footerButton = llTwoViewsArg;
    this.drawerMessage = tvDrawerMessageArg;
    this.footerContainer = vBgArg;
    this.footerOverlay = vLineArg;
    // Same reference as animationView, so both fields act on one view.
    this.logoAnimation = this.animationView;
  }
}
