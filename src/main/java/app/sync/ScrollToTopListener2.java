/*
 * Smoothly scrolls the feedback screen's scroll view back to its top-left corner when a help
 * dialog reports button 1; every other button id is ignored.
 */
package app.sync;

import androidx.annotation.NonNull;

import app.databinding.FeedbackBindingBase;
import app.help.HelpSequence;

/**
 * Scroll view to the top of list on particular button click.
 */
public final class ScrollToTopListener2 implements HelpSequence.DialogButtonListener {
    public final FeedbackBindingBase scrollTarget;

    public ScrollToTopListener2(@NonNull FeedbackBindingBase scrollTarget) {
        this.scrollTarget = scrollTarget;
    }

    @Override
    public void onButtonClicked(int buttonId) {
        final FeedbackBindingBase binding = scrollTarget;
        switch (buttonId) {
            case 1:
                // smoothScrollTo animates the scroll instead of jumping straight to the top.
                binding.scrollView.smoothScrollTo(0, 0);
                break;
        }
    }
}
