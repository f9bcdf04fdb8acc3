/*
 * Scrolls a screen to the part explained at each step of a help sequence. kind 0 treats the
 * binding as a MainLayoutBinding, and any other kind treats it as a FeedbackBindingBase. The
 * binding passed in must therefore match the kind, or the cast fails.
 */
package app.sync;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.databinding.FeedbackBindingBase;
import app.databinding.MainLayoutBinding;
import app.help.HelpSequence.DialogItemListener;

public final class ScrollPositionListener implements DialogItemListener {
    public final int kind;
    public final ViewDataBinding binding;

    public ScrollPositionListener(ViewDataBinding viewDataBinding, int kind) {
        this.kind = kind;
        this.binding = viewDataBinding;
    }

    @Override
    public final void onStep(int position) {
        NestedScrollView nestedScrollView;
        View view;
        switch (this.kind) {
            case 0:
                MainLayoutBinding mainLayoutBinding = (MainLayoutBinding) this.binding;
                // Step 0 collapses the app bar with animation and scrolls to the top. Steps 1 to 5
                // each scroll to the Y of one view; for example, step 4 scrolls to editText.
                // Negative steps and steps above 5 do nothing.
                if (position != 0) {
                    if (position == 1) {
                        nestedScrollView = mainLayoutBinding.nestedScrollView;
                        view = mainLayoutBinding.maxWidthLayout;
                    } else if (position == 2) {
                        nestedScrollView = mainLayoutBinding.nestedScrollView;
                        view = mainLayoutBinding.frameLayout;
                    } else if (position == 3) {
                        nestedScrollView = mainLayoutBinding.nestedScrollView;
                        view = mainLayoutBinding.cardView;
                    } else if (position == 4) {
                        nestedScrollView = mainLayoutBinding.nestedScrollView;
                        view = mainLayoutBinding.editText;
                    } else if (position == 5) {
                        nestedScrollView = mainLayoutBinding.nestedScrollView;
                        view = mainLayoutBinding.fab;
                    } else {
                        return;
                    }
                    // getY() is relative to the view's parent and includes its translation; it is
                    // truncated to int for smoothScrollTo.
                    nestedScrollView.smoothScrollTo(0, (int) view.getY());
                    return;
                }
                mainLayoutBinding.appBar.setExpanded(false, true);
                mainLayoutBinding.nestedScrollView.smoothScrollTo(0, 0);
                return;
            default:
                // Only steps 0 and 1 move the feedback scroll view. Step 1 scrolls to the scroll
                // view's own Y within its parent.
                FeedbackBindingBase feedbackBindingBase = (FeedbackBindingBase) this.binding;
                if (position == 0) {
                    feedbackBindingBase.scrollView.smoothScrollTo(0, 0);
                    return;
                } else {
                    if (position == 1) {
                        feedbackBindingBase.scrollView.smoothScrollTo(0, (int) feedbackBindingBase.scrollView.getY());
                        return;
                    }
                    return;
                }
        }
    }
}
