package app.sync;

import app.databinding.ProfileBindingBase;
import app.help.HelpSequence;

/**
 * Scrolls the user profile back to the top once the last help step (the cloud step, 3) is left.
 */
public final class HelpStepListener implements HelpSequence.DialogButtonListener {
    public final ProfileBindingBase binding;

    public HelpStepListener(ProfileBindingBase binding) {
        this.binding = binding;
    }

    @Override
    public void onButtonClicked(int position) {
        if (position == 3) {
            binding.scrollView.smoothScrollTo(0, 0);
        }
    }
}
