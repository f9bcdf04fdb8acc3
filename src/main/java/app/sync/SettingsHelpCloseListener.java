/*
 * When the settings help sequence closes, scrolls the settings screen back to the top and logs
 * ACTION_CLOSE_HELP. The settings activity serves as the analytics context, and the binding
 * supplies the scroll view.
 */
package app.sync;

import app.databinding.SettingsBaseBinding;
import app.help.HelpSequence;

import com.pelleria.daylee.activity.SettingsActivity;

public final class SettingsHelpCloseListener implements HelpSequence.HelpCloseListener
{
    public final SettingsBaseBinding settingsHost;
    public final SettingsActivity settingsActivity;

    public SettingsHelpCloseListener(SettingsBaseBinding settingsBaseBinding, SettingsActivity settingsActivity)
    {
        this.settingsHost = settingsBaseBinding;
        this.settingsActivity = settingsActivity;
    }

    @Override
    public final void onHelpClosed()
    {
        settingsHost.settingsScroll.smoothScrollTo(0, 0);
        AnalyticsLogger.getInstance().logEvent(settingsActivity, "ACTION_CLOSE_HELP");
    }
}
