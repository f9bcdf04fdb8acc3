/*
 * Maps a help step's position to one profile section and smoothly scrolls the profile's scroll
 * view to bring that section's top edge up. Positions other than 0 to 3 leave the scroll where it
 * is.
 */
package tutorial;

import android.view.View;

import app.databinding.ProfileBindingBase;
import app.help.HelpSequence;

/**
 * Scrolls the user profile to the section of the help step being shown: user, score, stats, cloud.
 */
public final class HelpSkipListener implements HelpSequence.DialogItemListener {
    public final ProfileBindingBase binding;

    public HelpSkipListener(ProfileBindingBase binding) {
        this.binding = binding;
    }

    @Override
    public final void onStep(int position) {
        View section;
        switch (position) {
            case 0:
                section = binding.llUserContainer;
                break;
            case 1:
                section = binding.llScoreContainer;
                break;
            case 2:
                section = binding.llStatsContainer;
                break;
            case 3:
                section = binding.llCloudContainer;
                break;
            default:
                return;
        }
        // getY is measured from the section's parent and cut to whole pixels; x stays 0, so only
        // the vertical scroll moves.
        binding.scrollView.smoothScrollTo(0, (int) section.getY());
    }
}
