/*
 * Holds the feedback screen's views as final fields, filled once from constructor arguments. Each
 * field receives exactly one argument, with restartButton taking the btnRestartArg view.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import com.google.android.material.textfield.TextInputEditText;

public abstract class FeedbackBindingBase extends ViewDataBinding {
  // views with ids and no variable tags
    public final LinearLayout restartButton;
    public final ConstraintLayout clRoot;
    public final TextInputEditText etEmail;
    public final TextInputEditText etFeedback;
    public final ScrollView scrollView;
    public final Toolbar toolbar;
    public final TextView tvClearRestart;
    public final EmojiAppCompatTextView tvMessage;

    public final android.widget.LinearLayout llButtonsContainer;

  /**
   * Arguments arrive in the subclass's cast order. The first, a LinearLayout, is stored as
   * restartButton, and the last, also a LinearLayout, as llButtonsContainer; swapping them would
   * compile but bind the wrong views.
   */
  public FeedbackBindingBase(Object bindingComponent, android.view.View root, LinearLayout btnRestartArg, ConstraintLayout clRootArg, TextInputEditText etEmailArg, TextInputEditText etFeedbackArg, ScrollView scrollViewArg, Toolbar toolbarArg, TextView tvClearRestartArg, EmojiAppCompatTextView tvMessageArg, android.widget.LinearLayout llButtonsContainer) {
    super(bindingComponent, root, 0);
    this.restartButton = btnRestartArg;
    this.clRoot = clRootArg;
    this.etEmail = etEmailArg;
    this.etFeedback = etFeedbackArg;
    this.scrollView = scrollViewArg;
    this.toolbar = toolbarArg;
    this.tvClearRestart = tvClearRestartArg;
    this.tvMessage = tvMessageArg;
        this.llButtonsContainer = llButtonsContainer;
  }
}
