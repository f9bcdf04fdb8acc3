/*
 * When the help overlay on the user profile screen closes, scrolls the profile's scroll view back
 * to the top and logs an ACTION_CLOSE_HELP analytics event for the activity.
 */
package app.sync;

import app.databinding.ProfileBindingBase;
import app.help.HelpSequence;
import com.pelleria.daylee.activity.UserProfileActivity;

public final class UserProfileHelpCloseListener implements HelpSequence.HelpCloseListener {
    public final ProfileBindingBase settingsHolder;
    public final UserProfileActivity activity;

    @Override
    public final void onHelpClosed() {
        ProfileBindingBase binding = settingsHolder;
        UserProfileActivity activity1 = activity;

        binding.scrollView.scrollTo(0, 0);

        AnalyticsLogger.getInstance().logEvent(activity1, "ACTION_CLOSE_HELP");
    }

    public UserProfileHelpCloseListener(ProfileBindingBase settingsHolder, UserProfileActivity activity) {
        this.settingsHolder = settingsHolder;
        this.activity = activity;
    }
}
