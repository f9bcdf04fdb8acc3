package app.listeners;

import android.graphics.Rect;
import android.view.View;

import app.databinding.OnboardingBinding;
import app.help.HelpSequence;
import app.sync.BillingManager;

/**
 * Brings the view of the shown go-premium help step on screen: the features, then the premium
 * button (the active one for premium users).
 */
public final class GoPremiumHelpListener implements HelpSequence.DialogItemListener {
    public final OnboardingBinding binding;

    public GoPremiumHelpListener(OnboardingBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onStep(int position) {
        View target;
        if (position == 0) {
            target = binding.featuresView;
        } else if (position == 1) {
            target = BillingManager.getInstance().isPremium() ? binding.premiumActiveButton : binding.goPremiumButton;
        } else {
            return;
        }
        target.requestRectangleOnScreen(new Rect(0, 0, target.getWidth(), target.getHeight()));
    }
}
