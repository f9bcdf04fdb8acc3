/*
 * Holds the splash views as final fields and adds two aliases: backgroundView is the same
 * FrameLayout as flRoot, and logoLine is the same text view as tvMoto.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

public abstract class SplashBindingBase extends ViewDataBinding {
  // views with ids and no variable tags
    public final ImageView ivLogo;
    public final FrameLayout flRoot;
    public final EmojiAppCompatTextView tvMoto;

    public final FrameLayout backgroundView;

    public final EmojiAppCompatTextView logoLine;

  public SplashBindingBase(Object bindingComponent, android.view.View root, ImageView ivLogoArg, FrameLayout flRootArg, EmojiAppCompatTextView tvMotoArg) {
    super(bindingComponent, root, 0);
    this.ivLogo = ivLogoArg;
    this.flRoot = flRootArg;
    this.tvMoto = tvMotoArg;
        // The aliases come after the assignments they read, so they hold the stored references.
        this.backgroundView = this.flRoot;
        this.logoLine = this.tvMoto;
  }
}
