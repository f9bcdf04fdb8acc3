/*
 * Dialog button handler for the settings screen binding. When the option is 6 it smoothly scrolls
 * settingsScroll back to the top; every other option is ignored.
 */
package app.sync;

import app.databinding.SettingsBaseBinding;
import app.help.HelpSequence;

public final class ScrollToTopListener implements HelpSequence.DialogButtonListener {
    public final SettingsBaseBinding host;

    public ScrollToTopListener(SettingsBaseBinding host) {
        this.host = host;
    }

    @Override
    public void onButtonClicked(int option) {
        SettingsBaseBinding host = this.host;
        if (option == 6) {
            host.settingsScroll.smoothScrollTo(0, 0);
        }
    }
}
